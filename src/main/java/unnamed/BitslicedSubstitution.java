/*
 * Applies a fixed, straight-line sequence of AND, OR, XOR and AND-NOT operations to the numbered
 * word fields of a shared SliceState and updates that object in place. Only bitwise operators
 * appear, so each bit position of every word is an independent lane, and one call evaluates the
 * same boolean circuit on every lane at once. Many fields are both circuit inputs and scratch
 * registers that are overwritten partway through. Each statement therefore reads whatever the
 * statements before it left, and their order cannot be changed. Results stay in the state object;
 * nothing is returned and nothing is written to either array.
 */
package unnamed;

/**
 * One step of a bitsliced boolean circuit over the words held in {@link SliceState}.
 * The byte array arguments are not used.
 */
final class BitslicedSubstitution implements SliceTransform {
  /**
   * Holds the SliceState by reference. transform reads and writes its fields directly, so any
   * other holder of the same object sees every update, and each call starts from the values the
   * previous call left.
   */
  private SliceState state;
  
  /**
   * Stores the given state without copying or checking it. A null argument is accepted here and
   * only shows up as a NullPointerException at the first field access inside transform.
   */
  BitslicedSubstitution(final SliceState state) {
    this.state = state;
  }

  /**
   * Runs the whole circuit once per call, with no loops or branches, so the same sequence of steps
   * runs whatever the lane values are. Several fields are updated with ^= rather than freshly
   * assigned, so a second call on the same state builds on the first call's results.
   */
  @Override
  public final void transform(byte[] input, byte[] output) {
    // Lane by lane, x67 becomes ((x67 AND NOT x34) XOR x139) OR x105, then XOR x69. For a lane
    // with x67=1, x34=0, x139=1, x105=0, x69=1 this gives 1, then 0, then 0, then 1. The result is
    // folded into x64, which is in turn folded into x45.
    state.x67 &= ~state.x34;
    state.x67 ^= state.x139;
    state.x67 |= state.x105;
    state.x67 ^= state.x69;
    state.x64 ^= state.x67;
    state.x45 ^= state.x64;
    // Same shape as the x67 block. x114 is mixed with x2, x94, x34 and x152, folded into x96,
    // masked by x10 and XORed with x141. The word is then XORed into x43, which the later x161,
    // x130, x76 and x33 steps read back as a mask.
    state.x114 |= state.x2;
    state.x114 ^= state.x94;
    state.x114 |= state.x34;
    state.x114 ^= state.x152;
    state.x96 ^= state.x114;
    state.x96 &= state.x10;
    state.x96 ^= state.x141;
    state.x43 ^= state.x96;
    // x78 only carries a value here. Its XOR with x116 is folded into x30, and x78 is then
    // overwritten with x30 AND x0, so x30 must be updated before that assignment reads it.
    state.x78 ^= state.x116;
    state.x30 ^= state.x78;
    state.x78 = state.x30 & state.x0;
    // From here on, x116, x96, x141, x114, x152, x94, x64 and x67 are reassigned from x62, x54,
    // x0, x30 and x78 alone, discarding their earlier values. They act as temporaries, so any step
    // moved above this point would read different words.
    state.x116 = state.x62 & ~state.x78;
    state.x96 = state.x62 & state.x78;
    state.x141 = state.x62 & state.x78;
    state.x141 = state.x54 & ~state.x141;
    state.x114 = state.x54 & state.x78;
    state.x152 = state.x0 & ~state.x78;
    state.x94 = state.x62 & ~state.x152;
    state.x64 = state.x62 & ~state.x152;
    state.x64 ^= state.x30;
    state.x67 = state.x62 & ~state.x152;
    state.x67 ^= state.x78;
    state.x67 |= state.x54;
    state.x152 = state.x62 & ~state.x152;
    state.x69 = state.x30 | state.x160;
    state.x69 ^= state.x163;
    state.x69 ^= state.x38;
    // The step x139 &= ~x6 clears every lane where x6 is 1 before x69 is XORed in. In those lanes
    // x139 therefore ends up equal to the x69 built just above.
    state.x139 = state.x108 & ~state.x30;
    state.x139 &= state.x38;
    state.x139 ^= state.x163;
    state.x139 &= ~state.x6;
    state.x139 ^= state.x69;
    // x69 is reused right after feeding x139, now as (x160 AND NOT x30) XOR x59, masked by x38. It
    // is not read again until x114 is XORed into it further down.
    state.x69 = state.x160 & ~state.x30;
    state.x69 ^= state.x59;
    state.x69 &= state.x38;
    // With x97 = x30 OR x0, the next two steps give (x62 AND NOT x97) XOR x97, which is x62 OR
    // x97. A lane with x97=1 gives 0 XOR 1 = 1, and a lane with x97=0 gives x62. That value is
    // then replaced by x54 AND NOT it.
    state.x97 = state.x30 | state.x0;
    state.x87 = state.x62 & ~state.x97;
    state.x87 ^= state.x97;
    state.x87 = state.x54 & ~state.x87;
    state.x111 = state.x62 & state.x97;
    state.x111 ^= state.x30;
    state.x114 ^= state.x111;
    state.x114 |= state.x38;
    state.x111 &= state.x54;
    state.x162 = state.x97 | state.x54;
    state.x116 ^= state.x97;
    state.x97 = state.x116 ^ state.x54;
    // x18 = x30 AND NOT x0 seeds several words. It is folded into x152, x130, x96 and x116, and
    // only then narrowed by x62 and XORed with x30 XOR x0 for the x67 step.
    state.x18 = state.x30 & ~state.x0;
    state.x152 ^= state.x18;
    state.x152 &= ~state.x54;
    state.x152 ^= state.x153;
    state.x130 = state.x18 ^ state.x62;
    state.x111 ^= state.x130;
    state.x130 = state.x18 & ~state.x54;
    state.x130 ^= state.x116;
    state.x130 |= state.x38;
    state.x96 ^= state.x18;
    state.x116 = state.x62 & state.x18;
    state.x116 ^= state.x78;
    state.x116 = state.x54 & ~state.x116;
    state.x116 ^= state.x96;
    state.x116 &= ~state.x38;
    state.x116 ^= state.x97;
    state.x18 &= state.x62;
    state.x97 = state.x30 ^ state.x0;
    state.x18 ^= state.x97;
    state.x67 ^= state.x18;
    state.x67 &= ~state.x38;
    state.x96 = state.x62 & state.x97;
    state.x96 ^= state.x78;
    state.x99 = state.x62 & ~state.x97;
    state.x99 ^= state.x78;
    // These six steps form two per-lane selectors. First, (x60 AND NOT x30) XOR x60 leaves v = x60
    // AND x30. Then ((v AND x38) XOR x30) AND NOT x6, XOR x30, yields x30 where x6 is 1 and v AND
    // x38 where x6 is 0. For x6=0, v=1, x38=1, x30=1: 1 XOR 1 = 0, AND 1 stays 0, XOR 1 gives 1,
    // which matches v AND x38.
    state.x78 = state.x60 & ~state.x30;
    state.x78 ^= state.x60;
    state.x78 &= state.x38;
    state.x78 ^= state.x30;
    state.x78 &= ~state.x6;
    state.x78 ^= state.x30;
    state.x78 = state.x14 & ~state.x78;
    // x147 = x0 AND NOT x30 must survive until x94 ^= x147 below. Because the words built from it
    // are consumed right away, x62 AND x147 is formed afresh for x144 and twice for x99.
    state.x147 = state.x0 & ~state.x30;
    state.x144 = state.x62 & state.x147;
    state.x66 = state.x54 & ~state.x144;
    state.x66 ^= state.x64;
    state.x66 |= state.x38;
    state.x66 ^= state.x111;
    state.x144 &= state.x54;
    state.x144 ^= state.x99;
    state.x99 = state.x62 & state.x147;
    state.x99 ^= state.x97;
    state.x141 ^= state.x99;
    state.x141 |= state.x38;
    // (x62 AND x147) XOR x147 equals x147 AND NOT x62. For x62=1, x147=1 it gives 1 XOR 1 = 0; for
    // x62=0, x147=1 it gives 0 XOR 1 = 1. x54 then masks the result before x18 is XORed in.
    state.x99 = state.x62 & state.x147;
    state.x99 ^= state.x147;
    state.x99 &= state.x54;
    state.x99 ^= state.x18;
    state.x130 ^= state.x99;
    // x46 acts as a per-lane enable. Where x46 is 0, x130 collapses to x66 before being folded
    // into x121. The updated x121 immediately widens x161, clears bits of x76 and seeds x130 =
    // x121 OR x157.
    state.x130 &= state.x46;
    state.x130 ^= state.x66;
    state.x121 ^= state.x130;
    state.x161 |= state.x121;
    state.x76 &= ~state.x121;
    state.x130 = state.x121 | state.x157;
    state.x66 = state.x54 & state.x147;
    state.x66 ^= state.x153;
    state.x66 &= ~state.x38;
    state.x66 ^= state.x144;
    // x66 = x46 AND NOT x66 gates in the opposite sense: lanes with x46 = 0 become 0 whatever x66
    // was. x116 is then XORed in, and the result is folded into x9.
    state.x66 = state.x46 & ~state.x66;
    state.x66 ^= state.x116;
    state.x9 ^= state.x66;
    // The words built from here to the x94 update come from the new x9 together with x134, x115
    // and x89, plus the incoming values of x137, x151, x164, x86 and x158, which are accumulated
    // into at first use. The XOR into x9 must therefore come first.
    state.x66 = state.x9 & state.x134;
    state.x116 = state.x66 & ~state.x115;
    state.x144 = state.x66 & ~state.x115;
    state.x137 ^= state.x66;
    state.x66 = state.x9 & ~state.x134;
    // (x66 AND NOT x115) XOR x66 leaves x66 AND x115. For x66=1, x115=1 this is 0 XOR 1 = 1; for
    // x66=1, x115=0 it is 1 XOR 1 = 0.
    state.x153 = state.x66 & ~state.x115;
    state.x153 ^= state.x66;
    state.x99 = state.x66 ^ state.x115;
    state.x18 = state.x89 & ~state.x99;
    state.x97 = state.x89 & state.x99;
    state.x97 ^= state.x137;
    state.x66 &= state.x89;
    state.x66 ^= state.x153;
    // x153 = x134 XOR x9 is folded into x151 here. x153 is kept unchanged until it is XORed into
    // the rebuilt x151 at the end of this block.
    state.x153 = state.x134 ^ state.x9;
    state.x137 = state.x153 & ~state.x89;
    state.x151 ^= state.x153;
    state.x111 = state.x89 & state.x151;
    state.x64 = state.x89 & ~state.x151;
    state.x64 ^= state.x9;
    state.x74 = state.x134 | state.x9;
    state.x124 = state.x74 & ~state.x9;
    state.x143 = state.x89 | state.x124;
    state.x143 ^= state.x99;
    state.x164 ^= state.x124;
    state.x124 = state.x164 & state.x89;
    state.x124 ^= state.x9;
    state.x164 &= state.x89;
    state.x116 ^= state.x74;
    state.x164 ^= state.x116;
    state.x86 ^= state.x74;
    state.x86 &= ~state.x89;
    state.x116 = state.x9 & ~state.x115;
    state.x116 ^= state.x134;
    state.x116 &= ~state.x89;
    state.x116 ^= state.x151;
    state.x151 = state.x134 & ~state.x9;
    state.x144 ^= state.x151;
    state.x18 ^= state.x144;
    state.x144 = state.x151 & ~state.x115;
    state.x144 ^= state.x74;
    state.x111 ^= state.x144;
    state.x137 ^= state.x144;
    state.x151 &= ~state.x115;
    state.x151 ^= state.x9;
    state.x158 ^= state.x151;
    // x151 becomes ((x9 XOR x115) OR x89) XOR x153. Lanes with x89 = 1 give NOT x153. Other lanes
    // give x9 XOR x115 XOR x153, which reduces to x115 XOR x134 because x153 already contains x9.
    state.x151 = state.x9 ^ state.x115;
    state.x151 |= state.x89;
    state.x151 ^= state.x153;
    state.x94 ^= state.x147;
    state.x94 &= state.x54;
    state.x94 ^= state.x96;
    state.x67 ^= state.x94;
    // ((x126 XOR x30) AND NOT x38) XOR x126 selects per lane: lanes with x38 = 1 keep x126 and
    // lanes with x38 = 0 take x30. For x126=1, x30=0, x38=0: 1 AND 1 = 1, and 1 XOR 1 = 0, which
    // is x30. The OR with x6 then forces lanes where x6 is 1.
    state.x94 = state.x126 ^ state.x30;
    state.x94 &= ~state.x38;
    state.x94 ^= state.x126;
    state.x94 |= state.x6;
    state.x126 = state.x60 & ~state.x30;
    state.x65 ^= state.x126;
    state.x65 |= state.x6;
    state.x96 = state.x126 & state.x38;
    state.x96 ^= state.x163;
    state.x96 |= state.x6;
    state.x96 ^= state.x126;
    state.x96 &= state.x14;
    state.x96 ^= state.x139;
    // x96 takes in x33 here and is not written again for the rest of the method. The long run of
    // steps that follows, driven by x41, x57 and x3, therefore reads a single stable value of it.
    state.x96 ^= state.x33;
    state.x164 &= ~state.x96;
    state.x164 ^= state.x137;
    // x137 starts as x96 AND NOT x41. x139 captures x57 AND that value, and x137 XOR x57 goes into
    // x13, before x137 is replaced by x41 OR x96.
    state.x137 = state.x96 & ~state.x41;
    state.x139 = state.x57 & state.x137;
    state.x137 ^= state.x57;
    state.x13 ^= state.x137;
    state.x158 |= state.x96;
    state.x137 = state.x41 | state.x96;
    state.x126 = state.x57 & ~state.x137;
    state.x126 ^= state.x96;
    state.x126 &= state.x3;
    state.x163 = state.x57 & state.x137;
    state.x147 = state.x57 & ~state.x137;
    state.x153 = state.x3 & ~state.x147;
    state.x153 ^= state.x128;
    // x128 = x137 AND NOT x96 reads the x41 OR x96 value of x137, which equals x41 AND NOT x96.
    // The incoming x128 was consumed one line earlier by x153.
    state.x128 = state.x137 & ~state.x96;
    state.x144 = state.x137 ^ state.x57;
    state.x74 = state.x3 | state.x144;
    state.x131 ^= state.x137;
    state.x126 ^= state.x131;
    // The incoming x131 has already been mixed with x137 and folded into x126, so the name can be
    // reused for x96 AND x41.
    state.x131 = state.x96 & state.x41;
    state.x99 = state.x3 | state.x131;
    state.x100 = state.x131 ^ state.x57;
    state.x100 ^= state.x3;
    state.x138 = state.x96 & ~state.x131;
    state.x139 ^= state.x138;
    state.x72 ^= state.x138;
    state.x72 |= state.x3;
    state.x72 ^= state.x57;
    // x150 is XORed with x138 while x138 still holds x96 AND NOT x131, which is x96 AND NOT x41.
    // x138 is then reused as x3 AND NOT the new x150 and is not read again until the x49 step.
    state.x150 ^= state.x138;
    state.x138 = state.x3 & ~state.x150;
    state.x106 = state.x41 ^ state.x96;
    state.x163 ^= state.x106;
    state.x163 |= state.x3;
    state.x155 = state.x57 & state.x106;
    state.x155 ^= state.x131;
    state.x155 &= ~state.x3;
    state.x155 ^= state.x150;
    state.x150 = state.x57 & state.x106;
    state.x150 ^= state.x128;
    state.x150 = state.x3 & ~state.x150;
    state.x106 = state.x57 & ~state.x106;
    state.x106 ^= state.x137;
    state.x106 |= state.x3;
    state.x106 ^= state.x147;
    // x79 takes in x96 and is passed at once to x163 and x127. Both are read in the x49-gated
    // block before either is reassigned.
    state.x79 ^= state.x96;
    state.x163 ^= state.x79;
    state.x127 ^= state.x79;
    state.x124 |= state.x96;
    state.x124 ^= state.x66;
    state.x66 = state.x3 & ~state.x96;
    state.x66 ^= state.x139;
    state.x18 &= ~state.x96;
    state.x18 ^= state.x97;
    state.x64 &= ~state.x96;
    state.x64 ^= state.x151;
    state.x151 = state.x57 & ~state.x96;
    state.x151 ^= state.x96;
    state.x150 ^= state.x151;
    state.x151 |= state.x3;
    state.x111 &= ~state.x96;
    state.x111 ^= state.x116;
    state.x86 |= state.x96;
    state.x86 ^= state.x143;
    // x143 is reused twice. First, (x75 AND NOT x30) XOR x59 feeds x59 and x71. Then (x108 AND NOT
    // x30) XOR x160 feeds x59 and x69. x75 is narrowed in place while it still holds its incoming
    // value.
    state.x143 = state.x75 & ~state.x30;
    state.x143 ^= state.x59;
    state.x59 = state.x143 & state.x38;
    state.x71 ^= state.x143;
    state.x143 = state.x108 & ~state.x30;
    state.x143 ^= state.x160;
    state.x59 ^= state.x143;
    state.x59 |= state.x6;
    state.x75 &= ~state.x30;
    state.x75 ^= state.x108;
    state.x75 &= state.x38;
    // x160 is overwritten only after its reads in the x69 and x143 steps above. Moving this line
    // up would change x69, x139 and x59.
    state.x160 = state.x30 ^ state.x62;
    state.x162 ^= state.x160;
    state.x141 ^= state.x162;
    state.x87 ^= state.x160;
    state.x114 ^= state.x87;
    // x46 gates the word again. x114 becomes x46 AND NOT x114, so only lanes with x46=1 and x114=0
    // survive before x67 is XORed in and the result is folded into x11.
    state.x114 = state.x46 & ~state.x114;
    state.x114 ^= state.x67;
    state.x11 ^= state.x114;
    state.x114 = state.x30 | state.x60;
    state.x114 ^= state.x92;
    state.x69 ^= state.x114;
    state.x75 ^= state.x114;
    state.x59 ^= state.x75;
    state.x75 = state.x30 | state.x60;
    state.x75 ^= state.x22;
    state.x75 &= ~state.x38;
    state.x75 |= state.x6;
    state.x75 ^= state.x69;
    // x14 gates x75 the way x46 gated the earlier words: x75 becomes x14 AND NOT its value. It is
    // then held untouched until it is XORed with x108 and folded into x55.
    state.x75 = state.x14 & ~state.x75;
    state.x69 = state.x30 | state.x108;
    state.x69 &= state.x38;
    state.x69 ^= state.x143;
    state.x94 ^= state.x69;
    state.x78 ^= state.x94;
    // x29 absorbs x78 and drives the next block. x45 XOR x29 is saved in x78, and x95, x113, x145
    // and x107 each take in x29 at their first use.
    state.x29 ^= state.x78;
    state.x78 = state.x45 ^ state.x29;
    state.x95 |= state.x29;
    state.x95 ^= state.x73;
    // x95 is split by x121. x73 keeps x95 in lanes where x121 is 0, and the new x95 holds NOT x95
    // where x121 is 1. A lane with x95=1, x121=1 yields 0 in both. x145 is split the same way into
    // x85 and x145 below.
    state.x73 = state.x95 & ~state.x121;
    state.x95 = state.x121 & ~state.x95;
    state.x113 &= ~state.x29;
    state.x113 ^= state.x110;
    state.x73 ^= state.x113;
    state.x34 ^= state.x73;
    state.x95 ^= state.x113;
    state.x149 ^= state.x95;
    state.x145 &= ~state.x29;
    state.x145 ^= state.x85;
    state.x85 = state.x145 & ~state.x121;
    state.x145 = state.x121 & ~state.x145;
    state.x95 = state.x45 & ~state.x29;
    state.x113 = state.x95 & ~state.x37;
    state.x73 = state.x95 & ~state.x37;
    state.x110 = state.x45 & state.x29;
    state.x94 = state.x29 & ~state.x110;
    state.x69 = state.x37 | state.x94;
    // (x29 OR x45) AND NOT x29 reduces to x45 AND NOT x29. For x29=0, x45=1 it gives 1, and any
    // lane with x29 = 1 gives 0.
    state.x143 = state.x29 | state.x45;
    state.x143 &= ~state.x29;
    state.x107 |= state.x29;
    state.x107 ^= state.x120;
    state.x85 ^= state.x107;
    state.x62 ^= state.x85;
    state.x145 ^= state.x107;
    state.x52 ^= state.x145;
    state.x145 = state.x29 & ~state.x45;
    state.x122 ^= state.x30;
    state.x68 ^= state.x122;
    state.x68 &= ~state.x38;
    state.x68 ^= state.x152;
    state.x68 &= state.x46;
    state.x68 ^= state.x141;
    // x61 takes in x68 and, with x15, x31, x23, x7 and x39, drives everything up to the x32
    // update. x68, x141, x152 and x122 are scratch from this point, their earlier values having
    // been consumed.
    state.x61 ^= state.x68;
    state.x68 = state.x31 | state.x61;
    state.x141 = state.x15 & ~state.x61;
    state.x152 = state.x15 & ~state.x61;
    state.x122 = state.x15 & state.x61;
    state.x122 = state.x31 & ~state.x122;
    state.x133 ^= state.x61;
    // x107 = x61 AND NOT x23 is the starting split. x85 keeps its x15 lanes, x120 = x61 AND NOT
    // x107 equals x61 AND x23, and x92 = (x15 AND NOT x107) XOR x107 equals x15 OR x107.
    state.x107 = state.x61 & ~state.x23;
    state.x85 = state.x15 & state.x107;
    state.x120 = state.x61 & ~state.x107;
    state.x114 = state.x31 & ~state.x120;
    state.x92 = state.x15 & ~state.x107;
    state.x92 ^= state.x107;
    state.x67 = state.x61 & state.x23;
    state.x87 = state.x67 ^ state.x15;
    state.x68 ^= state.x87;
    state.x87 &= state.x31;
    state.x160 = state.x15 & state.x61;
    state.x162 = state.x15 & ~state.x61;
    state.x162 &= state.x31;
    state.x162 ^= state.x140;
    state.x162 = state.x7 & ~state.x162;
    state.x140 = state.x15 & ~state.x61;
    state.x140 ^= state.x107;
    state.x107 = state.x15 & state.x61;
    state.x107 ^= state.x67;
    state.x116 = state.x107 & state.x31;
    // (x107 AND NOT x31) XOR x107 equals x107 AND x31. x97 therefore ends as x39 OR (x7 AND x107
    // AND x31); for x39=0, x7=1, x107=1, x31=1 that is 1.
    state.x97 = state.x107 & ~state.x31;
    state.x97 ^= state.x107;
    state.x97 = state.x7 & state.x97;
    state.x97 = state.x39 | state.x97;
    state.x107 = state.x15 & state.x61;
    state.x139 = state.x15 & ~state.x61;
    state.x139 ^= state.x67;
    state.x139 &= state.x31;
    state.x139 ^= state.x133;
    // x7 is a lane enable throughout this block. x162, x139, x116, x68 and x122 are each ANDed
    // with x7, directly or after inversion, before being combined. Lanes where x7 is 0 therefore
    // keep only the ungated terms.
    state.x139 = state.x7 & state.x139;
    state.x133 = state.x23 ^ state.x61;
    state.x107 ^= state.x133;
    state.x107 &= ~state.x31;
    state.x107 ^= state.x140;
    state.x67 = state.x15 & ~state.x133;
    state.x67 &= state.x31;
    state.x141 ^= state.x133;
    state.x116 ^= state.x141;
    state.x116 = state.x7 & state.x116;
    state.x116 ^= state.x68;
    state.x87 ^= state.x133;
    state.x136 ^= state.x87;
    state.x87 = state.x61 & ~state.x110;
    state.x133 = state.x23 & ~state.x61;
    state.x68 = state.x31 & ~state.x133;
    state.x68 ^= state.x140;
    state.x68 = state.x7 & state.x68;
    state.x152 ^= state.x133;
    state.x140 = state.x31 & ~state.x152;
    state.x140 ^= state.x120;
    state.x68 ^= state.x140;
    // x39 masks the combined word. In lanes where x39 is 1, x68 ends equal to x116, and the result
    // is folded into x50.
    state.x68 &= ~state.x39;
    state.x68 ^= state.x116;
    state.x50 ^= state.x68;
    state.x152 = state.x31 & ~state.x152;
    state.x152 ^= state.x92;
    state.x162 ^= state.x152;
    state.x152 = state.x133 | state.x61;
    state.x160 ^= state.x152;
    state.x122 ^= state.x160;
    state.x122 = state.x7 & state.x122;
    state.x122 ^= state.x114;
    state.x122 |= state.x39;
    state.x122 ^= state.x136;
    // After XOR x28, x122 is not written again in this method. The x60 steps and the x6 OR x122
    // words near the end read this value.
    state.x122 ^= state.x28;
    state.x85 ^= state.x152;
    state.x67 ^= state.x85;
    state.x139 ^= state.x67;
    state.x139 &= ~state.x39;
    state.x139 ^= state.x162;
    // x54 is updated only after all its reads in the x62/x0 block above. Its new value is what the
    // x0-keyed words near x138 read.
    state.x54 ^= state.x139;
    state.x139 = state.x15 & state.x133;
    state.x139 ^= state.x133;
    state.x139 = state.x7 & ~state.x139;
    state.x139 ^= state.x107;
    state.x97 ^= state.x139;
    state.x32 ^= state.x97;
    // x108 is narrowed in place from its incoming value, which was last read in the x143 and x69
    // steps. x38 and x6 then act as before, and x71 supplies the value built from x143.
    state.x108 &= ~state.x30;
    state.x108 ^= state.x60;
    state.x108 &= state.x38;
    state.x108 |= state.x6;
    state.x108 ^= state.x71;
    state.x75 ^= state.x108;
    state.x55 ^= state.x75;
    // The updated x55 first clears lanes of x48 and builds x91 = x55 AND NOT the incoming x91.
    // Both are finished much later, once x47 and x123 are available.
    state.x48 &= ~state.x55;
    state.x91 = state.x55 & ~state.x91;
    state.x75 = state.x30 | state.x60;
    state.x75 = state.x38 & ~state.x75;
    state.x65 ^= state.x75;
    state.x65 &= state.x14;
    state.x65 ^= state.x59;
    state.x51 ^= state.x65;
    state.x142 ^= state.x51;
    // x59 becomes x27 OR x5 OR x51, then OR x121. A lane is 0 only when all four are 0.
    state.x65 = state.x5 | state.x51;
    state.x59 = state.x27 | state.x65;
    state.x59 |= state.x121;
    state.x65 |= state.x27;
    state.x75 = state.x51 & ~state.x5;
    state.x108 = state.x75 & ~state.x27;
    state.x71 = state.x75 & ~state.x121;
    state.x97 = state.x75 ^ state.x27;
    state.x97 ^= state.x121;
    state.x139 = state.x51 & ~state.x75;
    state.x107 = state.x121 | state.x139;
    state.x107 ^= state.x51;
    state.x133 = state.x139 ^ state.x27;
    state.x133 &= ~state.x121;
    state.x133 ^= state.x157;
    state.x65 ^= state.x139;
    state.x65 &= ~state.x121;
    state.x65 ^= state.x51;
    state.x139 = state.x75 & ~state.x27;
    state.x157 = state.x27 | state.x75;
    state.x76 ^= state.x157;
    state.x157 = state.x51 & ~state.x27;
    state.x162 = state.x51 & state.x5;
    state.x67 = state.x5 ^ state.x51;
    state.x85 = state.x67 & ~state.x27;
    state.x85 ^= state.x162;
    state.x161 ^= state.x85;
    state.x85 = state.x67 & ~state.x27;
    state.x85 ^= state.x75;
    state.x157 ^= state.x67;
    state.x157 |= state.x121;
    state.x75 = state.x5 & ~state.x51;
    state.x162 = state.x27 | state.x75;
    state.x162 ^= state.x67;
    state.x157 ^= state.x162;
    state.x162 = state.x27 | state.x75;
    state.x162 ^= state.x5;
    state.x152 = state.x121 | state.x162;
    state.x71 ^= state.x162;
    state.x162 = state.x75 | state.x51;
    // x162 AND NOT x27 is formed three times because x136 is overwritten after each use. The first
    // copy goes into x130 and x59, the second with x51 into x152, and the third with x67 under
    // x121 into the final x136.
    state.x136 = state.x162 & ~state.x27;
    state.x130 ^= state.x136;
    state.x59 ^= state.x136;
    state.x136 = state.x162 & ~state.x27;
    state.x136 ^= state.x51;
    state.x152 ^= state.x136;
    state.x136 = state.x162 & ~state.x27;
    state.x136 ^= state.x67;
    state.x136 |= state.x121;
    state.x139 ^= state.x162;
    state.x136 ^= state.x139;
    state.x139 = state.x75 & ~state.x27;
    state.x139 ^= state.x67;
    state.x139 |= state.x121;
    state.x139 ^= state.x142;
    state.x108 ^= state.x75;
    state.x108 ^= state.x121;
    // A separate chain starts here from fields not written earlier in this method. x1, x17, x25,
    // x33, x80 and x103 are combined and funnelled into x12, which then drives the block keyed on
    // x12, x4, x36 and x28.
    state.x1 = state.x17 & ~state.x1;
    state.x25 = state.x1 & ~state.x25;
    state.x25 = state.x33 & ~state.x25;
    state.x80 ^= state.x25;
    state.x80 |= state.x63;
    state.x80 ^= state.x103;
    state.x12 ^= state.x80;
    state.x80 = state.x12 & ~state.x101;
    state.x80 &= ~state.x36;
    state.x103 = state.x12 & state.x4;
    state.x103 ^= state.x20;
    state.x25 = state.x4 ^ state.x12;
    state.x33 = state.x12 & ~state.x112;
    // (x12 AND NOT x112) XOR x112 equals x12 OR x112. A lane with x112 = 1 gives 0 XOR 1 = 1, and
    // a lane with x112 = 0 gives x12.
    state.x33 ^= state.x112;
    state.x33 |= state.x36;
    state.x1 = state.x12 & state.x4;
    state.x1 ^= state.x70;
    state.x70 = state.x12 & ~state.x146;
    state.x70 ^= state.x112;
    state.x17 = state.x70 | state.x36;
    state.x17 ^= state.x25;
    state.x70 |= state.x36;
    state.x70 ^= state.x1;
    // x28 masks several words in this block: x70, x77 and x88 are ORed with it and x129 is cleared
    // by it, each before its next XOR.
    state.x70 |= state.x28;
    state.x1 = state.x12 & ~state.x20;
    state.x1 ^= state.x98;
    state.x33 ^= state.x1;
    state.x104 &= state.x12;
    state.x104 |= state.x36;
    state.x1 = state.x12 & ~state.x4;
    state.x1 ^= state.x146;
    state.x104 ^= state.x1;
    state.x70 ^= state.x104;
    state.x129 = state.x12 & ~state.x129;
    state.x129 ^= state.x101;
    state.x80 ^= state.x129;
    state.x129 = state.x12 & ~state.x146;
    state.x129 &= ~state.x36;
    state.x129 ^= state.x103;
    state.x129 &= ~state.x28;
    state.x129 ^= state.x17;
    state.x146 &= state.x12;
    state.x146 ^= state.x112;
    state.x77 ^= state.x146;
    state.x77 |= state.x28;
    state.x77 ^= state.x33;
    // x58 chooses per lane. x58 AND NOT x77, XOR x70, goes into x63 here. Later, x58 AND NOT x88
    // settles x49 and x88 AND NOT x58 settles x35.
    state.x33 = state.x58 & ~state.x77;
    state.x33 ^= state.x70;
    state.x63 ^= state.x33;
    // With x63 updated, x33 is reset to x31 AND NOT x63, and x39, x55 and x47 build a family of
    // masks from it. x33 is reassigned to x39 AND NOT x63 only after its earlier value has gone
    // into x103, x25 and x98.
    state.x33 = state.x31 & ~state.x63;
    state.x112 = state.x39 & ~state.x33;
    state.x17 = state.x33 ^ state.x39;
    state.x17 &= ~state.x55;
    state.x103 = state.x39 & state.x33;
    state.x103 &= ~state.x55;
    state.x103 ^= state.x33;
    state.x101 = state.x31 & ~state.x33;
    state.x104 = state.x39 & ~state.x101;
    state.x104 ^= state.x101;
    state.x101 = state.x39 & ~state.x101;
    state.x101 |= state.x55;
    state.x1 = state.x39 & ~state.x33;
    state.x98 = state.x63 ^ state.x31;
    state.x25 = state.x39 & state.x98;
    state.x25 ^= state.x33;
    state.x142 = state.x39 & state.x98;
    state.x67 = state.x98 ^ state.x39;
    state.x67 &= ~state.x55;
    state.x112 ^= state.x98;
    state.x101 ^= state.x112;
    // With x98 = x63 XOR x31, (x39 AND NOT x98) XOR x33 goes into x48. x48 = x47 AND NOT x48 then
    // completes the word begun from x55 above.
    state.x98 = state.x39 & ~state.x98;
    state.x98 ^= state.x33;
    state.x48 ^= state.x98;
    state.x48 = state.x47 & ~state.x48;
    state.x98 = state.x63 & state.x31;
    state.x98 = state.x39 & state.x98;
    state.x98 ^= state.x31;
    state.x98 |= state.x55;
    state.x33 = state.x39 & ~state.x63;
    state.x98 ^= state.x33;
    // x124 = x63 AND NOT x124, XOR x64, is folded into x12. This is the second update to x12,
    // which is later paired with x4.
    state.x124 = state.x63 & ~state.x124;
    state.x124 ^= state.x64;
    state.x12 ^= state.x124;
    state.x164 &= ~state.x63;
    state.x164 ^= state.x86;
    // This is the second update of x30 in the method. Every x30 read from here on, including the
    // x60-keyed words and x100, sees the new value, so the earlier steps that use x30 must stay
    // above this line.
    state.x30 ^= state.x164;
    state.x164 = state.x63 | state.x31;
    state.x118 ^= state.x164;
    state.x124 = state.x55 & ~state.x118;
    state.x124 ^= state.x104;
    state.x124 = state.x47 & ~state.x124;
    state.x118 |= state.x55;
    state.x64 = state.x55 & ~state.x164;
    state.x64 ^= state.x112;
    state.x64 &= state.x47;
    state.x112 = state.x39 & state.x63;
    state.x111 = state.x63 & ~state.x111;
    state.x111 ^= state.x86;
    state.x26 ^= state.x111;
    state.x111 = state.x50 & state.x26;
    // x26 and x34 now yield their pairwise combinations: x86 is the XOR, x33 the AND, x162 = x34
    // AND NOT x26, x160 = x26 AND NOT x34, and x92 the OR. x114 = x26 OR x162 also equals x26 OR
    // x34.
    state.x86 = state.x34 ^ state.x26;
    state.x33 = state.x34 & state.x26;
    state.x162 = state.x34 & ~state.x26;
    state.x114 = state.x26 | state.x162;
    state.x160 = state.x26 & ~state.x34;
    state.x92 = state.x26 | state.x34;
    state.x68 = state.x39 & ~state.x63;
    state.x68 ^= state.x63;
    state.x116 = state.x68 & ~state.x55;
    state.x158 &= state.x63;
    state.x158 ^= state.x18;
    state.x40 ^= state.x158;
    state.x123 ^= state.x63;
    state.x91 ^= state.x123;
    state.x67 ^= state.x123;
    state.x67 &= state.x47;
    state.x67 ^= state.x91;
    state.x91 = state.x63 & ~state.x31;
    state.x142 ^= state.x91;
    state.x17 ^= state.x142;
    state.x48 ^= state.x17;
    state.x125 ^= state.x91;
    state.x125 &= ~state.x55;
    state.x125 ^= state.x25;
    state.x125 &= state.x47;
    state.x125 ^= state.x103;
    // ORing with x89 forces lanes where x89 is 1 to 1 before x112 is XORed in. In those lanes x8
    // receives NOT x112.
    state.x125 |= state.x89;
    state.x112 ^= state.x91;
    state.x112 = state.x47 & ~state.x112;
    state.x112 ^= state.x101;
    state.x125 ^= state.x112;
    state.x8 ^= state.x125;
    // (x39 AND x91) XOR x91 equals x91 AND NOT x39, where x91 is x63 AND NOT x31 at this point.
    state.x125 = state.x39 & state.x91;
    state.x125 ^= state.x91;
    state.x125 &= ~state.x55;
    state.x125 ^= state.x164;
    state.x124 ^= state.x125;
    state.x124 &= ~state.x89;
    state.x124 ^= state.x48;
    state.x124 ^= state.x58;
    state.x1 ^= state.x91;
    state.x116 ^= state.x1;
    state.x64 ^= state.x116;
    state.x91 = state.x31 | state.x91;
    state.x116 = state.x91 ^ state.x39;
    state.x116 &= ~state.x55;
    state.x116 ^= state.x68;
    state.x116 = state.x47 & ~state.x116;
    state.x116 ^= state.x98;
    state.x116 |= state.x89;
    state.x116 ^= state.x67;
    // x60 changes here. The words that follow, including x116 = (x30 OR x60) XOR x60 = x30 AND NOT
    // x60, use the new x60 and the new x30.
    state.x60 ^= state.x116;
    state.x116 = state.x30 | state.x60;
    state.x116 ^= state.x60;
    state.x67 = state.x60 & ~state.x30;
    state.x98 = state.x60 & ~state.x122;
    state.x68 = state.x60 & ~state.x30;
    state.x1 = state.x30 | state.x60;
    state.x48 = state.x60 & ~state.x30;
    state.x91 = state.x39 & state.x91;
    state.x91 ^= state.x164;
    state.x118 ^= state.x91;
    state.x118 &= state.x47;
    state.x91 |= state.x55;
    state.x91 ^= state.x104;
    state.x118 ^= state.x91;
    state.x118 &= ~state.x89;
    state.x118 ^= state.x64;
    state.x10 ^= state.x118;
    state.x77 &= ~state.x58;
    state.x77 ^= state.x70;
    state.x53 ^= state.x77;
    // x53 drives the words that end in x2, x4, x16 and x22. x37 and x61 enter as masks and x7 as a
    // final enable. For example, x113 is ORed with x7, so lanes with x7 = 1 send NOT x104 into x2.
    state.x77 = state.x29 ^ state.x53;
    state.x77 &= ~state.x37;
    state.x70 = state.x53 & state.x110;
    state.x70 &= ~state.x37;
    state.x118 = state.x53 & state.x145;
    state.x118 ^= state.x78;
    state.x118 &= ~state.x37;
    state.x64 = state.x53 & state.x78;
    state.x64 ^= state.x78;
    state.x91 = state.x53 & ~state.x29;
    state.x91 &= state.x37;
    state.x104 = state.x53 & ~state.x45;
    state.x113 ^= state.x104;
    state.x113 &= state.x61;
    state.x104 = state.x53 & ~state.x45;
    state.x104 ^= state.x94;
    state.x118 ^= state.x104;
    state.x113 ^= state.x118;
    state.x113 |= state.x7;
    state.x118 = state.x95 ^ state.x53;
    state.x118 ^= state.x37;
    state.x104 = state.x53 & ~state.x29;
    state.x104 ^= state.x29;
    state.x164 = state.x104 & ~state.x37;
    state.x164 ^= state.x78;
    state.x104 = state.x37 | state.x104;
    state.x104 = state.x53 ^ state.x104;
    state.x104 &= state.x61;
    state.x104 ^= state.x164;
    state.x113 ^= state.x104;
    state.x2 ^= state.x113;
    state.x113 = state.x2 & ~state.x149;
    state.x104 = state.x2 & ~state.x149;
    state.x164 = state.x162 & state.x2;
    state.x164 = state.x10 | state.x164;
    // (x2 AND NOT x149) XOR x2 equals x2 AND x149. For x2=1, x149=0 it is 1 XOR 1 = 0; for x2=1,
    // x149=1 it is 0 XOR 1 = 1.
    state.x125 = state.x2 & ~state.x149;
    state.x125 ^= state.x2;
    state.x112 = state.x86 & ~state.x2;
    state.x101 = state.x2 & ~state.x160;
    state.x101 &= ~state.x10;
    state.x103 = state.x53 & ~state.x29;
    state.x103 ^= state.x110;
    state.x73 ^= state.x103;
    state.x73 &= state.x61;
    state.x103 = state.x53 & state.x110;
    state.x103 ^= state.x78;
    state.x25 = state.x53 & state.x45;
    state.x91 ^= state.x25;
    state.x91 &= state.x61;
    state.x91 ^= state.x70;
    state.x91 |= state.x7;
    state.x25 |= state.x37;
    state.x25 ^= state.x64;
    state.x73 ^= state.x25;
    state.x95 = state.x53 & state.x95;
    state.x95 ^= state.x29;
    state.x69 ^= state.x95;
    state.x69 = state.x61 & ~state.x69;
    state.x145 ^= state.x53;
    state.x95 = state.x53 & ~state.x110;
    state.x95 ^= state.x143;
    state.x95 = state.x37 & ~state.x95;
    state.x95 ^= state.x103;
    state.x87 ^= state.x95;
    state.x91 ^= state.x87;
    // From the updated x4, together with x26 and x50, a set of masked combinations is built. x143
    // starts as x4 AND NOT x26, several words take x50 AND x143, and x143 is finally replaced by
    // (x50 AND NOT x143) XOR x26.
    state.x4 ^= state.x91;
    state.x91 = state.x12 & state.x4;
    state.x87 = state.x4 & state.x26;
    state.x95 = state.x50 & state.x87;
    state.x111 ^= state.x87;
    state.x143 = state.x4 & ~state.x26;
    state.x25 = state.x4 & ~state.x143;
    state.x64 = state.x50 & ~state.x25;
    state.x70 = state.x50 & ~state.x143;
    state.x17 = state.x50 & state.x143;
    state.x142 = state.x50 & state.x143;
    state.x123 = state.x50 & state.x143;
    state.x123 ^= state.x26;
    state.x95 ^= state.x143;
    state.x158 = state.x50 & state.x143;
    state.x143 = state.x50 & ~state.x143;
    state.x143 ^= state.x26;
    state.x18 = state.x50 & ~state.x4;
    // (x50 AND NOT x4) XOR x4 equals x50 OR x4. For example, x50=1, x4=0 gives 1 XOR 0 = 1.
    state.x18 ^= state.x4;
    state.x140 = state.x26 ^ state.x4;
    state.x70 ^= state.x140;
    state.x120 = state.x50 & ~state.x140;
    state.x120 ^= state.x87;
    state.x87 = state.x50 & state.x140;
    state.x87 ^= state.x25;
    state.x25 = state.x26 | state.x4;
    state.x158 ^= state.x25;
    state.x64 ^= state.x25;
    state.x141 = state.x50 & ~state.x4;
    state.x141 ^= state.x140;
    state.x79 = state.x50 & ~state.x4;
    state.x79 ^= state.x25;
    state.x25 = state.x26 & ~state.x4;
    state.x147 = state.x50 & state.x25;
    state.x142 ^= state.x25;
    state.x137 = state.x25 | state.x4;
    state.x128 = state.x50 & state.x137;
    state.x128 ^= state.x140;
    state.x131 = state.x50 & state.x137;
    state.x131 ^= state.x26;
    state.x154 = state.x53 & ~state.x94;
    state.x154 ^= state.x78;
    state.x154 = state.x37 | state.x154;
    state.x154 = state.x103 ^ state.x154;
    state.x69 ^= state.x154;
    state.x69 &= ~state.x7;
    state.x69 ^= state.x73;
    state.x16 ^= state.x69;
    // From x16 and x32, x69 = x32 XOR (x16 AND NOT x32) works out to x16 OR x32. x73 keeps x16 AND
    // NOT x32, x154 the XOR and x103 the AND.
    state.x69 = state.x16 & ~state.x32;
    state.x69 = state.x32 ^ state.x69;
    state.x73 = state.x16 & ~state.x32;
    state.x154 = state.x32 ^ state.x16;
    state.x103 = state.x16 & state.x32;
    state.x94 = state.x53 & ~state.x94;
    state.x94 ^= state.x110;
    state.x77 ^= state.x94;
    state.x94 = state.x61 & ~state.x77;
    state.x94 ^= state.x118;
    state.x77 = state.x61 & state.x77;
    state.x118 = state.x45 ^ state.x53;
    state.x118 &= ~state.x37;
    state.x118 ^= state.x145;
    state.x77 ^= state.x118;
    state.x77 &= ~state.x7;
    state.x77 ^= state.x94;
    state.x22 ^= state.x77;
    // x22 pairs with x60 and x30 to give OR, AND, XOR and AND-NOT words. x77 is set first to x60
    // OR x22 and later to x22 AND NOT x60, which is then narrowed by x30 and XORed with x82.
    state.x77 = state.x60 | state.x22;
    state.x48 ^= state.x77;
    state.x94 = state.x77 & ~state.x60;
    state.x94 |= state.x30;
    state.x118 = state.x22 & state.x60;
    state.x145 = state.x30 | state.x118;
    state.x145 ^= state.x77;
    state.x110 = state.x30 | state.x118;
    state.x78 = state.x60 & ~state.x118;
    state.x132 = state.x78 ^ state.x30;
    state.x68 ^= state.x22;
    state.x82 = state.x22 ^ state.x60;
    state.x81 = state.x30 | state.x82;
    state.x81 ^= state.x118;
    state.x102 = state.x82 & ~state.x30;
    state.x102 ^= state.x77;
    state.x77 = state.x22 & ~state.x60;
    state.x110 ^= state.x77;
    state.x56 = state.x77 & ~state.x30;
    state.x56 ^= state.x60;
    state.x119 = state.x77 & ~state.x30;
    state.x77 &= ~state.x30;
    state.x77 ^= state.x82;
    // x88 is rebuilt from its incoming value with x146 and x28, and through x80 it settles x49.
    // x49 and then x134 mask the words prepared in the x96 block before they are folded into x14,
    // x0, x36 and x105.
    state.x88 ^= state.x146;
    state.x88 |= state.x28;
    state.x88 ^= state.x80;
    state.x80 = state.x58 & ~state.x88;
    state.x80 ^= state.x129;
    state.x49 ^= state.x80;
    state.x138 |= state.x49;
    state.x138 ^= state.x99;
    state.x138 |= state.x134;
    state.x72 |= state.x49;
    state.x72 ^= state.x127;
    state.x150 |= state.x49;
    state.x150 ^= state.x66;
    state.x150 &= ~state.x134;
    state.x144 &= ~state.x49;
    state.x144 ^= state.x100;
    state.x74 |= state.x49;
    state.x74 ^= state.x106;
    state.x74 |= state.x134;
    state.x74 ^= state.x144;
    state.x14 ^= state.x74;
    state.x74 = state.x14 | state.x30;
    state.x144 = state.x1 & ~state.x14;
    state.x155 |= state.x49;
    state.x155 ^= state.x163;
    state.x138 ^= state.x155;
    state.x0 ^= state.x138;
    state.x138 = state.x32 & ~state.x0;
    state.x138 = state.x8 & ~state.x138;
    // x54 AND NOT x0 is assigned to several names separately. x127 is further masked by x30, and
    // x100 ends as x30 AND NOT (x54 AND x0).
    state.x155 = state.x54 & ~state.x0;
    state.x163 = state.x54 & ~state.x0;
    state.x106 = state.x54 & state.x0;
    state.x100 = state.x54 & state.x0;
    state.x100 = state.x30 & ~state.x100;
    state.x66 = state.x54 & ~state.x0;
    state.x73 &= state.x0;
    state.x154 &= ~state.x0;
    state.x127 = state.x54 & ~state.x0;
    state.x127 &= state.x30;
    state.x99 = state.x54 & ~state.x0;
    state.x13 &= ~state.x49;
    state.x13 ^= state.x153;
    state.x13 |= state.x134;
    state.x13 ^= state.x72;
    state.x36 ^= state.x13;
    state.x151 &= ~state.x49;
    state.x151 ^= state.x126;
    state.x150 ^= state.x151;
    state.x105 ^= state.x150;
    // x105 now combines with x160, x34, x114, x92, x86 and x26, with x2 and x10 acting as enables.
    // The resulting words are left for the x135 step to fold into x39, x45 and x134.
    state.x150 = state.x105 & state.x160;
    state.x150 &= ~state.x2;
    state.x151 = state.x160 ^ state.x105;
    state.x151 |= state.x2;
    state.x126 = state.x105 & state.x34;
    state.x126 ^= state.x33;
    state.x33 = state.x126 & ~state.x2;
    state.x13 = state.x105 & state.x114;
    state.x13 |= state.x2;
    state.x72 = state.x105 & ~state.x92;
    state.x72 ^= state.x86;
    state.x112 ^= state.x72;
    state.x112 &= ~state.x10;
    state.x112 ^= state.x150;
    state.x150 = state.x105 & ~state.x34;
    state.x150 ^= state.x86;
    state.x13 ^= state.x150;
    state.x150 = state.x105 & state.x34;
    state.x150 ^= state.x34;
    state.x150 |= state.x2;
    state.x162 = state.x105 & state.x162;
    state.x151 ^= state.x162;
    state.x151 |= state.x10;
    state.x162 = state.x105 & state.x34;
    state.x162 ^= state.x160;
    state.x162 &= ~state.x2;
    state.x162 ^= state.x126;
    state.x162 &= ~state.x10;
    state.x162 ^= state.x13;
    // x13 = (x2 OR x105) AND x10 is 1 only in lanes where x10 is 1 and at least one of x2 and x105
    // is 1.
    state.x13 = state.x2 | state.x105;
    state.x13 &= state.x10;
    state.x126 = state.x105 & ~state.x86;
    state.x126 ^= state.x34;
    state.x153 = state.x2 | state.x126;
    state.x80 = state.x105 & ~state.x34;
    state.x80 |= state.x2;
    state.x80 ^= state.x126;
    state.x92 = state.x105 & ~state.x92;
    state.x92 ^= state.x160;
    state.x126 = state.x105 & state.x160;
    state.x126 ^= state.x26;
    state.x126 |= state.x2;
    state.x126 ^= state.x72;
    state.x101 ^= state.x126;
    state.x126 = state.x105 & ~state.x26;
    state.x126 ^= state.x86;
    state.x150 ^= state.x126;
    state.x13 ^= state.x150;
    state.x150 |= state.x10;
    state.x150 ^= state.x80;
    state.x33 ^= state.x126;
    state.x33 |= state.x10;
    state.x33 ^= state.x92;
    state.x92 = state.x105 & ~state.x160;
    state.x92 ^= state.x34;
    state.x92 &= ~state.x2;
    state.x151 ^= state.x92;
    state.x114 = state.x105 & state.x114;
    state.x114 ^= state.x160;
    state.x153 ^= state.x114;
    state.x164 ^= state.x153;
    // x58 = (x88 AND NOT x58) XOR x129 is folded into x35. x35 then updates x161, x65, x75, x157,
    // x130 and x76, while x19, x27, x57 and x3 build the remaining words.
    state.x58 = state.x88 & ~state.x58;
    state.x58 ^= state.x129;
    state.x35 ^= state.x58;
    state.x161 |= state.x35;
    state.x161 ^= state.x133;
    state.x161 &= state.x43;
    state.x65 &= ~state.x35;
    state.x65 ^= state.x108;
    state.x75 |= state.x35;
    state.x75 ^= state.x97;
    state.x97 = state.x19 & ~state.x35;
    state.x108 = state.x19 & ~state.x97;
    state.x133 = state.x3 | state.x108;
    state.x58 = state.x27 | state.x108;
    state.x108 = state.x27 | state.x108;
    state.x108 = state.x57 & state.x108;
    state.x129 = state.x97 & ~state.x27;
    state.x129 ^= state.x97;
    state.x129 = state.x57 & state.x129;
    state.x157 &= ~state.x35;
    state.x157 ^= state.x152;
    state.x161 ^= state.x157;
    state.x6 ^= state.x161;
    // After x6 is updated, x161 = (x6 OR x122) XOR x122 equals x6 AND NOT x122. It is masked by
    // x60 into both x157 and x161.
    state.x161 = state.x6 | state.x122;
    state.x161 ^= state.x122;
    state.x157 = state.x161 & state.x60;
    state.x161 &= state.x60;
    state.x152 = state.x60 & ~state.x6;
    state.x152 = state.x52 & ~state.x152;
    state.x88 = state.x6 | state.x122;
    state.x153 = state.x88 & ~state.x60;
    state.x88 |= state.x60;
    state.x114 = state.x35 ^ state.x27;
    state.x114 = state.x57 & state.x114;
    state.x160 = state.x35 & ~state.x27;
    state.x160 ^= state.x19;
    state.x160 = state.x57 & ~state.x160;
    state.x160 ^= state.x19;
    state.x160 |= state.x3;
    state.x160 ^= state.x129;
    state.x160 &= ~state.x11;
    state.x130 |= state.x35;
    state.x130 ^= state.x59;
    // x130 becomes (x43 AND NOT x130) XOR x65, so lanes where x43 is 0 reduce to x65. The result
    // is folded into x135.
    state.x130 = state.x43 & ~state.x130;
    state.x130 ^= state.x65;
    state.x135 ^= state.x130;
    // x135 clears lanes of x151, x101 and x125 and forces lanes of x112 and x33. The resulting
    // words are folded into x39, x45 and x134.
    state.x151 &= ~state.x135;
    state.x151 ^= state.x13;
    state.x39 ^= state.x151;
    state.x101 &= ~state.x135;
    state.x101 ^= state.x164;
    state.x45 ^= state.x101;
    state.x101 = state.x2 & ~state.x135;
    state.x112 |= state.x135;
    state.x112 ^= state.x162;
    state.x134 ^= state.x112;
    state.x33 |= state.x135;
    state.x33 ^= state.x150;
    state.x33 ^= state.x43;
    state.x125 &= ~state.x135;
    state.x76 |= state.x35;
    state.x76 ^= state.x107;
    state.x76 &= state.x43;
    // x35 XOR x19 is folded into x159, and x35 AND NOT x19 into x93. x27, x57 and x3 then mask
    // these into x108, x114, x13, x151 and x130.
    state.x107 = state.x35 ^ state.x19;
    state.x159 ^= state.x107;
    state.x150 = state.x159 ^ state.x57;
    state.x159 |= state.x57;
    state.x112 = state.x35 & ~state.x19;
    state.x162 = state.x112 ^ state.x27;
    state.x162 ^= state.x57;
    state.x93 ^= state.x112;
    state.x108 ^= state.x93;
    state.x108 &= ~state.x3;
    state.x164 = state.x112 & ~state.x27;
    state.x151 = state.x112 & ~state.x27;
    state.x151 ^= state.x97;
    state.x58 ^= state.x112;
    state.x13 = state.x57 & ~state.x58;
    state.x13 ^= state.x151;
    state.x108 ^= state.x13;
    state.x58 &= state.x57;
    // x35 AND NOT x27 is formed twice because the first copy is consumed by the XOR with x97
    // before the second is masked by x57.
    state.x13 = state.x35 & ~state.x27;
    state.x13 ^= state.x97;
    state.x114 ^= state.x13;
    state.x114 &= ~state.x3;
    state.x13 = state.x35 & ~state.x27;
    state.x13 = state.x57 & ~state.x13;
    // x151 is reset to (x27 OR x35) XOR x97. The last step leaves x130 = x151 OR x57, so lanes
    // with x57 = 1 end as 1 whatever the other inputs are.
    state.x151 = state.x27 | state.x35;
    state.x151 ^= state.x97;
    state.x130 = state.x151 | state.x57;
  }
}
