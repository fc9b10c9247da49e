package unnamed;

/**
 * One step over a shared CipherState; the byte arrays are part of the signature only.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
