/*
 * For each of the six BlockTransform implementations, checks that one transform() call changes a
 * random CipherState, leaves both byte arrays untouched, and treats every bit position separately.
 * All instance fields of CipherState are read and written by reflection, so the word list follows
 * the class without edits.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

public class BlockTransformTest {
    private static final List<Field> WORDS = new ArrayList<>();

    static {
        for (Field field : CipherState.class.getDeclaredFields()) {
            // Static and synthetic fields are left out, so only the declared instance words are
            // copied.
            if (!field.isSynthetic() && !Modifier.isStatic(field.getModifiers())) {
                WORDS.add(field);
            }
        }
    }

    private static int[] words(CipherState state) throws IllegalAccessException {
        int[] values = new int[WORDS.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = WORDS.get(i).getInt(state);
        }
        return values;
    }

    /**
     * Words past the end of values keep their default of zero, but every caller passes a
     * full-length array.
     */
    private static CipherState state(int[] values) throws IllegalAccessException {
        CipherState state = new CipherState();
        for (int i = 0; i < values.length; i++) {
            WORDS.get(i).setInt(state, values[i]);
        }
        return state;
    }

    /**
     * Each transform rewrites the state in place, leaves the arrays alone (or takes null), and
     * computes every bit lane on its own: the result equals the one put together lane by lane from
     * states whose words are all zeros or all ones.
     */
    @Test
    public void eachTransformRewritesTheStateLaneByLane() throws Exception {
        List<Function<CipherState, BlockTransform>> transforms = List.of(
                BitsliceTransform::new, BitsliceTransform2::new, BitslicedCipherRound::new,
                BlockTransform2::new, KeccakRound::new, StatePermutation::new);
        // The fixed seed 7 gives the same words on every run, so a failure repeats.
        Random random = new Random(7);
        for (Function<CipherState, BlockTransform> make : transforms) {
            int[] before = random.ints(WORDS.size()).toArray();
            CipherState state = state(before);
            byte[] input = {1, 2, 3}, output = {4, 5, 6};
            make.apply(state).transform(input, output);
            int[] after = words(state);
            assertArrayEquals(new byte[] {1, 2, 3}, input);
            assertArrayEquals(new byte[] {4, 5, 6}, output);
            // A transform that left the state as it was would pass the lane check trivially, so a
            // change is required.
            assertFalse(Arrays.equals(before, after));

            int[] byLanes = new int[after.length];
            for (int bit = 0; bit < 32; bit++) {
                int[] lane = new int[before.length];
                for (int i = 0; i < lane.length; i++) {
                    // Each word becomes all ones or all zeros from one bit of its start value. For
                    // example, before[i] = 8 gives -1 at bit 3 and 0 at bit 0.
                    lane[i] = (before[i] >>> bit & 1) == 0 ? 0 : -1;
                }
                CipherState laneState = state(lane);
                // Null arrays here show that a transform never dereferences them.
                make.apply(laneState).transform(null, null);
                int[] laneAfter = words(laneState);
                for (int i = 0; i < laneAfter.length; i++) {
                    // Each word of a lane result must still be 0 or -1. A mixed word means bits of
                    // different lanes affected each other.
                    assertEquals(laneAfter[i] == 0 ? 0 : -1, laneAfter[i]);
                    // Keeps only bit number bit of each lane word and ORs it into place. After 32
                    // passes byLanes holds a full word for every field.
                    byLanes[i] |= laneAfter[i] & 1 << bit;
                }
            }
            assertArrayEquals(byLanes, after);
        }
    }
}
