/*
 * Runs one fixed, straight-line step of a boolean circuit over the fields of a shared CipherState.
 * Each statement applies AND, OR, XOR, AND-NOT or NOT to fields and writes one field, so every bit
 * position is worked out on its own with no carries or shifts between bits. The constructor binds
 * the state, and transform then runs roughly a thousand assignments in a fixed order. Many fields
 * are read for their value on entry, used as scratch, and later become inputs again, so the order
 * of the statements is part of the result. A call starts from whatever the state holds on entry
 * and writes its results back into the same fields.
 */
package unnamed;

/**
 * Final and package-private, so the circuit can only be built from this package and no subclass
 * can replace the step.
 */
final class BitsliceTransform2 implements BlockTransform
{
    /**
     * Shared with the caller rather than owned: transform reads and overwrites its fields in
     * place, so every other holder of the same CipherState sees the new values at once. It is
     * assigned only in the constructor.
     */
    private CipherState state;

    /**
     * The state is not checked here. A null state only fails when transform first reads state.rA,
     * with a NullPointerException.
     */
    BitsliceTransform2(final CipherState state)
    {
        this.state = state;
    }

    // One step of the bitsliced boolean circuit; works only on the shared state, the byte arrays are not used.
    @Override
    public final void transform(final byte[] input, final byte[] output)
    {
        // rb ends as (((rA & rao) ^ rbJ) | rQ) & ~rbu. Trace one bit with rA=1, rao=1, rbJ=0,
        // rQ=0, rbu=0: 1, then 1, then 1, then 1. With rbu=1 the last step forces 0. rbJ and rao
        // are read here for their entry values; both are overwritten further down, so moving those
        // writes above this block would change rb.
        state.rb = state.rA & state.rao;
        state.rb = state.rbJ ^ state.rb;
        state.rb = state.rb | state.rQ;
        state.rb = state.rb & ~state.rbu;
        // rcv and rcz are folded by XOR into rbO and rbI, which keep their prior contents. rbO
        // therefore carries its entry value into rb before it is reused as scratch further down.
        state.rcv = state.rA & ~state.re;
        state.rcv = state.rY ^ state.rcv;
        state.rbO = state.rcv ^ state.rbO;
        state.rb = state.rbO ^ state.rb;
        state.rcz = state.rA & ~state.rcz;
        state.rcz = state.rcC ^ state.rcz;
        state.rbI = state.rcz ^ state.rbI;
        state.rcs = state.rbI ^ state.rcs;
        // rA & ~re is computed a second time because rcv, which held it, has already been XORed
        // with rY. This copy is XORed with rao instead and ends in raW and then rbS.
        state.rbI = state.rA & ~state.re;
        state.rbI = state.rao ^ state.rbI;
        state.raW = state.rbI ^ state.raW;
        state.rbS = state.raW ^ state.rbS;
        state.raW = state.rA & ~state.rY;
        state.rS = state.raW ^ state.rS;
        state.ram = state.rS ^ state.ram;
        // rbJ is read for its entry value and then rebuilt. rcy ^ (rA & rbJ) is folded into rcm,
        // and rbJ becomes rat ^ (rQ & that value). That result is next read by rI & ~rbJ once rI
        // has been updated.
        state.rbJ = state.rA & state.rbJ;
        state.rbJ = state.rcy ^ state.rbJ;
        state.rcm = state.rbJ ^ state.rcm;
        state.rbJ = state.rQ & state.rbJ;
        state.rbJ = state.rat ^ state.rbJ;
        // rcE first absorbs rA by XOR. rQ & ~rcE then clears every bit where rQ is 0 or where rcE
        // ^ rA is 1. The OR with rbu sets bits before the final XOR with the rcm just formed.
        state.rcE = state.rcE ^ state.rA;
        state.rcE = state.rQ & ~state.rcE;
        state.rcE = state.rbx ^ state.rcE;
        state.rcE = state.rbu | state.rcE;
        state.rcE = state.rcm ^ state.rcE;
        // This threads one value through four fields by XOR, each keeping its own prior contents.
        // rf ends as old rf ^ raE ^ raX ^ rby ^ rbs, all taken as they stood on entry. From here
        // on rf is an input to the statements below.
        state.rby = state.rbs ^ state.rby;
        state.raX = state.rby ^ state.raX;
        state.raE = state.raX ^ state.raE;
        state.rf = state.raE ^ state.rf;
        // With the new rf, raE = rv | rf. rby = raE & ~rv reduces to rf & ~rv, and raE is then
        // narrowed to (rv | rf) & ~rL and XORed with rf. Example with rf=1, rv=0, rL=0: raE=1,
        // rby=1, raE stays 1, and the XOR gives 0.
        state.raE = state.rv | state.rf;
        state.raX = state.rL | state.raE;
        state.rby = state.raE & ~state.rv;
        state.raE = state.raE & ~state.rL;
        state.raE = state.rf ^ state.raE;
        // rbs = rf & rv is a shared term. rcm becomes rby ^ (rL | rbs) and is folded into rcj. rby
        // is rebuilt as rbs ^ (rL | rbs), which is rL & ~rbs.
        state.rbs = state.rf & state.rv;
        state.rcm = state.rL | state.rbs;
        state.rcm = state.rby ^ state.rcm;
        state.rcj = state.rcm ^ state.rcj;
        state.rby = state.rL | state.rbs;
        state.rby = state.rbs ^ state.rby;
        state.rbx = state.rbs & ~state.rL;
        state.rat = state.rL | state.rbs;
        state.rat = state.rD & state.rat;
        // rcy reduces to rbs & rL, because rbs ^ (rbs & ~rL) keeps only the bits where rL is set.
        // The final rD & ~rcy therefore keeps rD everywhere except where rf, rv and rL are all 1.
        state.rcy = state.rbs & ~state.rL;
        state.rcy = state.rbs ^ state.rcy;
        state.rcy = state.rD & ~state.rcy;
        // rbs is reused as rbY & ~rf, so the rf & rv value is gone, and the three rH & ~rbs terms
        // below all see the new rbs. rS reduces to (rbs | rH) & ~rbr, since rbs ^ (rH & ~rbs)
        // equals rbs | rH.
        state.rbs = state.rbY & ~state.rf;
        state.rX = state.rbs ^ state.rX;
        state.rX = state.rbr | state.rX;
        state.rS = state.rH & ~state.rbs;
        state.rS = state.rbs ^ state.rS;
        state.rS = state.rS & ~state.rbr;
        state.raW = state.rH & ~state.rbs;
        state.raW = state.rf ^ state.raW;
        state.rX = state.raW ^ state.rX;
        // raW is recomputed as rH & ~rbs because the earlier copy has already been XORed with rf
        // and folded into rX. rH and rbs do not change in between, so both evaluations give the
        // same bits.
        state.raW = state.rH & ~state.rbs;
        // rf | rbs is used four times (for rao, rC, rcz and the next rbI) before rbI is replaced
        // by rbs ^ (rH & rbI). This overwrites rao and rcC, whose entry values the first block
        // read, so that block must stay first.
        state.rbI = state.rf | state.rbs;
        state.rao = state.rbI & ~state.rbr;
        state.rC = state.rbI ^ state.rC;
        state.rcz = state.rbI ^ state.rH;
        state.rbI = state.rH & state.rbI;
        state.rbI = state.rbs ^ state.rbI;
        state.rcC = state.rbI & ~state.rbr;
        state.rbO = state.rH & ~state.rf;
        state.rcv = state.rbr | state.rbO;
        state.rcv = state.rcz ^ state.rcv;
        state.rcv = state.rZ | state.rcv;
        // rcz switches to rf ^ rv, which is reused for raa, rck, raX and rby. Against raG, raG & x
        // keeps x only where raG is 1, and raG & ~x keeps the complement of x there. Each raG bit
        // therefore chooses between 0 and one polarity of the term.
        state.rcz = state.rf ^ state.rv;
        state.raa = state.rcz & ~state.rL;
        state.raa = state.rf ^ state.raa;
        state.rck = state.rD & ~state.rcz;
        state.rck = state.raE ^ state.rck;
        state.rck = state.raG & ~state.rck;
        state.raX = state.rcz ^ state.raX;
        state.raX = state.rD & ~state.raX;
        state.raX = state.raa ^ state.raX;
        state.raa = state.rcz & ~state.rL;
        state.raa = state.rv ^ state.raa;
        state.raE = state.rD & ~state.raa;
        state.raE = state.rf ^ state.raE;
        state.raE = state.raG & state.raE;
        state.raE = state.rcj ^ state.raE;
        state.raa = state.rD & ~state.raa;
        state.raa = state.rby ^ state.raa;
        state.raa = state.raG & ~state.raa;
        state.rby = state.rD & ~state.rcz;
        state.rby = state.rcm ^ state.rby;
        state.rby = state.raG & state.rby;
        state.rby = state.raX ^ state.rby;
        // raX takes rbr | rby before rby is narrowed to rby & rbr, so both the OR and the AND of
        // the same pair are kept. With the two statements swapped, raX would equal rbr alone.
        state.raX = state.rbr | state.rby;
        state.rby = state.rby & state.rbr;
        state.rbx = state.rcz ^ state.rbx;
        state.rcy = state.rbx ^ state.rcy;
        state.rck = state.rcy ^ state.rck;
        // The same OR-then-AND split is made on rck. The rbr | rck branch, XORed with raE, goes
        // into rbe; the rbr & rck branch, also XORed with raE, goes into rci. Both are folded with
        // their prior contents.
        state.rcy = state.rbr | state.rck;
        state.rcy = state.raE ^ state.rcy;
        state.rbe = state.rcy ^ state.rbe;
        state.rcy = state.raP ^ state.rbe;
        state.rck = state.rbr & state.rck;
        state.rck = state.raE ^ state.rck;
        state.rci = state.rck ^ state.rci;
        // The new rci now gates each following pair as (rci & x), (rci & ~x) or (x & ~rci) before
        // an XOR. rbp, rg, rag and raF are read here for their entry values before being replaced.
        state.rbp = state.rci & state.rbp;
        state.rbp = state.rbB ^ state.rbp;
        state.rP = state.rbp ^ state.rP;
        // rbp, rbB, rg, rcr and rag are reused for plain combinations of rci and rM, replacing
        // values already folded into rP, raG and rF. rg and rcr both receive rM & ~rci, and rbB
        // and rag both receive rM & rci.
        state.rbp = state.rci ^ state.rM;
        state.rbB = state.rM & state.rci;
        state.rg = state.rci & ~state.rg;
        state.rg = state.rcr ^ state.rg;
        state.raG = state.rg ^ state.raG;
        state.rg = state.rM & ~state.rci;
        state.rcr = state.rM & ~state.rci;
        state.rag = state.rci & ~state.rag;
        state.rag = state.rcq ^ state.rag;
        state.rF = state.rag ^ state.rF;
        state.rag = state.rM & state.rci;
        state.raF = state.raF & ~state.rci;
        state.raF = state.rcq ^ state.raF;
        state.raF = state.raF ^ state.rbY;
        // Another XOR chain: rI becomes old rI ^ raX ^ raa ^ rat ^ rbx, each taken as it stands
        // just before. The new rI then gates rbS, rcs, ram and rbJ, each of which is folded into a
        // further field.
        state.rat = state.rbx ^ state.rat;
        state.raa = state.rat ^ state.raa;
        state.raX = state.raa ^ state.raX;
        state.rI = state.raX ^ state.rI;
        state.rbS = state.rI & state.rbS;
        state.rbS = state.raq ^ state.rbS;
        state.rcf = state.rbS ^ state.rcf;
        state.rcs = state.rI & state.rcs;
        state.rcs = state.rcE ^ state.rcs;
        state.rh = state.rcs ^ state.rh;
        state.ram = state.rI & ~state.ram;
        state.ram = state.raw ^ state.ram;
        state.rV = state.ram ^ state.rV;
        // The same rV & rF is written into four fields, and each copy is combined differently
        // later: ram with rbZ, raw with rcl, rcs with raW and rcE with rN. None of them is written
        // in between, so all four still hold this value when they are used.
        state.ram = state.rV & state.rF;
        state.raw = state.rV & state.rF;
        state.rcs = state.rV & state.rF;
        state.rcE = state.rV & state.rF;
        state.rbJ = state.rI & ~state.rbJ;
        state.rbJ = state.rb ^ state.rbJ;
        state.rv = state.rbJ ^ state.rv;
        // raG | rv uses the rv updated by the statement just above, so the XOR into rv must come
        // first.
        state.rbJ = state.raG | state.rv;
        // rbT becomes old rbT ^ raa ^ rby, using the narrowed rby & rbr. rbT then gates the block
        // below. Each statement reads an entry value (rbk, rai, raD, rbM, raQ, rae, rcp, raY, rcl,
        // raT, rbG, rcB) before that field is overwritten.
        state.rby = state.raa ^ state.rby;
        state.rbT = state.rby ^ state.rbT;
        state.rbk = state.rbk & state.rbT;
        state.rbk = state.rcp ^ state.rbk;
        state.rai = state.rai & state.rbT;
        state.rai = state.raT ^ state.rai;
        // rc is the second gate of this block. Example with rc=1: rai & ~rc gives 0, so rai ends
        // equal to rbk, while rbk, rct, rcl, rae and rbG are all forced to 1 by their OR with rc.
        state.rai = state.rai & ~state.rc;
        state.rai = state.rbk ^ state.rai;
        state.rbk = state.rbT & ~state.raD;
        state.rbk = state.rct ^ state.rbk;
        state.rbk = state.rbk | state.rc;
        state.rct = state.rbT & ~state.rbM;
        state.rct = state.rt ^ state.rct;
        state.rct = state.rct | state.rc;
        state.raQ = state.rbT & ~state.raQ;
        state.raQ = state.rbM ^ state.raQ;
        state.raQ = state.rc & state.raQ;
        state.rae = state.rae & state.rbT;
        state.rae = state.rO ^ state.rae;
        // rcp is read for its entry value by the first statement of the block, then updated to raD
        // ^ (rbT | rcp). rbk and raQ both take their final XOR with this new rcp.
        state.rcp = state.rbT | state.rcp;
        state.rcp = state.raD ^ state.rcp;
        state.rbk = state.rcp ^ state.rbk;
        state.raQ = state.rcp ^ state.raQ;
        state.raY = state.raY ^ state.rbT;
        state.rct = state.raY ^ state.rct;
        state.rcl = state.rbT & state.rcl;
        state.rcl = state.raT ^ state.rcl;
        state.rcl = state.rcl | state.rc;
        state.rcl = state.rae ^ state.rcl;
        state.rae = state.rt & ~state.rbT;
        state.rae = state.rc | state.rae;
        state.raT = state.rbT & ~state.raT;
        state.raT = state.raR ^ state.raT;
        state.rae = state.raT ^ state.rae;
        state.raT = state.rbT & ~state.ry;
        state.raT = state.rau ^ state.raT;
        state.raT = state.raT & ~state.rc;
        state.rt = state.rt ^ state.rbT;
        state.raT = state.rt ^ state.raT;
        state.rbG = state.rbT & ~state.rbG;
        state.rbG = state.rcc ^ state.rbG;
        state.rbG = state.rc | state.rbG;
        state.rcB = state.rbT & state.rcB;
        state.rcB = state.rcD ^ state.rcB;
        state.rbG = state.rcB ^ state.rbG;
        // rH, rf, rbY and rbr now drive a new group. rcB and rcD both start as rH & ~rf. rcc = rbY
        // | rf is masked out of rH three times so that rt, rau and rbs start from the same bits.
        // rbs then reduces to rcc | rH.
        state.rcB = state.rH & ~state.rf;
        state.rcD = state.rH & ~state.rf;
        state.rcD = state.rbs ^ state.rcD;
        state.rcD = state.rcD & ~state.rbr;
        state.rcc = state.rbY | state.rf;
        state.rt = state.rH & ~state.rcc;
        state.rau = state.rH & ~state.rcc;
        state.rau = state.rbs ^ state.rau;
        state.rbs = state.rH & ~state.rcc;
        state.rbs = state.rcc ^ state.rbs;
        // rcc is replaced by rbY & rf only after its OR form has been used. raR = rf & ~rbY. rX
        // then becomes rbr & ~(raR | rH), because raR ^ (rH & ~raR) equals raR | rH.
        state.rcc = state.rbY & state.rf;
        state.raR = state.rf & ~state.rbY;
        state.rcD = state.raR ^ state.rcD;
        state.rcD = state.rZ | state.rcD;
        state.rcD = state.rX ^ state.rcD;
        state.rX = state.rH & ~state.raR;
        state.rX = state.raR ^ state.rX;
        state.rX = state.rbr & ~state.rX;
        state.rX = state.rbO ^ state.rX;
        state.rX = state.rZ | state.rX;
        // rbO = rf & ~raR equals rf & rbY, since raR is rf & ~rbY. raN is XOR-folded and then
        // replaced by raR ^ (rH & raR), which is raR & ~rH.
        state.rbO = state.rf & ~state.raR;
        state.raY = state.rbr | state.rbO;
        state.raN = state.rbO ^ state.raN;
        state.rcv = state.raN ^ state.rcv;
        state.raN = state.rH & state.raR;
        state.raN = state.raR ^ state.raN;
        state.rcp = state.raN & state.rbr;
        state.rcp = state.rbO ^ state.rcp;
        state.rcp = state.rZ | state.rcp;
        state.rao = state.raN ^ state.rao;
        state.rao = state.rZ | state.rao;
        state.rbO = state.rbr | state.raN;
        state.rbO = state.rbI ^ state.rbO;
        state.rcp = state.rbO ^ state.rcp;
        state.raY = state.raN ^ state.raY;
        state.raY = state.raY & ~state.rZ;
        // raN is reset to rbY ^ rf. The values then collapse through raW and raY into rbF, with
        // rbt gating raY before the XOR with rcp. rbF, together with rA, rI, rk and rbb, drives
        // the next large group.
        state.raN = state.rbY ^ state.rf;
        state.raW = state.raN ^ state.raW;
        state.raW = state.raW & ~state.rbr;
        state.raW = state.rbs ^ state.raW;
        state.raY = state.raW ^ state.raY;
        state.raY = state.rbt & ~state.raY;
        state.raY = state.rcp ^ state.raY;
        state.rbF = state.raY ^ state.rbF;
        state.raY = state.rA & state.rbF;
        state.raY = state.raY & ~state.rI;
        state.raY = state.rbb | state.raY;
        // rcp = rk ^ rbF, rbO = rk & ~rbF and rbs = rcp ^ rA are the shared terms reused through
        // rbI, raD, rbM, raa, rby and rbG in the statements below.
        state.rcp = state.rk ^ state.rbF;
        state.raW = state.rA & state.rcp;
        state.rbs = state.rcp ^ state.rA;
        state.rbO = state.rk & ~state.rbF;
        state.rbI = state.rA & state.rbO;
        state.rbI = state.rk ^ state.rbI;
        state.raD = state.rbI | state.rI;
        state.raD = state.rk ^ state.raD;
        state.raD = state.rbb | state.raD;
        state.rbM = state.rA & state.rbO;
        // rby and raa both start from rI & ~rbM and then split by XOR with rk and with rcp. rbM is
        // narrowed to rI & rbM only afterwards, so both reads must come first.
        state.rby = state.rI & ~state.rbM;
        state.rby = state.rk ^ state.rby;
        state.raa = state.rI & ~state.rbM;
        state.raa = state.rcp ^ state.raa;
        state.rbM = state.rI & state.rbM;
        state.rbM = state.rA ^ state.rbM;
        state.rbM = state.rbM & ~state.rbb;
        state.rbM = state.raa ^ state.rbM;
        state.raa = state.rA & ~state.rbO;
        state.raa = state.rbF ^ state.raa;
        // rbF ^ (rA & ~rbF) reduces to rbF | rA. rbS takes (rb & ~rI) ^ rA OR rbb, while rb keeps
        // only its rb & ~rI part, which ends up in rN.
        state.rb = state.rA & ~state.rbF;
        state.rb = state.rbF ^ state.rb;
        state.rbS = state.rb & ~state.rI;
        state.rbS = state.rA ^ state.rbS;
        state.rbS = state.rbb | state.rbS;
        state.rb = state.rb & ~state.rI;
        state.rct = state.rbF & ~state.rct;
        state.rct = state.raQ ^ state.rct;
        // rL is updated and immediately compared with rh. raQ = rh & rL. raq and raX both end as
        // rL & ~rh, and rbx and rcq both end as rh & ~rL (rbx through (rh | rL) & ~rL). These
        // equal pairs diverge later as each is combined with rD.
        state.rL = state.rct ^ state.rL;
        state.rct = state.rh ^ state.rL;
        state.raQ = state.rh & state.rL;
        state.raq = state.rL & ~state.raQ;
        state.raX = state.rL & ~state.rh;
        state.rat = state.rh | state.rL;
        state.rbx = state.rat & ~state.rL;
        state.rcq = state.rh & ~state.rL;
        // raL picks up (rbF & ~rcl) ^ rbk, using rcl and rbk from the rbT block. rcl is then
        // reused for a fresh product of rbF, rk, rA and rI that ends in raD.
        state.rcl = state.rbF & ~state.rcl;
        state.rcl = state.rbk ^ state.rcl;
        state.raL = state.rcl ^ state.raL;
        state.rcl = state.rbF & state.rk;
        state.rcl = state.rA & state.rcl;
        state.rcl = state.rbO ^ state.rcl;
        state.rcl = state.rI & state.rcl;
        state.rbk = state.rk | state.rbF;
        state.rck = state.rA & ~state.rbk;
        state.rck = state.rbO ^ state.rck;
        state.rck = state.rck & ~state.rI;
        state.rbO = state.rbk ^ state.rA;
        state.rcl = state.rbO ^ state.rcl;
        state.raD = state.rcl ^ state.raD;
        state.raW = state.rbk ^ state.raW;
        state.raW = state.raW | state.rI;
        state.raW = state.rbI ^ state.raW;
        state.rai = state.rbF & ~state.rai;
        state.rai = state.rbG ^ state.rai;
        state.rap = state.rai ^ state.rap;
        state.rai = state.rA & ~state.rbF;
        state.rai = state.rI & ~state.rai;
        // rbG is built one gate per step and folded into rbE. The raD it XORs with last already
        // carries the rbb-gated part and rcl from earlier in this group.
        state.rbG = state.rA & state.rbF;
        state.rbG = state.rcp ^ state.rbG;
        state.rbG = state.rbG | state.rI;
        state.rbG = state.rk ^ state.rbG;
        state.rbG = state.rbG & ~state.rbb;
        state.rbG = state.raW ^ state.rbG;
        state.rbG = state.rc & ~state.rbG;
        state.rbG = state.raD ^ state.rbG;
        state.rbE = state.rbG ^ state.rbE;
        state.raT = state.rbF & ~state.raT;
        state.raT = state.rae ^ state.raT;
        state.rp = state.raT ^ state.rp;
        // raT is reset to rbF & ~rk after its previous value was folded into rp. rae = rbF & ~raT
        // then reduces to rbF & rk, because rbF & ~(rbF & ~rk) keeps only the bits where rk is
        // also 1.
        state.raT = state.rbF & ~state.rk;
        state.rae = state.rbF & ~state.raT;
        state.rae = state.rI & ~state.rae;
        state.rae = state.rbb | state.rae;
        state.rae = state.rby ^ state.rae;
        state.rae = state.rc & ~state.rae;
        state.rb = state.raT ^ state.rb;
        state.rb = state.rbb | state.rb;
        state.rb = state.rck ^ state.rb;
        state.rb = state.rc & state.rb;
        state.rb = state.rbM ^ state.rb;
        // rN receives rb and then gates the next group with rV, rF, rh and raL. rb is reused at
        // once as rN & rF, so the folded value reaches later code only through rN.
        state.rN = state.rb ^ state.rN;
        state.rb = state.rN & state.rF;
        state.rbM = state.rV & state.rb;
        state.rbM = state.rN ^ state.rbM;
        state.rbM = state.raL & ~state.rbM;
        state.rck = state.rV & state.rb;
        state.rby = state.rV & ~state.rN;
        state.rby = state.rF ^ state.rby;
        state.rby = state.rby | state.raL;
        state.rbG = state.rN & state.rh;
        state.raD = state.rh & ~state.rbG;
        state.rcE = state.rN ^ state.rcE;
        state.raW = state.rV & ~state.rN;
        state.rcp = state.rN & ~state.rh;
        // rF ^ rN is the shared difference term. rbO, raE, rcz, rcm and rcj all start from rV
        // combined with it. rcz and rcm both get rV & rcl before diverging.
        state.rcl = state.rF ^ state.rN;
        state.rbO = state.rV & ~state.rcl;
        state.rbO = state.rF ^ state.rbO;
        state.rbO = state.raL & state.rbO;
        state.rbO = state.rN ^ state.rbO;
        state.raE = state.rV & ~state.rcl;
        state.raE = state.rb ^ state.raE;
        state.raE = state.raE & ~state.raL;
        state.rcz = state.rV & state.rcl;
        state.rcm = state.rV & state.rcl;
        state.raw = state.rcl ^ state.raw;
        state.raw = state.raw & ~state.raL;
        state.rcj = state.rV & ~state.rcl;
        state.rcu = state.rN & state.rp;
        state.rcA = state.rF | state.rN;
        state.raW = state.rcA ^ state.raW;
        state.rbh = state.raW | state.raL;
        state.rbh = state.rcm ^ state.rbh;
        state.rbM = state.raW ^ state.rbM;
        state.rcA = state.rV & ~state.rcA;
        state.rcA = state.rb ^ state.rcA;
        state.raw = state.rcA ^ state.raw;
        state.rcA = state.raL & state.rcA;
        state.rb = state.rh & ~state.rN;
        state.raW = state.rF & ~state.rN;
        state.rcz = state.raW ^ state.rcz;
        state.rby = state.rcz ^ state.rby;
        state.rcz = state.raW | state.raL;
        state.rcw = state.rV & ~state.raW;
        state.rcs = state.raW ^ state.rcs;
        state.raV = state.rcs & ~state.raL;
        state.raV = state.rcE ^ state.raV;
        state.rcs = state.rcs & ~state.raL;
        state.rcs = state.rF ^ state.rcs;
        state.raW = state.raW | state.rN;
        state.rch = state.rV & state.raW;
        state.rch = state.rch & ~state.raL;
        state.rcj = state.raW ^ state.rcj;
        state.rcj = state.raL & state.rcj;
        state.rcj = state.rcm ^ state.rcj;
        state.rcm = state.rV & state.raW;
        state.rcm = state.raW ^ state.rcm;
        state.rcm = state.rcm & ~state.raL;
        state.rcm = state.rcE ^ state.rcm;
        // raW = (rN | rh) & ~rh reduces to rN & ~rh, the same bits as rcp above. rbj ORs it with
        // rp.
        state.rcE = state.rN | state.rh;
        state.raW = state.rcE & ~state.rh;
        state.rbj = state.rp | state.raW;
        state.rbZ = state.rN & ~state.rF;
        state.rck = state.rbZ ^ state.rck;
        state.rcA = state.rck ^ state.rcA;
        state.rck = state.rck & ~state.raL;
        state.rck = state.rN ^ state.rck;
        state.rcw = state.rbZ ^ state.rcw;
        state.rcz = state.rcw ^ state.rcz;
        state.rcw = state.rV & state.rbZ;
        state.rcw = state.rcl ^ state.rcw;
        state.rch = state.rcw ^ state.rch;
        // ram still holds rV & rF and becomes (rV & rF) ^ (rN & ~rF). rcw takes the raL-masked
        // copy before ram itself is masked and XORed with rV.
        state.ram = state.rbZ ^ state.ram;
        state.rcw = state.ram & ~state.raL;
        state.rcw = state.rbZ ^ state.rcw;
        state.ram = state.ram & ~state.raL;
        state.ram = state.rV ^ state.ram;
        state.rbZ = state.rN ^ state.rh;
        // raT here is rbF & ~rk. rai combines it with rA, rbb and rI, then rae collects rai and
        // ends with an XOR of rH. The resulting rae gates rZ and rf below through & ~rae.
        state.rcl = state.rA & state.raT;
        state.rai = state.rcl ^ state.rai;
        state.rai = state.rai & ~state.rbb;
        state.rcl = state.rI & ~state.raT;
        state.rcl = state.rbs ^ state.rcl;
        state.rai = state.rcl ^ state.rai;
        state.rae = state.rai ^ state.rae;
        state.rae = state.rae ^ state.rH;
        // raT is narrowed to rA & ~raT and split by rI into rbk (rI & ~raT) and the rI & raT
        // branch. Both reach rT through rbS and raY.
        state.raT = state.rA & ~state.raT;
        state.raT = state.rbk ^ state.raT;
        state.rbk = state.rI & ~state.raT;
        state.rbk = state.raa ^ state.rbk;
        state.rbS = state.rbk ^ state.rbS;
        state.rbS = state.rc & ~state.rbS;
        state.raT = state.rI & state.raT;
        state.raT = state.rbI ^ state.raT;
        state.raY = state.raT ^ state.raY;
        state.rbS = state.raY ^ state.rbS;
        state.rT = state.rbS ^ state.rT;
        state.rbS = state.rh & state.rT;
        state.raY = state.rh & state.rT;
        state.rbx = state.rT & ~state.rbx;
        // raN is rbY ^ rf at this point. It is folded into rt, rcB and then rS, and rbt gates rS
        // before ru absorbs it.
        state.rt = state.raN ^ state.rt;
        state.rcC = state.rt ^ state.rcC;
        state.rcB = state.raN ^ state.rcB;
        state.rS = state.rcB ^ state.rS;
        state.rX = state.rS ^ state.rX;
        state.rS = state.rH & ~state.raN;
        state.rS = state.rbY ^ state.rS;
        state.rS = state.rS & ~state.rZ;
        state.rS = state.rau ^ state.rS;
        state.rS = state.rbt & ~state.rS;
        state.rS = state.rX ^ state.rS;
        state.ru = state.rS ^ state.ru;
        // Once ru is set, (re | ru) & ~re reduces to ru & ~re. rK | rS is stored in rX, rau, rbY
        // and rcB, which then diverge under the rbK and rm gates.
        state.rS = state.re | state.ru;
        state.rS = state.rS & ~state.re;
        state.rX = state.rK | state.rS;
        state.rX = state.re ^ state.rX;
        state.rau = state.rK | state.rS;
        state.rbY = state.rK | state.rS;
        state.rcB = state.rK | state.rS;
        state.rt = state.re & ~state.ru;
        state.rt = state.rt & ~state.rK;
        state.rt = state.rS ^ state.rt;
        state.rt = state.rbK & ~state.rt;
        // rS is reused three times: ru & re, then ru & ~re, then (ru & ~re & ~rK) ^ raT. In
        // between, raT = re & ~(ru & re) reduces to re & ~ru.
        state.rS = state.ru & state.re;
        state.raT = state.re & ~state.rS;
        state.rbI = state.rK | state.raT;
        state.rbI = state.rS ^ state.rbI;
        state.rS = state.ru & ~state.re;
        state.rau = state.rS ^ state.rau;
        state.rau = state.rbK & ~state.rau;
        state.rbk = state.rS & ~state.rK;
        state.rbk = state.rbK & ~state.rbk;
        state.rS = state.rS & ~state.rK;
        state.rS = state.raT ^ state.rS;
        state.rau = state.rS ^ state.rau;
        state.rbk = state.rS ^ state.rbk;
        state.rS = state.rbK & state.ru;
        state.raT = state.ru ^ state.re;
        state.rbY = state.raT ^ state.rbY;
        state.rS = state.rbY ^ state.rS;
        state.rbY = state.rbK & state.raT;
        state.rbY = state.rX ^ state.rbY;
        state.rbY = state.rbY & state.rm;
        state.rX = state.rK | state.raT;
        state.rX = state.ru ^ state.rX;
        state.rt = state.rX ^ state.rt;
        state.rbY = state.rt ^ state.rbY;
        // rt and rbY split one value by rbu. rt takes rbu & ~rbY first, then rbY keeps rbY & ~rbu,
        // so rt must be read before rbY is narrowed.
        state.rt = state.rbu & ~state.rbY;
        state.rbY = state.rbY & ~state.rbu;
        state.rX = state.rK | state.raT;
        state.rX = state.re ^ state.rX;
        state.raa = state.rbK & ~state.rX;
        state.raa = state.rcB ^ state.raa;
        state.raa = state.rm & state.raa;
        state.raa = state.rau ^ state.raa;
        state.rt = state.raa ^ state.rt;
        state.ral = state.rt ^ state.ral;
        // ral gates eight results as (ral & x) ^ y or (ral & ~x) ^ y, so a 0 bit in ral leaves
        // only y. Example with ral=0: rcw becomes rck and rbM becomes rcz.
        state.rcw = state.ral & state.rcw;
        state.rcw = state.rck ^ state.rcw;
        state.rbM = state.ral & state.rbM;
        state.rbM = state.rcz ^ state.rbM;
        state.raV = state.ral & ~state.raV;
        state.raV = state.rcm ^ state.raV;
        state.rcs = state.ral & ~state.rcs;
        state.rcs = state.rch ^ state.rcs;
        state.raE = state.ral & ~state.raE;
        state.raE = state.raw ^ state.raE;
        state.rbh = state.ral & state.rbh;
        state.rbh = state.rcj ^ state.rbh;
        state.rcA = state.ral & ~state.rcA;
        state.rcA = state.rby ^ state.rcA;
        state.ram = state.ral & state.ram;
        state.ram = state.rbO ^ state.ram;
        state.rbY = state.raa ^ state.rbY;
        state.rab = state.rbY ^ state.rab;
        state.rX = state.rbK & ~state.rX;
        state.rX = state.re ^ state.rX;
        state.rX = state.rm & ~state.rX;
        state.rX = state.rS ^ state.rX;
        state.raT = state.rbK & state.raT;
        state.raT = state.rbI ^ state.raT;
        state.raT = state.rm & state.raT;
        state.raT = state.rbk ^ state.raT;
        // (rbu & ~raT) ^ rX goes into rl, which drives the rP and rbE block below. raT is kept and
        // narrowed by ~rbu afterwards for the raF group.
        state.rbk = state.rbu & ~state.raT;
        state.rbk = state.rX ^ state.rbk;
        state.rl = state.rbk ^ state.rl;
        // With the new rl, rbk reduces to rP | rl and rS to rP & ~rl. rbI first holds rl & rP for
        // rbY, then is replaced by rl & ~rP.
        state.rbk = state.rl & ~state.rP;
        state.rbk = state.rP ^ state.rbk;
        state.rbI = state.rl & state.rP;
        state.rS = state.rl & state.rP;
        state.rS = state.rP ^ state.rS;
        state.rbY = state.rS & ~state.rbE;
        state.rbY = state.rbI ^ state.rbY;
        state.rS = state.rS & ~state.rbE;
        state.rbI = state.rl & ~state.rP;
        state.raT = state.raT & ~state.rbu;
        state.raT = state.rX ^ state.raT;
        state.raT = state.raT ^ state.rbt;
        // raa = (raT & ~raF) | raF reduces to raT | raF, the same bits as rbO. rby and rcj both
        // start as rap | rbO.
        state.rX = state.raT & ~state.raF;
        state.raa = state.rX | state.raF;
        state.rbO = state.raT | state.raF;
        state.rby = state.rap | state.rbO;
        state.rcj = state.rap | state.rbO;
        state.raw = state.raT ^ state.raF;
        state.rch = state.raF & state.raT;
        state.rcm = state.raF & ~state.raT;
        state.rcj = state.rcm ^ state.rcj;
        state.rcz = state.raF & ~state.rcm;
        // rcc here still holds rbY & rf from the rbY group above. rbv passes through the rZ and
        // rbt gates into rbC, which then drives the long group that follows.
        state.rck = state.rH & state.raN;
        state.rck = state.rcc ^ state.rck;
        state.rbv = state.rck ^ state.rbv;
        state.rbv = state.rbv & ~state.rZ;
        state.rbv = state.rcC ^ state.rbv;
        state.rbv = state.rbt & state.rbv;
        state.rbv = state.rcD ^ state.rbv;
        state.rbC = state.rbv ^ state.rbC;
        // ra ^ rbC reads ra before ra is rebuilt further down. rE gates rcC, rck, rca and rbL by
        // OR, forcing those bits to 1 wherever rE is 1.
        state.rbv = state.ra ^ state.rbC;
        state.rcD = state.rK | state.rbC;
        state.rcC = state.rbC & ~state.rW;
        state.rcC = state.rbL ^ state.rcC;
        state.rcC = state.rE | state.rcC;
        state.rck = state.rba & ~state.rbC;
        state.rck = state.rcF ^ state.rck;
        state.rck = state.rE | state.rck;
        state.rca = state.rbC & ~state.rca;
        state.rca = state.rd ^ state.rca;
        state.rcC = state.rca ^ state.rcC;
        state.rca = state.rbC & state.ro;
        state.rca = state.rs ^ state.rca;
        state.rca = state.rE | state.rca;
        state.rca = state.rbv ^ state.rca;
        state.rbL = state.rbC & ~state.rbL;
        state.rbL = state.rW ^ state.rbL;
        state.rbL = state.rE | state.rbL;
        // rW reduces to rba & ~rbC and rbv to rW & rE, so rbv is rba & ~rbC & rE before the OR
        // with rM.
        state.rW = state.rbC & state.rba;
        state.rW = state.rba ^ state.rW;
        state.rbv = state.rW & ~state.rE;
        state.rbv = state.rW ^ state.rbv;
        state.rbv = state.rbv | state.rM;
        state.rW = state.rbC & ~state.raP;
        state.rs = state.rbe & state.rW;
        state.rd = state.rW ^ state.rbe;
        state.rd = state.rd & state.rK;
        state.rd = state.rd & ~state.rcF;
        state.rcc = state.rW & state.rK;
        state.rcg = state.rbC & ~state.rcg;
        state.rcg = state.rbH ^ state.rcg;
        // rbi ends as old rbi ^ rbv ^ rr ^ rcg, where rr itself first absorbs rcg. rbi then acts
        // as a selector together with rP, rl and rbE.
        state.rr = state.rcg ^ state.rr;
        state.rbv = state.rr ^ state.rbv;
        state.rbi = state.rbv ^ state.rbi;
        // rbv becomes rP ^ rbi. rbH reduces to rbv | rl before the OR with rbE.
        state.rbv = state.rP ^ state.rbi;
        state.rr = state.rbv ^ state.rl;
        state.rr = state.rr | state.rbE;
        state.rcg = state.rl & ~state.rbv;
        state.rbH = state.rl & ~state.rbv;
        state.rbH = state.rbv ^ state.rbH;
        state.rbH = state.rbH | state.rbE;
        state.rt = state.rbi & ~state.rP;
        state.rbI = state.rt ^ state.rbI;
        state.rbI = state.rbE & state.rbI;
        state.rbI = state.rbk ^ state.rbI;
        state.rau = state.rbi & ~state.rt;
        state.rau = state.rl & ~state.rau;
        state.rau = state.rt ^ state.rau;
        state.rau = state.rau | state.rbE;
        state.rcB = state.rl & state.rt;
        state.rcB = state.rcB & ~state.rbE;
        state.rai = state.rt & ~state.rbE;
        state.rai = state.rl ^ state.rai;
        state.rcl = state.rt ^ state.rl;
        state.rbs = state.rcl | state.rbE;
        state.rbs = state.rbk ^ state.rbs;
        state.rbk = state.rl & ~state.rt;
        state.rbk = state.rbv ^ state.rbk;
        // rbv takes rbk | rbE before rbk becomes rbk ^ rbE, so these two statements cannot be
        // swapped.
        state.rbv = state.rbk | state.rbE;
        state.rbk = state.rbk ^ state.rbE;
        state.ri = state.rP & ~state.rbi;
        state.rcg = state.ri ^ state.rcg;
        state.rS = state.rcg ^ state.rS;
        // rbi | ri equals rbi | rP, since ri = rP & ~rbi only adds rP bits outside rbi. This rcg
        // feeds raH, rcx, rcl and rce.
        state.rcg = state.rbi | state.ri;
        state.raH = state.rl & state.rcg;
        state.raH = state.ri ^ state.raH;
        state.rcx = state.rbE & state.rcg;
        state.rcx = state.rcl ^ state.rcx;
        state.rcl = state.rl & state.rcg;
        state.rcl = state.rt ^ state.rcl;
        state.rcl = state.rcl ^ state.rbE;
        state.rce = state.rl & state.rcg;
        state.rce = state.rbi ^ state.rce;
        state.rce = state.rce | state.rbE;
        state.ri = state.rl & state.ri;
        state.ri = state.rt ^ state.ri;
        state.rce = state.ri ^ state.rce;
        // rl & rbi is formed twice because the first copy is consumed by rau. The second is XORed
        // with rt = rP & rbi and goes into rbH.
        state.ri = state.rl & state.rbi;
        state.rau = state.ri ^ state.rau;
        state.ri = state.rl & state.rbi;
        state.rt = state.rP & state.rbi;
        state.ri = state.rt ^ state.ri;
        state.rbH = state.ri ^ state.rbH;
        state.rt = state.rt ^ state.rl;
        state.rbv = state.rt ^ state.rbv;
        state.rt = state.rbi | state.rP;
        state.rt = state.rl & ~state.rt;
        state.rt = state.rcg ^ state.rt;
        state.rt = state.rt & ~state.rbE;
        state.rt = state.raH ^ state.rt;
        state.raS = state.rbC & ~state.raS;
        state.raS = state.raU ^ state.raS;
        state.raS = state.raS & ~state.rE;
        state.raU = state.raP ^ state.rbC;
        state.rcc = state.raU ^ state.rcc;
        state.rcc = state.rcF | state.rcc;
        state.raH = state.rbe & state.rbC;
        // rcg is now raP & rbC. ri, rbX and rbD all start from rbe & ~rcg; ri reduces to rcg | rbe
        // before the rcF gate.
        state.rcg = state.raP & state.rbC;
        state.raH = state.rcg ^ state.raH;
        state.raH = state.rK | state.raH;
        state.ri = state.rbe & ~state.rcg;
        state.ri = state.rcg ^ state.ri;
        state.ri = state.ri & ~state.rcF;
        state.rbX = state.rbe & ~state.rcg;
        state.rbX = state.rW ^ state.rbX;
        state.rbX = state.rbX & ~state.rK;
        state.rbD = state.rbe & ~state.rcg;
        state.rbD = state.rbC ^ state.rbD;
        state.rbX = state.rbD ^ state.rbX;
        state.rd = state.rbX ^ state.rd;
        state.rd = state.rbK | state.rd;
        state.rbX = state.rbe & state.rcg;
        state.rbX = state.rW ^ state.rbX;
        state.rbX = state.rbX & ~state.rK;
        state.rbD = state.rbC & ~state.rcg;
        state.rbD = state.rbe & ~state.rbD;
        state.rbU = state.rbe & state.rcg;
        state.rbU = state.rK | state.rbU;
        state.rbU = state.raU ^ state.rbU;
        state.ri = state.rbU ^ state.ri;
        state.rd = state.ri ^ state.rd;
        // rbn takes the accumulated rd and gates the terms below built from raF, raT, rcm and rX.
        // rap is the second gate, setting bits by OR or clearing them by AND-NOT.
        state.rbn = state.rd ^ state.rbn;
        state.raa = state.rbn & state.raa;
        state.raa = state.rcm ^ state.raa;
        state.raa = state.rap | state.raa;
        // rcm ^ (rbn & ~rcm) reduces to rcm | rbn, and ri ORs it with rap.
        state.rd = state.rbn & ~state.rcm;
        state.rd = state.rcm ^ state.rd;
        state.ri = state.rap | state.rd;
        state.rbU = state.rbn & ~state.rcm;
        state.raU = state.rbn & state.rcm;
        state.raU = state.raF ^ state.raU;
        state.rau = state.rbn & state.rau;
        state.rau = state.rbv ^ state.rau;
        state.rbv = state.rbn & state.raT;
        state.rbv = state.raw ^ state.rbv;
        state.rbQ = state.rap | state.rbv;
        state.rbw = state.rap | state.rbv;
        state.ran = state.rbn & state.raw;
        state.rby = state.ran ^ state.rby;
        state.ran = state.rbn & state.rX;
        state.rbN = state.rbn & state.raT;
        state.rbN = state.rbN & ~state.rap;
        state.rbN = state.raU ^ state.rbN;
        state.rr = state.rbn & ~state.rr;
        state.rr = state.rai ^ state.rr;
        state.rr = state.rcf & state.rr;
        state.rX = state.rX ^ state.rbn;
        state.rX = state.rap | state.rX;
        state.rX = state.rd ^ state.rX;
        // rcm ^ (rbn & rcm) reduces to rcm & ~rbn. Bits where rap is 1 are then cleared.
        state.rd = state.rbn & state.rcm;
        state.rd = state.rcm ^ state.rd;
        state.rd = state.rd & ~state.rap;
        state.rai = state.rap & ~state.rbn;
        state.rcm = state.rbn & state.rcm;
        state.rcm = state.raT ^ state.rcm;
        state.rcm = state.rap | state.rcm;
        state.raU = state.rbn & ~state.raT;
        state.raU = state.raF ^ state.raU;
        state.raM = state.raU & state.rap;
        state.raM = state.rbv ^ state.raM;
        state.rbw = state.raU ^ state.rbw;
        state.rch = state.rbn & state.rch;
        state.rch = state.rbO ^ state.rch;
        state.rbQ = state.rch ^ state.rbQ;
        state.rch = state.rbn & ~state.raF;
        state.rch = state.raT ^ state.rch;
        state.rcm = state.rch ^ state.rcm;
        state.rce = state.rbn & ~state.rce;
        state.rce = state.rt ^ state.rce;
        state.rch = state.rbn & ~state.raT;
        state.rch = state.rbO ^ state.rch;
        state.rcB = state.rbn & ~state.rcB;
        state.rcB = state.rbk ^ state.rcB;
        state.rr = state.rcB ^ state.rr;
        state.ro = state.rr ^ state.ro;
        state.rr = state.rbn & ~state.raw;
        state.rr = state.rcz ^ state.rr;
        state.rr = state.rap | state.rr;
        state.rr = state.rch ^ state.rr;
        // raT ^ (rbn & raT) reduces to raT & ~rbn before it is folded into ri.
        state.rch = state.rbn & state.raT;
        state.rch = state.raT ^ state.rch;
        state.ri = state.rch ^ state.ri;
        state.rcl = state.rcl | state.rbn;
        state.rcl = state.rt ^ state.rcl;
        state.rbH = state.rbn & ~state.rbH;
        state.rbH = state.rbI ^ state.rbH;
        state.rbH = state.rbH & state.rcf;
        state.rbH = state.rau ^ state.rbH;
        // rbb absorbs rbH. rS is completed with rce, then XORed with ray, and only then is rce
        // overwritten with ~rS, so the read of rce must come first.
        state.rbb = state.rbH ^ state.rbb;
        state.rS = state.rbn & state.rS;
        state.rS = state.rbY ^ state.rS;
        state.rS = state.rcf & ~state.rS;
        state.rS = state.rce ^ state.rS;
        state.rS = state.rS ^ state.ray;
        state.rce = ~state.rS;
        // rbs reads rcl, which holds the rcl | rbn form just built, and ends with an XOR of rK.
        // rcl is then replaced by the complement of rbs.
        state.rbs = state.rbn & ~state.rbs;
        state.rbs = state.rcx ^ state.rbs;
        state.rbs = state.rcf & ~state.rbs;
        state.rbs = state.rcl ^ state.rbs;
        state.rbs = state.rbs ^ state.rK;
        state.rcl = ~state.rbs;
        state.raw = state.raw ^ state.rbn;
        state.raa = state.raw ^ state.raa;
        state.rbR = state.rbC & state.rbR;
        state.rbR = state.rcF ^ state.rbR;
        state.rbL = state.rbR ^ state.rbL;
        state.rbL = state.rM | state.rbL;
        // rbC ^ (rbe & rbC) reduces to rbC & ~rbe. It is then masked by ~rK, XORed with raP and
        // ORed with rcF.
        state.rbR = state.rbe & state.rbC;
        state.rbR = state.rbC ^ state.rbR;
        state.rbR = state.rbR & ~state.rK;
        state.rbR = state.raP ^ state.rbR;
        state.rbR = state.rcF | state.rbR;
        state.raw = state.rbe & ~state.rbC;
        state.raw = state.raw & ~state.rK;
        state.ra = state.rbC & ~state.ra;
        state.ra = state.rB ^ state.ra;
        state.rck = state.ra ^ state.rck;
        state.rbL = state.rck ^ state.rbL;
        // rZ absorbs rbL, which by now includes rck and ra. rbL and rck are then both reset to rZ
        // & ~rae.
        state.rZ = state.rbL ^ state.rZ;
        state.rbL = state.rZ & ~state.rae;
        state.rck = state.rZ & ~state.rae;
        state.rav = state.rbC & ~state.rav;
        state.rav = state.rba ^ state.rav;
        state.rav = state.rav & ~state.rE;
        state.rbA = state.rbC & ~state.rbA;
        state.rbA = state.raf ^ state.rbA;
        state.raS = state.rbA ^ state.raS;
        state.raS = state.raS & ~state.rM;
        state.raS = state.rcC ^ state.raS;
        state.rad = state.raS ^ state.rad;
        // rad gates four results, which are folded into rbu, ram, raI and rk. ram is kept in place
        // and XORed with rcF. rcs, raE and rcw are then reset to the complements of rbu, ram and
        // raI, so their earlier values survive only inside those fields.
        state.rcs = state.rad & ~state.rcs;
        state.rcs = state.rcA ^ state.rcs;
        state.rbu = state.rcs ^ state.rbu;
        state.rcs = ~state.rbu;
        state.ram = state.rad & state.ram;
        state.ram = state.raE ^ state.ram;
        state.ram = state.ram ^ state.rcF;
        state.raE = ~state.ram;
        state.rcw = state.rad & ~state.rcw;
        state.rcw = state.rbh ^ state.rcw;
        state.raI = state.rcw ^ state.raI;
        state.rcw = ~state.raI;
        state.raV = state.rad & state.raV;
        state.raV = state.rbM ^ state.raV;
        state.rk = state.raV ^ state.rk;
        // raV is reused as rbC ^ rbe and then as raP | rbC. rcg is rebuilt three times from rbe
        // and raV, each copy going into a different field (rcc, rbR, with rs also folded in)
        // before rf is updated.
        state.raV = state.rbC ^ state.rbe;
        state.raH = state.raV ^ state.raH;
        state.raV = state.raP | state.rbC;
        state.rbM = state.rbe & ~state.raV;
        state.rbM = state.rcg ^ state.rbM;
        state.rcg = state.rbe & state.raV;
        state.rcg = state.raV ^ state.rcg;
        state.rcg = state.rK | state.rcg;
        state.rcg = state.rbM ^ state.rcg;
        state.rs = state.raV ^ state.rs;
        state.rs = state.rs & ~state.rcF;
        state.rs = state.rcg ^ state.rs;
        state.rcg = state.rbe & ~state.raV;
        state.rcg = state.raP ^ state.rcg;
        state.rcg = state.rcg & ~state.rK;
        state.rcg = state.rcy ^ state.rcg;
        state.rcc = state.rcg ^ state.rcc;
        state.rcg = state.rbe & ~state.raV;
        state.rcg = state.rW ^ state.rcg;
        state.rcg = state.rcg & state.rK;
        state.rcg = state.raP ^ state.rcg;
        state.rbR = state.rcg ^ state.rbR;
        state.rbR = state.rbR | state.rbK;
        state.rbR = state.rs ^ state.rbR;
        state.rf = state.rbR ^ state.rf;
        // With the new rf, rs = rf & ~rae and rf & ~rs equals rf & rae. rcg therefore becomes rZ &
        // ~(rf & rae). rcy and rbM both get rZ & rs.
        state.rbR = state.rf & ~state.raG;
        state.rs = state.rf & ~state.rae;
        state.rcg = state.rf & ~state.rs;
        state.rcg = state.rZ & ~state.rcg;
        state.rck = state.rs ^ state.rck;
        state.rW = state.rs ^ state.rZ;
        state.rcy = state.rZ & state.rs;
        state.rbM = state.rZ & state.rs;
        state.rbh = state.rf & ~state.raG;
        state.rbh = state.rv ^ state.rbh;
        state.rcA = state.rf & ~state.rv;
        // raS = rf ^ rv is ORed into raG for both rcC and raf, and masked by ~raG for both rbA and
        // rba. raS later reduces to (rv | rf) & ~rv, that is rf & ~rv.
        state.raS = state.rf ^ state.rv;
        state.rcC = state.raG | state.raS;
        state.rbA = state.raS & ~state.raG;
        state.raf = state.raG | state.raS;
        state.rba = state.raS & ~state.raG;
        state.ra = state.rZ & state.rf;
        state.rcx = state.rZ & ~state.rf;
        state.rbY = state.raG | state.rf;
        state.rbY = state.raS ^ state.rbY;
        state.raS = state.rv | state.rf;
        state.rbH = state.raG | state.raS;
        state.raS = state.raS & ~state.rv;
        state.rau = state.raG | state.raS;
        state.rbH = state.raS ^ state.rbH;
        state.raS = state.rZ & state.rf;
        state.rbI = state.rZ & ~state.rf;
        state.rt = state.rae | state.rf;
        state.rch = state.rt ^ state.rZ;
        state.rcz = state.rZ & ~state.rt;
        state.rcz = state.rae ^ state.rcz;
        state.rcB = state.rZ & ~state.rt;
        state.rbL = state.rt ^ state.rbL;
        state.rbL = state.raT & ~state.rbL;
        state.rt = state.rZ & ~state.rf;
        state.rt = state.rs ^ state.rt;
        // rbO = rv & ~(rf & rv) reduces to rv & ~rf. raU = rbO ^ (raG | rbO) then reduces to raG &
        // ~rbO.
        state.rbk = state.rf & state.rv;
        state.rbO = state.rv & ~state.rbk;
        state.rcC = state.rbO ^ state.rcC;
        state.rba = state.rbO ^ state.rba;
        state.raU = state.raG | state.rbO;
        state.raU = state.rbO ^ state.raU;
        state.rbJ = state.rbk ^ state.rbJ;
        // rbk is reused as rae & ~rf and folded into rcg, raS, rbM and rbI. rbv = rbk | rf is
        // combined with rZ for rcy and rbO.
        state.rbk = state.rae & ~state.rf;
        state.rbO = state.rZ & ~state.rbk;
        state.rcg = state.rbk ^ state.rcg;
        state.raS = state.rbk ^ state.raS;
        state.rbM = state.rbk ^ state.rbM;
        state.rbv = state.rbk | state.rf;
        state.rcy = state.rbv ^ state.rcy;
        state.rbO = state.rbv ^ state.rbO;
        state.rbO = state.raT & state.rbO;
        state.rbv = state.rZ & ~state.rbk;
        state.rbv = state.rbk ^ state.rbv;
        state.ras = state.rZ & state.rbk;
        state.ras = state.rs ^ state.ras;
        state.rbI = state.rbk ^ state.rbI;
        state.rcb = state.rbk ^ state.rZ;
        state.raK = state.rZ & state.rf;
        state.raK = state.rae ^ state.raK;
        // raJ = rae ^ rf feeds rR, raO and rcx before being reset to rv & ~rf for rbR.
        state.raJ = state.rae ^ state.rf;
        state.rR = state.rZ & state.raJ;
        state.rR = state.rae ^ state.rR;
        state.raO = state.raJ ^ state.rZ;
        state.rcx = state.raJ ^ state.rcx;
        state.raJ = state.rv & ~state.rf;
        state.rbR = state.raJ ^ state.rbR;
        state.rar = state.rf ^ state.raG;
        // raV & ~rbC, with raV = raP | rbC, reduces to raP & ~rbC. rK ORs this into its entry
        // value and, after the rcF and rbK gates, ends in rbl. rK is then reused, so this chain
        // reaches later code only through rbl.
        state.raV = state.raV & ~state.rbC;
        state.rK = state.rK | state.raV;
        state.rK = state.rbD ^ state.rK;
        state.rK = state.rK & ~state.rcF;
        state.rbD = state.rbe & ~state.rbC;
        state.rbD = state.rbC ^ state.rbD;
        state.rbX = state.rbD ^ state.rbX;
        state.rK = state.rbX ^ state.rK;
        state.rK = state.rK & ~state.rbK;
        state.rK = state.rcc ^ state.rK;
        state.rbl = state.rK ^ state.rbl;
        // rK, rbD and rbf all get raL & ~rbl, and rbX and rbo get rbl | raL. raL ^ (raL & ~rbl)
        // reduces rJ to raL & rbl before the rbi and rbE gates.
        state.rK = state.raL & ~state.rbl;
        state.rcc = state.raL ^ state.rbl;
        state.rbX = state.rbl | state.raL;
        state.rbD = state.raL & ~state.rbl;
        state.rbo = state.rbl | state.raL;
        state.rbf = state.raL & ~state.rbl;
        state.rJ = state.raL & ~state.rbl;
        state.rJ = state.raL ^ state.rJ;
        state.rJ = state.rJ & state.rbi;
        state.rJ = state.rbE & ~state.rJ;
        state.raA = state.rbC & ~state.raA;
        state.raA = state.rB ^ state.raA;
        state.rav = state.raA ^ state.rav;
        state.rav = state.rav | state.rM;
        state.rav = state.rca ^ state.rav;
        // rD absorbs rav and gates the final group. Most terms combine rL, rh, rT and rat under
        // rD, with rab as the last gate before each result is stored.
        state.rD = state.rav ^ state.rD;
        state.rav = state.rat & ~state.rD;
        state.rav = state.rL ^ state.rav;
        state.rav = state.rT | state.rav;
        // rcq ^ (rcq & ~rD) reduces to rcq & rD, and rL ^ (rD | rL) reduces to rD & ~rL. Both feed
        // raA and rbS.
        state.rca = state.rcq & ~state.rD;
        state.rca = state.rcq ^ state.rca;
        state.raA = state.rca & ~state.rT;
        state.rcA = state.rcA & state.rD;
        state.rcA = state.raU ^ state.rcA;
        state.rcA = state.rL & state.rcA;
        state.rB = state.rD | state.rat;
        state.rB = state.rh ^ state.rB;
        state.rB = state.rT & ~state.rB;
        state.rbA = state.rD & ~state.rbA;
        state.rbA = state.rbH ^ state.rbA;
        state.rbH = state.raX & ~state.rD;
        state.rbV = state.rD | state.rL;
        state.rbV = state.rL ^ state.rbV;
        state.raA = state.rbV ^ state.raA;
        state.rbS = state.rbV ^ state.rbS;
        state.rbS = state.rab & ~state.rbS;
        state.rbS = state.raA ^ state.rbS;
        state.rbV = state.rbV & ~state.rT;
        // raA = rD | rh, and rbg and rn both start as rT & ~raA before diverging through raX and
        // rbH.
        state.raA = state.rD | state.rh;
        state.rbg = state.rT & ~state.raA;
        state.rbg = state.raX ^ state.rbg;
        state.rbg = state.rab & state.rbg;
        state.rn = state.rT & ~state.raA;
        state.rn = state.rbH ^ state.rn;
        state.rbg = state.rn ^ state.rbg;
        state.raA = state.rT & ~state.raA;
        state.raA = state.rL ^ state.raA;
        state.raA = state.rab & ~state.raA;
        state.raq = state.rD | state.raq;
        state.raq = state.rat ^ state.raq;
        state.rbx = state.raq ^ state.rbx;
        state.raA = state.rbx ^ state.raA;
        state.rbx = state.rct ^ state.rD;
        state.rbV = state.rbx ^ state.rbV;
        state.rcC = state.rcC & ~state.rD;
        state.rcC = state.raU ^ state.rcC;
        state.rcC = state.rL & ~state.rcC;
        state.raU = state.raQ & ~state.rD;
        state.raU = state.rcq ^ state.raU;
        state.raY = state.raU ^ state.raY;
        state.raY = state.rab & state.raY;
        state.rav = state.raU ^ state.rav;
        state.raQ = state.raQ & ~state.rD;
        state.raQ = state.rT & ~state.raQ;
        state.raQ = state.rbx ^ state.raQ;
        state.rbh = state.rD & state.rbh;
        state.rbh = state.rar ^ state.rbh;
        state.rar = state.rT | state.rD;
        state.raY = state.rar ^ state.raY;
        state.raf = state.rD | state.raf;
        state.raf = state.raJ ^ state.raf;
        state.raf = state.rL & state.raf;
        state.raf = state.rbh ^ state.raf;
        state.raJ = state.rD & state.raJ;
        state.raJ = state.rau ^ state.raJ;
        state.raJ = state.rL & ~state.raJ;
        state.raJ = state.rbA ^ state.raJ;
        state.rbA = state.rcq & ~state.rD;
        state.rbA = state.rct ^ state.rbA;
        state.rbA = state.rbA & ~state.rT;
        state.rbA = state.rca ^ state.rbA;
        state.rbA = state.rab & ~state.rbA;
        state.rbR = state.rD & state.rbR;
        state.rbR = state.rbY ^ state.rbR;
        state.rcC = state.rbR ^ state.rcC;
        state.rba = state.rD & ~state.rba;
        state.rba = state.rbJ ^ state.rba;
        state.rcA = state.rba ^ state.rcA;
        state.rba = state.rat & ~state.rD;
        state.rba = state.raX ^ state.rba;
        state.rba = state.rba & ~state.rT;
        state.rba = state.rbx ^ state.rba;
        state.rbA = state.rba ^ state.rbA;
        state.rct = state.rD | state.rct;
        state.rct = state.rat ^ state.rct;
        state.rB = state.rct ^ state.rB;
        state.rB = state.rab & ~state.rB;
        state.rB = state.rbV ^ state.rB;
        // rh ^ (rh & ~rD) reduces to rh & rD. It is masked by ~rT, XORed with rD, gated by rab and
        // finally combined with rav.
        state.rbV = state.rh & ~state.rD;
        state.rbV = state.rh ^ state.rbV;
        state.rbV = state.rbV & ~state.rT;
        state.rbV = state.rD ^ state.rbV;
        state.rbV = state.rab & state.rbV;
        state.rbV = state.rav ^ state.rbV;
        // rcq is narrowed to rcq & ~rD & rT before rab & ~rcq and the XOR with raQ.
        state.rcq = state.rcq & ~state.rD;
        state.rcq = state.rcq & state.rT;
        state.rcq = state.rab & ~state.rcq;
        state.rcq = state.raQ ^ state.rcq;
        // raQ is reset to rbe & raP & ~rbC. It feeds both rcD and raw, which combine into rx. The
        // last statement narrows raN, still holding the rbY ^ rf value from earlier, to rH & ~raN.
        state.raQ = state.raP & ~state.rbC;
        state.raQ = state.rbe & state.raQ;
        state.rcD = state.raQ ^ state.rcD;
        state.rcD = state.rcF | state.rcD;
        state.rcD = state.raV ^ state.rcD;
        state.rcD = state.rcD & ~state.rbK;
        state.raw = state.raQ ^ state.raw;
        state.raw = state.rcF | state.raw;
        state.raw = state.raH ^ state.raw;
        state.rcD = state.raw ^ state.rcD;
        state.rx = state.rcD ^ state.rx;
        state.raN = state.rH & ~state.raN;
    }
}
