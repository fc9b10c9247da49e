/*
 * Plain mutable holder of int words with no methods. Every field is package-private, starts at
 * zero, and is read and overwritten directly by the BlockTransform implementations of this package
 * that share one instance. Because each word is a 32-bit int, one instance carries 32 separate
 * lanes. BlockTransformTest relies on exactly this when it builds states whose words are all 0 or
 * all -1. That test finds the fields by reflection, so adding, removing or renaming one changes
 * the word list it copies without any edit there.
 */
package unnamed;

/**
 * The words that the bitsliced transforms read and rewrite in place: each bit position of every
 * word is one independent lane of the circuit.
 */
final class CipherState {
    /**
     * Java names are case-sensitive, so pairs such as A and a, or B and b, are separate words and
     * are never merged.
     */
    int A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a, aA;
    int aB, aC, aD, aE, aF, aG, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV;
    int aW, aX, aY, aZ, aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq;
    int ar, as, at, au, av, aw, ax, ay, az, b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL;
    int bM, bN, bO, bP, bQ, bR, bS, bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf, bg;
    int bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz, c, cA, cB;
    int cC, cD, cE, cF, cG, ca, cb, cc, cd, ce, cf, cg, ch, ci, cj, ck, cl, cm, cn, co, cp;
    int cq, cr, cs, ct, cu, cv, cw, cx, cy, cz, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r;
    /**
     * The numbered r-words skip some values, for example r7, r15 and r19. Nothing in the shown
     * code looks them up by number, so the gaps carry no meaning.
     */
    int r0, r1, r2, r3, r4, r5, r6, r8, r9, r10, r11, r12, r13, r14, r16, r17, r18, r20, r21;
    int r22, r23, r24, r25, r26, r27, r28, r29, r30, r31, r32, r33, r34, r35, r36, r37, r38;
    int r39, r40, r41, r42, r43, r44, r45, r46, r47, r49, r50, r51, r52, r53, r54, r55, r56;
    int r58, r59, r60, r61, r62, r63, r64, r65, r66, r67, r68, r69, r70, r71, r72, r73, r74;
    int r75, r76, r77, r78, r79, r80, r81, r82, r83, r84, r85, r86, r87, r88, r89, r90, r91;
    int r92, r93, r94, r95, r96, r97, r98, r99, r100, r101, r102, r103, r104, r105, r106;
    int r107, r108, r109, r110, r111, r112, r113, r114, r115, r116, r117, r118, r119, r120;
    int r121, r122, r123, r124, r125, r126, r127, r128, r129, r130, r131, r132, r133, r134;
    int r135, r136, r137, r138, r139, r140, r141, r142, r143, r144, r145, r146, r147, r148;
    int r149, r150, r151, r152, r153, r154, r155, r156, r157, r158, r159, r160, r161, r162;
    int r163, r164, rA, rB, rC, rD, rE, rF, rH, rI, rJ, rK, rL, rM, rN, rO, rP, rQ, rR, rS;
    int rT, rV, rW, rX, rY, rZ, ra, raA, raD, raE, raF, raG, raH, raI, raJ, raK, raL, raM;
    int raN, raO, raP, raQ, raR, raS, raT, raU, raV, raW, raX, raY, raa, rab, rad, rae, raf;
    int rag, rai, ral, ram, ran, rao, rap, raq, rar, ras, rat, rau, rav, raw, ray, rb, rbA;
    int rbB, rbC, rbD, rbE, rbF, rbG, rbH, rbI, rbJ, rbK, rbL, rbM, rbN, rbO, rbQ, rbR, rbS;
    int rbT, rbU, rbV, rbX, rbY, rbZ, rba, rbb, rbe, rbf, rbg, rbh, rbi, rbj, rbk, rbl, rbn;
    int rbo, rbp, rbr, rbs, rbt, rbu, rbv, rbw, rbx, rby, rc, rcA, rcB, rcC, rcD, rcE, rcF;
    int rca, rcb, rcc, rce, rcf, rcg, rch, rci, rcj, rck, rcl, rcm, rcp, rcq, rcr, rcs, rct;
    int rcu, rcv, rcw, rcx, rcy, rcz, rd, re, rf, rg, rh, ri, rk, rl, rm, rn, ro, rp, rr, rs;
    /**
     * The v-words skip numbers in the same way, for example v21 and v24.
     */
    int rt, ru, rv, rx, ry, s, t, u, v, v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12;
    int v13, v14, v15, v16, v17, v18, v19, v20, v22, v23, v25, v26, v27, v28, v29, v30, v31;
    int v32, v33, v34, v35, v36, v37, v38, v39, v40, v41, v43, v45, v46, v47, v48, v49, v50;
    int v51, v52, v53, v54, v55, v56, v57, v58, v59, v60, v61, v62, v63, v64, v65, v66, v67;
    int v68, v69, v70, v71, v72, v73, v74, v75, v76, v77, v78, v79, v80, v81, v82, v85, v86;
    int v87, v88, v89, v91, v92, v93, v94, v95, v96, v97, v98, v99, v100, v101, v102, v103;
    int v104, v105, v106, v107, v108, v110, v111, v112, v113, v114, v115, v116, v118, v119;
    int v120, v121, v122, v123, v124, v125, v126, v127, v128, v129, v130, v131, v132, v133;
    int v134, v135, v136, v137, v138, v139, v140, v141, v142, v143, v144, v145, v146, v147;
    int v149, v150, v151, v152, v153, v154, v155, v157, v158, v159, v160, v161, v162, v163;
    /**
     * w0 through w186 is a run with no gaps, next to the plain word w.
     */
    int v164, w, w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13, w14, w15, w16;
    int w17, w18, w19, w20, w21, w22, w23, w24, w25, w26, w27, w28, w29, w30, w31, w32, w33;
    int w34, w35, w36, w37, w38, w39, w40, w41, w42, w43, w44, w45, w46, w47, w48, w49, w50;
    int w51, w52, w53, w54, w55, w56, w57, w58, w59, w60, w61, w62, w63, w64, w65, w66, w67;
    int w68, w69, w70, w71, w72, w73, w74, w75, w76, w77, w78, w79, w80, w81, w82, w83, w84;
    int w85, w86, w87, w88, w89, w90, w91, w92, w93, w94, w95, w96, w97, w98, w99, w100, w101;
    int w102, w103, w104, w105, w106, w107, w108, w109, w110, w111, w112, w113, w114, w115;
    int w116, w117, w118, w119, w120, w121, w122, w123, w124, w125, w126, w127, w128, w129;
    int w130, w131, w132, w133, w134, w135, w136, w137, w138, w139, w140, w141, w142, w143;
    int w144, w145, w146, w147, w148, w149, w150, w151, w152, w153, w154, w155, w156, w157;
    int w158, w159, w160, w161, w162, w163, w164, w165, w166, w167, w168, w169, w170, w171;
    int w172, w173, w174, w175, w176, w177, w178, w179, w180, w181, w182, w183, w184, w185;
    /**
     * Every word is an int rather than a long, which fixes the lane count at 32. That is why the
     * test's bit loop runs from 0 to 31.
     */
    int w186, x, y, z;
}
