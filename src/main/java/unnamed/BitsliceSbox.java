/*
 * Evaluates one large fixed Boolean circuit in place, over the numbered word fields of a shared
 * BitsliceState object. The single method, apply, is one straight-line run of AND, OR, XOR and
 * AND-NOT assignments with no branches or loops, so each bit position of the words is computed
 * independently of the others. Fields play three roles: some are read as inputs, some have a
 * result XORed into them and keep it, and many are overwritten again and again as scratch values.
 * Because scratch values reuse the same fields, statement order carries meaning. The outcome
 * depends on whatever values earlier code left in the state.
 */
package unnamed;

/**
 * Holds no data of its own beyond the reference to the state it mutates, so two instances built
 * over the same state object work on the same words.
 */
final class BitsliceSbox implements BitsliceStep
{
    /**
     * Set only by the constructor and never reassigned here; apply reads and writes this object's
     * fields directly, so any other holder of the same reference sees the changes after each call.
     */
    private BitsliceState state;

    /**
     * Stores the given reference as is; a null argument is accepted here and fails only later,
     * with a NullPointerException on the first field access in apply.
     */
    BitsliceSbox(BitsliceState state)
    {
        this.state = state;
    }

    // Evaluates a fixed boolean circuit over the shared bitsliced words; the byte arrays are not read or written.
    @Override
    public final void apply(byte[] input, byte[] output)
    {
        // The first three statements fold w120 and w25 into w160 and then feed that intermediate
        // w160 into w148. w160 is overwritten a few statements later, so w148 must be updated
        // before that point. Likewise w121 reads the old w150 before w150 becomes w1 ^ w55.
        state.w160 ^= state.w120;
        state.w160 ^= state.w25;
        state.w148 ^= state.w160;
        state.w121 &= state.w25;
        state.w121 ^= state.w150;
        state.w150 = state.w1 ^ state.w55;
        state.w160 = state.w150 ^ state.w39;
        // OR followed by XOR with the same operand leaves w39 & ~w150. Example: w39 = 1100 and
        // w150 = 1010 give w39 | w150 = 1110, and 1110 ^ 1010 = 0100, which is exactly the bits of
        // w39 that are not set in w150. That value is what w73 absorbs.
        state.w120 = state.w39 | state.w150;
        state.w120 ^= state.w150;
        state.w73 ^= state.w120;
        // w120 is rebuilt from scratch because its previous contents were already consumed by w73.
        // Here it is w39 | w150 with the w63 bits cleared, offset by w155 and then folded into
        // w145.
        state.w120 = state.w39 | state.w150;
        state.w120 = (state.w120 & ~state.w63);
        state.w120 ^= state.w155;
        state.w145 ^= state.w120;
        // A new chain in the reused w120: w1 & ~w39, XOR w55, OR w63, XOR w138, OR w47, XOR w73.
        // The last step reads the freshly updated w73 and must come before the next statement
        // discards it.
        state.w120 = state.w1 & ~state.w39;
        state.w120 ^= state.w55;
        state.w120 = state.w63 | state.w120;
        state.w120 ^= state.w138;
        state.w120 = state.w47 | state.w120;
        state.w120 ^= state.w73;
        state.w73 = state.w1 ^ state.w17;
        state.w73 &= state.w25;
        state.w73 ^= state.w147;
        state.w73 = (state.w63 & ~state.w73);
        state.w73 ^= state.w121;
        // w99 accumulates the result, and w26 then accumulates the new w99. Right after that, w99
        // and w73 are reused as w26 & ~w42 and w42 | w26, both built from the updated w26.
        state.w99 ^= state.w73;
        state.w26 ^= state.w99;
        state.w99 = (state.w26 & ~state.w42);
        state.w73 = state.w42 | state.w26;
        state.w147 = state.w55&state.w1;
        state.w138 = state.w147&state.w63;
        state.w138 ^= state.w141;
        state.w138 = (state.w138 & ~state.w47);
        state.w135 ^= state.w147;
        state.w70 ^= state.w135;
        state.w70 = state.w47 | state.w70;
        state.w135 = (state.w147 & ~state.w39);
        state.w135 ^= state.w150;
        state.w135 = state.w63 | state.w135;
        state.w135 ^= state.w160;
        // w85 absorbs w135, is ORed with w31 and offset by w72, and the result goes into w58.
        // After that, w85 and w72 are reused as the new w58 complemented under w42 and under w26.
        state.w85 ^= state.w135;
        state.w85 |= state.w31;
        state.w85 ^= state.w72;
        state.w58 ^= state.w85;
        state.w85 = (state.w42 & ~state.w58);
        state.w72 = (state.w26 & ~state.w58);
        state.w135 = state.w39 | state.w147;
        state.w135 ^= state.w91;
        // XORing w147 & ~w39 with w147 leaves w147 & w39. A bit set in both words gives 0 ^ 1 = 1,
        // and a bit set only in w147 gives 1 ^ 1 = 0. The old w91 was consumed by w135 just
        // before, so overwriting it here is in order.
        state.w91 = (state.w147 & ~state.w39);
        state.w91 ^= state.w147;
        state.w150 = (state.w91 & ~state.w63);
        state.w150 ^= state.w89;
        state.w138 ^= state.w150;
        state.w138 |= state.w31;
        state.w138 ^= state.w120;
        // Once w60 absorbs w138, the following block builds its terms from only w60, w38, w6 and
        // w14. Each scratch word, such as w111 or w159, is reassigned only after its previous
        // value has been read.
        state.w60 ^= state.w138;
        state.w138 = state.w6&state.w60;
        state.w120 = (state.w6 & ~state.w60);
        state.w120 &= state.w14;
        state.w120 ^= state.w60;
        state.w111 ^= state.w60;
        state.w150 = (state.w60 & ~state.w38);
        // w89 and w150 receive the same value, w6 & w60 & ~w38. w89 keeps it until it is ORed with
        // w30 later, while w150 goes on to be XORed with w60 and folded into w161.
        state.w89 = state.w6&state.w150;
        state.w150 = state.w6&state.w150;
        state.w150 ^= state.w60;
        state.w161 ^= state.w150;
        state.w150 = (state.w150 & ~state.w14);
        state.w150 ^= state.w60;
        // w141 = w38 & ~w60 is used twice: first through w155, then rewritten as w14 & ~(w6 &
        // w141) XOR w111. At that point w111 still holds its accumulated value, because it is
        // redefined immediately afterwards.
        state.w141 = (state.w38 & ~state.w60);
        state.w155 = state.w6&state.w141;
        state.w155 ^= state.w141;
        state.w155 = (state.w155 & ~state.w14);
        state.w141 = state.w6&state.w141;
        state.w141 = (state.w14 & ~state.w141);
        state.w141 ^= state.w111;
        // w111 is reused first as w38 | w60, which feeds w106, w138 and w132, and then as w38 &
        // w60. w132 must read the OR form, giving w6 & ~(w38 & ~w60) ^ (w38 | w60); swapping the
        // two assignments would change it.
        state.w111 = state.w38 | state.w60;
        state.w106 = (state.w6 & ~state.w111);
        state.w138 ^= state.w111;
        state.w138 = (state.w14 & ~state.w138);
        state.w132 = (state.w111 & ~state.w60);
        state.w132 = (state.w6 & ~state.w132);
        state.w132 ^= state.w111;
        state.w111 = state.w38&state.w60;
        state.w97 = state.w111 ^ state.w6;
        state.w97 |= state.w14;
        // Since w111 now equals w38 & w60, w108 = w60 & ~w111 reduces to w60 & ~w38. Example: w60
        // = 1 and w38 = 0 give w111 = 0 and w108 = 1, while w60 = 1 and w38 = 1 give w111 = 1 and
        // w108 = 0.
        state.w108 = (state.w60 & ~state.w111);
        state.w110 = (state.w6 & ~state.w108);
        state.w66 = state.w110&state.w14;
        state.w110 = state.w14 | state.w110;
        // Both w110 and w92 read the incoming w159 before w159 is replaced by w38 ^ w60; moving
        // that replacement earlier would alter both chains.
        state.w110 ^= state.w159;
        state.w108 = (state.w6 & ~state.w108);
        state.w108 ^= state.w111;
        state.w97 ^= state.w108;
        state.w92 ^= state.w111;
        state.w92 = (state.w14 & state.w92);
        state.w92 ^= state.w159;
        state.w159 = state.w38 ^ state.w60;
        state.w136 = (state.w6 & ~state.w159);
        state.w136 ^= state.w111;
        state.w138 ^= state.w136;
        state.w159 ^= state.w6;
        state.w66 ^= state.w159;
        // w157 collects w91 (now w147 & w39), is ORed with w47, offset by w109, masked by ~w31 and
        // joined with w145, then folded into w10. w109 is read here before it is redefined as w9 &
        // ~w1.
        state.w157 ^= state.w91;
        state.w157 = state.w47 | state.w157;
        state.w157 ^= state.w109;
        state.w157 = (state.w157 & ~state.w31);
        state.w157 ^= state.w145;
        state.w10 ^= state.w157;
        // w147 becomes w55 & ~(w55 & w1), that is w55 & ~w1, and is then ORed with w39 and offset
        // by w154. w154 is read before it is replaced by w63 & ~w147.
        state.w147 = (state.w55 & ~state.w147);
        state.w147 = state.w39 | state.w147;
        state.w147 ^= state.w154;
        state.w154 = (state.w63 & ~state.w147);
        state.w154 ^= state.w160;
        state.w64 ^= state.w154;
        state.w147 = (state.w147 & ~state.w63);
        state.w147 ^= state.w135;
        state.w70 ^= state.w147;
        state.w70 = (state.w70 & ~state.w31);
        state.w70 ^= state.w64;
        // After w8 absorbs w70, the block builds combinations of w8 and w32. w70 and w145 are w8 &
        // ~w32, and w64, w154 and w157 are w8 & w32. Each copy sits in its own word because the
        // paths diverge later. w147 and w135 both start as w64 & ~w24 for the same reason.
        state.w8 ^= state.w70;
        state.w70 = (state.w8 & ~state.w32);
        state.w64 = state.w8&state.w32;
        state.w147 = (state.w64 & ~state.w24);
        state.w135 = (state.w64 & ~state.w24);
        state.w154 = state.w8&state.w32;
        state.w160 = (state.w8 & ~state.w32);
        // (w8 & ~w32) ^ w32 equals w8 | w32. With w8 = 0 and w32 = 1 the result is 0 ^ 1 = 1, with
        // both set it is 0 ^ 1 = 1, and with only w8 set it is 1 ^ 0 = 1.
        state.w160 ^= state.w32;
        state.w157 = state.w8&state.w32;
        state.w145 = (state.w8 & ~state.w32);
        state.w109 = (state.w9 & ~state.w1);
        state.w126 ^= state.w109;
        state.w126 = (state.w126 & ~state.w63);
        state.w126 ^= state.w121;
        state.w151 ^= state.w126;
        // w30 absorbs w151. The three chains begun in the w60 block (w89, w132, w155) are then
        // finished by ORing in w30 before their last XOR, and w143 also accumulates w30.
        state.w30 ^= state.w151;
        state.w89 |= state.w30;
        state.w89 ^= state.w120;
        state.w132 |= state.w30;
        state.w132 ^= state.w108;
        state.w155 |= state.w30;
        state.w155 ^= state.w97;
        state.w143 ^= state.w30;
        // A sub-circuit on w0, w30 and w54 begins here. w108 = (w0 | w30) & ~w30 is simply w0 &
        // ~w30. Several words receive identical products such as w54 & w121, and each later
        // diverges through a different XOR or mask.
        state.w97 = state.w0 | state.w30;
        state.w108 = (state.w97 & ~state.w30);
        state.w120 = (state.w54 & ~state.w108);
        state.w120 ^= state.w0;
        state.w151 = (state.w54 & ~state.w97);
        state.w151 ^= state.w97;
        state.w126 = (state.w54 & ~state.w97);
        state.w121 = state.w0&state.w30;
        state.w91 = state.w54&state.w121;
        state.w91 ^= state.w0;
        state.w159 = state.w54&state.w121;
        state.w136 = state.w54&state.w121;
        state.w136 ^= state.w30;
        state.w81 = (state.w0 & ~state.w30);
        state.w126 ^= state.w81;
        // w119, w87, w96 and w163 all start as w54 & w81, with w81 = w0 & ~w30, and w77 starts as
        // w54 ^ w81. w81 itself takes that product last, so every earlier read still saw w0 &
        // ~w30.
        state.w119 = state.w54&state.w81;
        state.w77 = state.w54^state.w81;
        state.w87 = state.w54&state.w81;
        state.w87 ^= state.w30;
        state.w96 = state.w54&state.w81;
        state.w163 = state.w54&state.w81;
        state.w163 ^= state.w121;
        state.w81 = state.w54&state.w81;
        state.w111 = (state.w111 & ~state.w30);
        state.w111 ^= state.w106;
        state.w106 = state.w54&state.w30;
        state.w106 ^= state.w121;
        state.w164 = (state.w30 & ~state.w0);
        state.w119 ^= state.w164;
        state.w164 = state.w54&state.w164;
        state.w138 |= state.w30;
        state.w138 ^= state.w141;
        state.w141 = state.w54&state.w30;
        state.w141 ^= state.w0;
        state.w161 = (state.w161 & ~state.w30);
        state.w161 ^= state.w92;
        state.w110 = (state.w110 & ~state.w30);
        state.w110 ^= state.w66;
        // w66 = w0 ^ w30 feeds w92, w164 and w96. Only after that is it replaced by (w54 & ~w66) ^
        // w0, and w110 read the older w66 just before.
        state.w66 = state.w0^state.w30;
        state.w92 = (state.w54 & ~state.w66);
        state.w164 ^= state.w66;
        state.w96 ^= state.w66;
        state.w66 = (state.w54 & ~state.w66);
        state.w66 ^= state.w0;
        state.w150 = (state.w150 & ~state.w30);
        state.w150 ^= state.w83;
        state.w67 ^= state.w109;
        state.w122 ^= state.w67;
        // w95 accumulates w122, is complemented against w33 and offset by w13, and is then folded
        // into w40. Once w40 is final, w95 and w13 both become w24 & ~w40, and w122 and w67 both
        // become w40 | w24.
        state.w95 ^= state.w122;
        state.w95 = (state.w33 & ~state.w95);
        state.w95 ^= state.w13;
        state.w40 ^= state.w95;
        state.w95 = (state.w24 & ~state.w40);
        state.w13 = (state.w24 & ~state.w40);
        state.w122 = state.w40 | state.w24;
        state.w67 = state.w40 | state.w24;
        // OR followed by XOR with w1 leaves w17 & ~w1. Example: w17 = 1 and w1 = 0 give 1 ^ 0 = 1,
        // w17 = 1 and w1 = 1 give 1 ^ 1 = 0, and w17 = 0 and w1 = 1 give 1 ^ 1 = 0.
        state.w109 = state.w17 | state.w1;
        state.w109 = state.w1 ^ state.w109;
        state.w109 &= state.w25;
        state.w109 ^= state.w156;
        state.w90 ^= state.w109;
        state.w90 = (state.w33 & ~state.w90);
        state.w90 ^= state.w148;
        state.w12 ^= state.w90;
        state.w104 = (state.w104 & ~state.w2);
        state.w104 ^= state.w139;
        state.w80 ^= state.w104;
        state.w80 = state.w56 | state.w80;
        state.w80 ^= state.w124;
        state.w37 ^= state.w80;
        // Many of the following steps share one pattern: AND a word with w37, or replace it with
        // w37 & ~word, XOR in a partner, then gate the result with w61 or w130. w18, w75 and w76
        // are each read before they are reused.
        state.w68 &= state.w37;
        state.w68 ^= state.w18;
        state.w68 |= state.w61;
        state.w18 = state.w37&state.w75;
        state.w18 ^= state.w65;
        state.w18 = state.w130 | state.w18;
        state.w140 &= state.w37;
        state.w140 ^= state.w94;
        state.w78 = (state.w37 & ~state.w78);
        state.w78 ^= state.w128;
        state.w74 &= state.w37;
        state.w74 ^= state.w76;
        state.w74 |= state.w61;
        state.w76 = (state.w37 & ~state.w118);
        state.w76 ^= state.w79;
        state.w18 ^= state.w76;
        state.w75 &= state.w37;
        state.w75 ^= state.w144;
        state.w75 = state.w130 | state.w75;
        state.w125 &= state.w37;
        state.w125 ^= state.w71;
        state.w125 = (state.w125 & ~state.w61);
        state.w84 = (state.w37 & ~state.w84);
        state.w84 ^= state.w69;
        state.w68 ^= state.w84;
        state.w16 ^= state.w68;
        // A sub-circuit on w8, w16, w32, w24 and w0 begins once w16 is final. w68 = w32 & w16
        // drives w157, w84 and w69. w84 is first w8 & ~(w32 & ~w68) and only later becomes a
        // masked output term.
        state.w68 = state.w32&state.w16;
        state.w157 ^= state.w68;
        state.w157 = state.w24 | state.w157;
        state.w84 = (state.w32 & ~state.w68);
        state.w84 = (state.w8 & ~state.w84);
        state.w84 ^= state.w68;
        state.w69 = state.w8&state.w68;
        state.w71 = state.w8&state.w16;
        state.w144 = (state.w71 & ~state.w24);
        state.w144 ^= state.w160;
        state.w71 = state.w24 | state.w71;
        state.w76 = (state.w32 & ~state.w16);
        state.w76 ^= state.w8;
        state.w135 ^= state.w76;
        state.w135 = (state.w135 & ~state.w0);
        state.w79 = (state.w16 & ~state.w32);
        state.w128 = state.w8&state.w79;
        state.w128 ^= state.w68;
        state.w128 = state.w24 | state.w128;
        state.w128 ^= state.w84;
        state.w154 ^= state.w79;
        state.w84 = (state.w154 & ~state.w24);
        state.w84 ^= state.w70;
        state.w84 = (state.w84 & ~state.w0);
        state.w84 ^= state.w144;
        state.w154 = (state.w24 & ~state.w154);
        state.w154 ^= state.w70;
        state.w154 = state.w0 | state.w154;
        state.w144 = (state.w79 & ~state.w0);
        state.w79 = state.w79 | state.w24;
        // w68 is reused as w16 | w32, so w94 = w68 & ~w32 reduces to w16 & ~w32. Example: w16 = 1
        // and w32 = 0 give 1 & 1 = 1, while w16 = 1 and w32 = 1 give 1 & 0 = 0.
        state.w68 = state.w16 | state.w32;
        state.w94 = state.w68 ^ state.w8;
        state.w157 ^= state.w94;
        state.w94 = (state.w68 & ~state.w32);
        state.w145 ^= state.w94;
        state.w65 = state.w145 | state.w24;
        state.w65 ^= state.w64;
        state.w65 = (state.w65 & ~state.w0);
        state.w145 = state.w145 | state.w24;
        state.w145 ^= state.w76;
        state.w154 ^= state.w145;
        // (w8 & ~w68) ^ w68 equals w8 | w68, that is w8 | w16 | w32. It is then complemented
        // against w24 and offset by w160, which is read before being rebuilt from w16 ^ w32.
        state.w145 = (state.w8 & ~state.w68);
        state.w145 ^= state.w68;
        state.w145 = (state.w24 & ~state.w145);
        state.w145 ^= state.w160;
        state.w144 ^= state.w145;
        state.w145 = state.w16^state.w32;
        state.w160 = state.w8&state.w145;
        state.w160 ^= state.w94;
        state.w79 ^= state.w160;
        state.w79 = (state.w79 & ~state.w0);
        state.w79 ^= state.w128;
        state.w71 ^= state.w145;
        state.w135 ^= state.w71;
        state.w147 ^= state.w145;
        state.w147 = state.w0 | state.w147;
        state.w147 ^= state.w157;
        state.w69 ^= state.w145;
        state.w69 = state.w24&state.w69;
        state.w69 ^= state.w70;
        state.w65 ^= state.w69;
        state.w115 &= state.w37;
        state.w115 ^= state.w131;
        state.w75 ^= state.w115;
        state.w118 = (state.w37 & ~state.w118);
        state.w118 ^= state.w133;
        state.w118 = state.w118 | state.w130;
        state.w107 = (state.w37 & ~state.w107);
        state.w107 ^= state.w114;
        state.w107 = (state.w107 & ~state.w61);
        state.w107 ^= state.w78;
        state.w22 ^= state.w107;
        state.w111 = (state.w22 & ~state.w111);
        state.w111 ^= state.w110;
        state.w29 ^= state.w111;
        state.w89 &= state.w22;
        state.w89 ^= state.w150;
        state.w33 ^= state.w89;
        state.w132 = (state.w22 & ~state.w132);
        state.w132 ^= state.w138;
        state.w51 ^= state.w132;
        state.w161 = (state.w22 & ~state.w161);
        state.w161 ^= state.w155;
        state.w55 ^= state.w161;
        state.w117 = (state.w37 & ~state.w117);
        state.w117 ^= state.w142;
        state.w118 ^= state.w117;
        state.w117 = state.w59&state.w118;
        state.w117 ^= state.w75;
        // w62 absorbs w117 here. Most terms in the next stretch are then gated by ~w62, ANDed with
        // or complemented against w38, and ORed with w46. w46 is read in its incoming form, since
        // it accumulates only near the end.
        state.w62 ^= state.w117;
        state.w117 = (state.w163 & ~state.w62);
        state.w117 ^= state.w66;
        state.w117 = (state.w38 & ~state.w117);
        state.w66 = (state.w120 & ~state.w62);
        state.w66 ^= state.w136;
        state.w97 = (state.w97 & ~state.w62);
        state.w97 ^= state.w91;
        state.w97 = (state.w38 & ~state.w97);
        state.w87 = (state.w87 & ~state.w62);
        state.w87 ^= state.w120;
        state.w91 = (state.w62 & ~state.w119);
        state.w91 ^= state.w121;
        state.w151 = (state.w151 & ~state.w62);
        state.w151 ^= state.w30;
        state.w97 ^= state.w151;
        state.w97 = state.w46 | state.w97;
        state.w151 = (state.w120 & ~state.w62);
        state.w151 ^= state.w163;
        state.w151 = state.w38&state.w151;
        state.w141 |= state.w62;
        state.w141 ^= state.w77;
        state.w151 ^= state.w141;
        state.w97 ^= state.w151;
        state.w11 ^= state.w97;
        state.w65 = (state.w65 & ~state.w62);
        state.w65 ^= state.w154;
        state.w31 ^= state.w65;
        // With w31 now final, the following statements derive every two-input combination of w31
        // and w55. w97 = (w31 | w55) & ~w55 is w31 & ~w55, matching w77, and w141 = w55 & ~(w55 &
        // w31) is w55 & ~w31, matching w142. w151 is the AND and w136 the XOR.
        state.w65 = state.w31 | state.w55;
        state.w97 = (state.w65 & ~state.w55);
        state.w151 = state.w55&state.w31;
        state.w141 = (state.w55 & ~state.w151);
        state.w77 = (state.w31 & ~state.w55);
        state.w136 = state.w31^state.w55;
        state.w142 = (state.w55 & ~state.w31);
        state.w96 = (state.w96 & ~state.w62);
        state.w96 ^= state.w108;
        state.w108 = state.w62 | state.w164;
        state.w108 ^= state.w126;
        state.w108 = (state.w38 & ~state.w108);
        state.w108 ^= state.w87;
        state.w84 |= state.w62;
        state.w84 ^= state.w135;
        state.w84 ^= state.w130;
        state.w135 = (state.w62 & ~state.w0);
        state.w135 = state.w163 ^ state.w135;
        state.w135 = state.w38&state.w135;
        state.w135 ^= state.w91;
        state.w135 = state.w46 | state.w135;
        state.w135 ^= state.w108;
        state.w9 ^= state.w135;
        state.w159 = (state.w159 & ~state.w62);
        state.w159 ^= state.w81;
        state.w159 = (state.w38 & ~state.w159);
        state.w159 ^= state.w66;
        state.w106 = state.w62 | state.w106;
        state.w106 ^= state.w119;
        state.w117 ^= state.w106;
        state.w79 = (state.w62 & ~state.w79);
        state.w79 ^= state.w154;
        state.w27 ^= state.w79;
        state.w79 = (state.w0 & ~state.w62);
        state.w79 ^= state.w143;
        state.w79 = (state.w38 & ~state.w79);
        state.w144 = (state.w144 & ~state.w62);
        state.w144 ^= state.w147;
        state.w41 ^= state.w144;
        // Once w41 is final, w144, w147, w154, w119 and w66 all hold w33 & w41. w106 = (w33 &
        // ~w41) ^ w41 equals w33 | w41: where w41 = 1 the result is 0 ^ 1 = 1 whatever w33 is.
        state.w144 = state.w33&state.w41;
        state.w147 = state.w33&state.w41;
        state.w143 = (state.w33 & ~state.w41);
        state.w154 = state.w33&state.w41;
        state.w106 = (state.w33 & ~state.w41);
        state.w106 ^= state.w41;
        state.w119 = state.w33&state.w41;
        state.w66 = state.w33&state.w41;
        state.w120 = state.w62 | state.w120;
        state.w120 ^= state.w92;
        state.w79 ^= state.w120;
        state.w79 = (state.w79 & ~state.w46);
        state.w79 ^= state.w159;
        state.w61 ^= state.w79;
        state.w79 = state.w61^state.w31;
        state.w121 = state.w62 | state.w121;
        state.w121 ^= state.w164;
        state.w121 = (state.w38 & ~state.w121);
        state.w121 ^= state.w96;
        state.w121 = state.w46 | state.w121;
        state.w121 ^= state.w117;
        state.w121 ^= state.w59;
        state.w118 = state.w118 | state.w59;
        state.w118 ^= state.w75;
        // w52 accumulates w118, and the following block builds products of w52 with w28, w36, w44,
        // w6 and w60. w117 = w52 & ~w75, with w75 = w52 & ~w28, equals w52 & w28. Example: w52 = 1
        // and w28 = 1 give w75 = 0 and w117 = 1, while w28 = 0 gives w75 = 1 and w117 = 0.
        state.w52 ^= state.w118;
        state.w118 = state.w28 | state.w52;
        state.w118 = (state.w36 & ~state.w118);
        state.w118 ^= state.w52;
        state.w75 = (state.w52 & ~state.w28);
        state.w117 = (state.w52 & ~state.w75);
        state.w96 = state.w44 | state.w117;
        state.w164 = state.w36&state.w75;
        state.w164 ^= state.w75;
        state.w152 ^= state.w75;
        state.w152 = (state.w152 & ~state.w44);
        state.w152 ^= state.w123;
        state.w152 = state.w6&state.w152;
        state.w159 = state.w36&state.w75;
        state.w129 ^= state.w75;
        state.w152 ^= state.w129;
        state.w152 = (state.w152 & ~state.w60);
        state.w129 = (state.w36 & ~state.w52);
        state.w102 ^= state.w52;
        state.w102 = (state.w102 & ~state.w44);
        state.w102 ^= state.w52;
        state.w102 = state.w6&state.w102;
        state.w102 ^= state.w118;
        state.w102 = state.w60 | state.w102;
        state.w118 = (state.w52 & ~state.w44);
        state.w118 ^= state.w164;
        state.w118 = state.w6&state.w118;
        state.w118 ^= state.w112;
        state.w118 = state.w60 | state.w118;
        state.w112 = (state.w28 & ~state.w52);
        state.w120 = (state.w36 & ~state.w112);
        state.w120 ^= state.w52;
        state.w120 = state.w44 | state.w120;
        state.w120 ^= state.w159;
        state.w120 = state.w6&state.w120;
        state.w159 = (state.w36 & ~state.w112);
        state.w159 = (state.w159 & ~state.w44);
        state.w92 = (state.w112 & ~state.w44);
        state.w112 = state.w36&state.w112;
        state.w112 ^= state.w28;
        state.w112 = state.w112&state.w44;
        state.w112 = (state.w6 & ~state.w112);
        state.w81 = state.w28&state.w52;
        state.w135 = state.w36&state.w81;
        state.w135 ^= state.w52;
        state.w135 = (state.w135 & ~state.w44);
        state.w135 ^= state.w164;
        state.w135 = (state.w6 & ~state.w135);
        state.w81 ^= state.w36;
        state.w81 = state.w81&state.w44;
        state.w81 ^= state.w123;
        state.w81 = state.w6&state.w81;
        state.w123 = state.w28^state.w52;
        state.w164 = (state.w36 & ~state.w123);
        state.w164 ^= state.w117;
        state.w96 ^= state.w164;
        state.w81 ^= state.w96;
        state.w96 = state.w123^state.w36;
        state.w164 = state.w96^state.w44;
        state.w112 ^= state.w164;
        state.w102 ^= state.w112;
        state.w3 ^= state.w102;
        state.w106 = (state.w106 & ~state.w3);
        state.w102 = state.w3&state.w33;
        state.w129 ^= state.w123;
        state.w159 ^= state.w129;
        state.w135 ^= state.w159;
        state.w118 ^= state.w135;
        // w5 takes its final value, and the same family of combinations follows for w5 and w51.
        // w159 and w129 are both w5 & ~w51, w112 is the AND, and w164 = w51 & ~w112 reduces to w51
        // & ~w5.
        state.w5 ^= state.w118;
        state.w118 = state.w5^state.w51;
        state.w135 = state.w5 | state.w51;
        state.w159 = (state.w135 & ~state.w51);
        state.w129 = (state.w5 & ~state.w51);
        state.w112 = state.w51&state.w5;
        state.w164 = (state.w51 & ~state.w112);
        state.w117 = state.w36&state.w123;
        state.w117 ^= state.w75;
        state.w92 ^= state.w117;
        state.w117 = state.w6&state.w92;
        state.w117 ^= state.w92;
        state.w117 = state.w60 | state.w117;
        state.w117 ^= state.w81;
        state.w23 ^= state.w117;
        state.w79 = (state.w79 & ~state.w23);
        state.w117 = (state.w36 & ~state.w123);
        state.w117 ^= state.w123;
        state.w117 = state.w44 | state.w117;
        state.w117 ^= state.w96;
        state.w120 ^= state.w117;
        state.w152 ^= state.w120;
        state.w17 ^= state.w152;
        state.w127 = (state.w37 & ~state.w127);
        state.w127 ^= state.w82;
        state.w125 ^= state.w127;
        // w4 absorbs w125, and w149 is built at once from the new w4 ORed with the old w149,
        // offset by w153 and complemented against w12. w153 is read here before it becomes w26 &
        // w4.
        state.w4 ^= state.w125;
        state.w149 = state.w4 | state.w149;
        state.w149 ^= state.w153;
        state.w149 = (state.w12 & ~state.w149);
        state.w153 = state.w26&state.w4;
        // With w153 = w26 & w4, w125 = w4 & ~w153 reduces to w4 & ~w26. Example: w4 = 1 and w26 =
        // 1 give w153 = 1 and w125 = 0, while w4 = 1 and w26 = 0 give w153 = 0 and w125 = 1.
        state.w125 = (state.w4 & ~state.w153);
        state.w127 = state.w42 | state.w125;
        state.w127 ^= state.w153;
        state.w82 = state.w58 | state.w127;
        state.w152 = state.w58 | state.w125;
        state.w73 ^= state.w125;
        state.w125 ^= state.w42;
        state.w120 = state.w42 | state.w153;
        state.w120 ^= state.w4;
        state.w99 ^= state.w153;
        state.w99 = state.w58 | state.w99;
        state.w99 ^= state.w120;
        // (w42 | w153) ^ w153 is w42 & ~w153, which is then ORed with w58. Just before, w120 was
        // built from the same OR but XORed with w4, and that value went into w99 first.
        state.w120 = state.w42 | state.w153;
        state.w120 ^= state.w153;
        state.w120 = state.w58 | state.w120;
        state.w117 = state.w42 | state.w153;
        // w96, w101, w158, w103, w134, w98 and w100 each combine with w4 (by AND, OR or AND-NOT),
        // XOR a partner, and several are then gated by w12. Partners such as w137 and w116 are
        // read before they are reassigned.
        state.w96 = state.w101&state.w4;
        state.w96 ^= state.w158;
        state.w96 = (state.w12 & ~state.w96);
        state.w123 = (state.w4 & ~state.w42);
        state.w81 = state.w58 | state.w123;
        state.w81 ^= state.w125;
        state.w101 = (state.w101 & ~state.w4);
        state.w101 ^= state.w137;
        state.w149 ^= state.w101;
        state.w158 = state.w4 | state.w158;
        state.w158 ^= state.w116;
        state.w116 = (state.w26 & ~state.w4);
        state.w103 = state.w4 | state.w103;
        state.w103 ^= state.w146;
        state.w96 ^= state.w103;
        state.w134 &= state.w4;
        state.w134 ^= state.w137;
        state.w137 = state.w26^state.w4;
        state.w117 ^= state.w137;
        state.w117 = (state.w117 & ~state.w58);
        state.w103 = (state.w137 & ~state.w42);
        state.w101 = state.w42 | state.w137;
        state.w101 ^= state.w116;
        state.w72 ^= state.w101;
        state.w101 = (state.w137 & ~state.w42);
        state.w101 ^= state.w26;
        state.w98 = (state.w98 & ~state.w4);
        state.w98 ^= state.w146;
        state.w98 = state.w12&state.w98;
        state.w98 ^= state.w158;
        state.w158 = (state.w58 & ~state.w98);
        state.w158 ^= state.w149;
        state.w63 ^= state.w158;
        state.w98 = (state.w98 & ~state.w58);
        state.w98 ^= state.w149;
        state.w53 ^= state.w98;
        // w98, w149 and w158 all become w53 | w29. w158 then XORs w29 back out, leaving w53 &
        // ~w29, and w146 becomes w29 ^ w53.
        state.w98 = state.w53 | state.w29;
        state.w149 = state.w53 | state.w29;
        state.w158 = state.w53 | state.w29;
        state.w158 ^= state.w29;
        state.w146 = state.w29^state.w53;
        state.w100 = (state.w100 & ~state.w4);
        state.w100 ^= state.w162;
        state.w100 = state.w12&state.w100;
        state.w100 ^= state.w134;
        state.w134 = state.w58 | state.w100;
        state.w134 ^= state.w96;
        // After w35 absorbs w134, the following statements combine w35 and w3. w162 = w3 & ~w134,
        // with w134 = w3 & ~w35, is w3 & w35, the same as w116. w92 = w3 | (w35 & ~w3) is w3 |
        // w35, the same as w163.
        state.w35 ^= state.w134;
        state.w134 = (state.w3 & ~state.w35);
        state.w162 = (state.w3 & ~state.w134);
        state.w116 = state.w35&state.w3;
        state.w125 = (state.w35 & ~state.w3);
        state.w92 = state.w3 | state.w125;
        state.w75 = state.w125&state.w11;
        state.w108 = state.w125&state.w11;
        state.w91 = state.w35^state.w3;
        state.w163 = state.w35 | state.w3;
        state.w87 = (state.w11 & ~state.w163);
        state.w126 = (state.w11 & ~state.w163);
        state.w161 = state.w163&state.w11;
        state.w100 = state.w100&state.w58;
        state.w100 ^= state.w96;
        state.w49 ^= state.w100;
        state.w100 = (state.w4 & ~state.w42);
        state.w100 ^= state.w137;
        state.w120 ^= state.w100;
        state.w100 = (state.w4 & ~state.w26);
        state.w96 = (state.w100 & ~state.w42);
        state.w96 ^= state.w153;
        state.w155 = (state.w100 & ~state.w42);
        state.w155 ^= state.w100;
        state.w117 ^= state.w155;
        state.w100 = (state.w100 & ~state.w42);
        state.w100 ^= state.w137;
        state.w82 ^= state.w100;
        state.w100 = (state.w4 & ~state.w42);
        state.w100 ^= state.w153;
        state.w100 = (state.w100 & ~state.w58);
        // w153 is redefined as w4 | w26. Then (w153 & ~w42) ^ w153 equals w153 & w42, and w132 =
        // w153 & ~w4 equals w26 & ~w4. Example: w4 = 0 and w26 = 1 give w153 = 1 and w132 = 1,
        // while w4 = 1 gives w132 = 0.
        state.w153 = state.w4 | state.w26;
        state.w100 ^= state.w153;
        state.w137 = (state.w153 & ~state.w42);
        state.w137 ^= state.w153;
        state.w137 = state.w58&state.w137;
        state.w137 ^= state.w123;
        state.w123 = state.w42 | state.w153;
        state.w123 ^= state.w153;
        state.w155 = state.w58 | state.w123;
        state.w155 ^= state.w127;
        state.w152 ^= state.w123;
        state.w127 = state.w123&state.w58;
        state.w132 = (state.w153 & ~state.w4);
        state.w85 ^= state.w132;
        state.w127 ^= state.w132;
        state.w132 = state.w58 | state.w132;
        state.w132 ^= state.w123;
        state.w103 ^= state.w153;
        state.w103 = state.w58 | state.w103;
        state.w103 ^= state.w73;
        state.w93 = (state.w37 & ~state.w93);
        state.w93 ^= state.w88;
        state.w74 ^= state.w93;
        // w2 absorbs w74, and the following block builds terms over w2, w40, w24 and w32, reading
        // w10 for w73. w138 = w24 & w2 and w150 = w2 & ~w138, which is w2 & ~w24, are the shared
        // parts.
        state.w2 ^= state.w74;
        state.w74 = (state.w26 & ~state.w2);
        state.w74 ^= state.w2;
        state.w93 = (state.w2 & ~state.w40);
        state.w88 = state.w2^state.w40;
        state.w73 = (state.w2 & ~state.w24);
        state.w153 = (state.w73 & ~state.w40);
        state.w122 ^= state.w73;
        state.w122 = (state.w32 & ~state.w122);
        state.w73 = (state.w2 & ~state.w10);
        state.w123 = state.w40 | state.w2;
        state.w138 = state.w24&state.w2;
        state.w89 = (state.w138 & ~state.w40);
        state.w153 ^= state.w138;
        state.w153 = state.w32 | state.w153;
        state.w123 ^= state.w138;
        state.w123 ^= state.w32;
        state.w150 = (state.w2 & ~state.w138);
        state.w111 = state.w40 | state.w150;
        state.w110 = (state.w111 & ~state.w32);
        state.w111 = state.w111 | state.w32;
        state.w93 ^= state.w150;
        state.w107 = (state.w138 & ~state.w32);
        state.w78 = (state.w2 & ~state.w32);
        state.w114 = (state.w24 & ~state.w2);
        state.w115 = (state.w114 & ~state.w40);
        state.w131 = (state.w114 & ~state.w40);
        state.w131 ^= state.w2;
        state.w131 = state.w32&state.w131;
        state.w131 ^= state.w150;
        state.w95 ^= state.w114;
        state.w95 = (state.w95 & ~state.w32);
        // w114 = w24 | w2 is read by w115, w122 and w107, then ORed with w32 and XORed with w13.
        // Each of these uses sees a different w114, so the order matters.
        state.w114 = state.w24 | state.w2;
        state.w115 ^= state.w114;
        state.w78 ^= state.w115;
        state.w115 = state.w40 | state.w114;
        state.w115 ^= state.w138;
        state.w115 = state.w115 | state.w32;
        state.w115 ^= state.w114;
        state.w114 = state.w40 | state.w114;
        state.w122 ^= state.w114;
        state.w107 ^= state.w114;
        state.w114 = state.w114 | state.w32;
        state.w138 = (state.w2 & ~state.w40);
        state.w69 = (state.w138 & ~state.w32);
        state.w69 ^= state.w88;
        // w88 becomes w24 ^ w2 only after w69 has read its earlier w2 ^ w40 form. The new w88
        // feeds w70, w145, w13, w67 and w89, and is finally XORed with w40 for w110.
        state.w88 = state.w24^state.w2;
        state.w70 = state.w40 | state.w88;
        state.w70 = state.w70 | state.w32;
        state.w145 = state.w40 | state.w88;
        state.w145 ^= state.w2;
        state.w70 ^= state.w145;
        state.w13 ^= state.w88;
        state.w114 ^= state.w13;
        state.w13 = (state.w88 & ~state.w40);
        state.w13 = state.w32&state.w13;
        state.w13 ^= state.w138;
        state.w67 ^= state.w88;
        state.w95 ^= state.w67;
        state.w89 ^= state.w88;
        state.w153 ^= state.w89;
        state.w88 ^= state.w40;
        state.w110 ^= state.w88;
        state.w113 = (state.w113 & ~state.w37);
        state.w113 ^= state.w133;
        state.w130 = (state.w113 & ~state.w130);
        state.w130 ^= state.w140;
        state.w140 = state.w59&state.w130;
        state.w140 ^= state.w18;
        state.w34 ^= state.w140;
        state.w103 |= state.w34;
        state.w103 ^= state.w85;
        state.w132 = (state.w132 & ~state.w34);
        state.w132 ^= state.w127;
        state.w132 = (state.w50 & ~state.w132);
        // With w34 final, this block works on w34, w2, w26 and w10, and gates most terms by w86
        // and then by w105. w140 = w34 | w2, so w133 = w140 & ~w2 is w34 & ~w2. w88, w89 and w133
        // then all take w26 & ~w133.
        state.w127 = state.w26&state.w34;
        state.w85 = (state.w127 & ~state.w10);
        state.w140 = state.w34 | state.w2;
        state.w113 = state.w140 | state.w10;
        state.w133 = (state.w140 & ~state.w2);
        state.w88 = (state.w26 & ~state.w133);
        state.w89 = (state.w26 & ~state.w133);
        state.w133 = (state.w26 & ~state.w133);
        state.w133 ^= state.w2;
        state.w133 = (state.w133 & ~state.w10);
        state.w67 = (state.w26 & ~state.w140);
        state.w67 = state.w10 | state.w67;
        state.w138 = state.w2&state.w34;
        state.w89 ^= state.w138;
        state.w145 = (state.w89 & ~state.w10);
        state.w157 = (state.w2 & ~state.w138);
        state.w71 = state.w26&state.w138;
        state.w71 ^= state.w138;
        state.w113 ^= state.w71;
        state.w152 = (state.w152 & ~state.w34);
        state.w152 ^= state.w81;
        state.w152 = (state.w50 & ~state.w152);
        state.w152 ^= state.w103;
        state.w47 ^= state.w152;
        state.w152 = state.w47&state.w65;
        state.w101 = (state.w101 & ~state.w34);
        state.w101 ^= state.w137;
        state.w101 = (state.w50 & ~state.w101);
        state.w137 = (state.w34 & ~state.w2);
        state.w103 = state.w26&state.w137;
        state.w103 ^= state.w138;
        state.w85 ^= state.w103;
        state.w85 = state.w86&state.w85;
        state.w85 ^= state.w113;
        state.w85 = (state.w85 & ~state.w105);
        state.w103 = state.w86&state.w103;
        state.w113 = state.w26&state.w137;
        state.w113 ^= state.w140;
        state.w113 |= state.w10;
        state.w113 ^= state.w74;
        state.w113 = (state.w86 & ~state.w113);
        state.w96 |= state.w34;
        state.w96 ^= state.w120;
        state.w101 ^= state.w96;
        state.w21 ^= state.w101;
        // w101 is reused as w5 ^ w21, and w96 and w101 both become w29 & ~(w5 ^ w21). w120 = (w21
        // & ~w5) ^ w5 equals w21 | w5; for example, w21 = 0 and w5 = 1 give 0 ^ 1 = 1.
        state.w101 = state.w5^state.w21;
        state.w96 = (state.w29 & ~state.w101);
        state.w101 = (state.w29 & ~state.w101);
        state.w120 = (state.w21 & ~state.w5);
        state.w120 ^= state.w5;
        state.w74 = (state.w26 & ~state.w34);
        state.w74 ^= state.w138;
        state.w145 ^= state.w74;
        state.w145 = (state.w86 & ~state.w145);
        state.w74 = (state.w26 & ~state.w34);
        state.w74 ^= state.w2;
        state.w74 = (state.w74 & ~state.w10);
        state.w74 ^= state.w89;
        state.w74 = state.w86&state.w74;
        // w89 = w2 & ~w34 is read by w138 and w140, is then narrowed to w26 & w89, and is finally
        // replaced by w34 ^ w2. Each form is consumed before the next one is written.
        state.w89 = (state.w2 & ~state.w34);
        state.w138 = (state.w26 & state.w89);
        state.w138 ^= state.w34;
        state.w138 |= state.w10;
        state.w140 = (state.w89 ^ state.w26);
        state.w81 = (state.w10 & state.w140);
        state.w81 ^= state.w127;
        state.w81 = state.w86&state.w81;
        state.w127 = (state.w140 & ~state.w10);
        state.w73 ^= state.w140;
        state.w74 ^= state.w73;
        state.w74 = (state.w74 & ~state.w105);
        state.w89 = state.w26&state.w89;
        state.w138 ^= state.w89;
        state.w138 = state.w86&state.w138;
        state.w89 = state.w34^state.w2;
        state.w73 = (state.w26 & ~state.w89);
        state.w73 ^= state.w137;
        state.w73 = (state.w10 & state.w73);
        state.w73 ^= state.w71;
        state.w73 = (state.w86 & ~state.w73);
        state.w127 = state.w89 ^ state.w127;
        state.w81 ^= state.w127;
        state.w81 |= state.w105;
        state.w127 = (state.w89 ^ state.w10);
        state.w145 ^= state.w127;
        state.w74 ^= state.w145;
        // w39 absorbs w74, and the following block builds combinations of w39, w31, w47, w61 and
        // w63, with w23 applied last, mostly by OR. w74, w145 and w71 each start from the same w39
        // | w31.
        state.w39 ^= state.w74;
        state.w74 = state.w39 | state.w31;
        state.w74 = (state.w74 & ~state.w47);
        state.w145 = (state.w31 & ~state.w39);
        state.w152 ^= state.w145;
        state.w152 = (state.w63 & ~state.w152);
        state.w145 = state.w39 | state.w31;
        state.w145 ^= state.w65;
        state.w127 = state.w145&state.w47;
        state.w145 = state.w145&state.w47;
        state.w71 = state.w39 | state.w31;
        state.w71 ^= state.w151;
        state.w137 = (state.w47 & ~state.w71);
        state.w136 = state.w39 | state.w136;
        state.w136 ^= state.w31;
        // w61 ^ (w61 & ~w39) leaves w61 & w39. A bit set in both gives 1 ^ 0 = 1, and a bit set
        // only in w61 gives 1 ^ 1 = 0.
        state.w128 = (state.w61 & ~state.w39);
        state.w128 = state.w61 ^ state.w128;
        state.w160 = (state.w128 & ~state.w31);
        state.w94 = (state.w128 & ~state.w23);
        state.w68 = (state.w65 & ~state.w39);
        state.w68 ^= state.w97;
        state.w145 ^= state.w68;
        state.w145 = (state.w63 & ~state.w145);
        // w61 ^ (w39 | w61) leaves w39 & ~w61. Both w76 and w68 then hold that value masked by
        // w31.
        state.w68 = state.w39 | state.w61;
        state.w68 = state.w61 ^ state.w68;
        state.w76 = state.w68&state.w31;
        state.w68 = state.w68&state.w31;
        state.w64 = state.w39 | state.w141;
        state.w80 = state.w47 | state.w64;
        state.w80 ^= state.w71;
        state.w152 ^= state.w80;
        state.w127 ^= state.w64;
        state.w127 = (state.w63 & ~state.w127);
        state.w141 = state.w39 | state.w141;
        state.w141 ^= state.w65;
        state.w137 ^= state.w141;
        state.w64 = (state.w31 & ~state.w39);
        state.w64 = state.w142 ^ state.w64;
        state.w64 = (state.w64 & ~state.w47);
        state.w64 ^= state.w141;
        state.w64 = (state.w63 & state.w64);
        state.w80 = (state.w77 & ~state.w39);
        state.w80 = state.w55^state.w80;
        state.w74 ^= state.w80;
        state.w145 ^= state.w74;
        state.w74 = (state.w77 & ~state.w39);
        state.w71 = state.w39 | state.w61;
        state.w71 = (state.w31 & ~state.w71);
        state.w71 |= state.w23;
        state.w124 = state.w39 | state.w65;
        state.w56 = state.w39 | state.w97;
        state.w56 ^= state.w151;
        state.w56 = (state.w47 & ~state.w56);
        state.w56 ^= state.w124;
        state.w64 ^= state.w56;
        state.w65 ^= state.w39;
        state.w65 &= state.w47;
        // (w39 | w97) ^ w97 leaves w39 & ~w97, which completes the w65 term and is then reused for
        // w124 and w97.
        state.w56 = state.w39 | state.w97;
        state.w56 ^= state.w97;
        state.w65 ^= state.w56;
        state.w65 = (state.w63 & state.w65);
        state.w124 = (state.w56 & ~state.w47);
        state.w124 ^= state.w141;
        state.w127 ^= state.w124;
        state.w77 = (state.w77 & ~state.w39);
        state.w77 ^= state.w151;
        state.w151 = (state.w47 & ~state.w77);
        state.w151 ^= state.w136;
        state.w136 = state.w39 | state.w55;
        state.w136 = (state.w47 & ~state.w136);
        state.w136 ^= state.w80;
        state.w65 ^= state.w136;
        state.w136 = state.w39 | state.w61;
        state.w80 = (state.w47 & ~state.w39);
        state.w80 ^= state.w74;
        state.w80 = (state.w63 & ~state.w80);
        state.w80 ^= state.w151;
        state.w151 = state.w61^state.w39;
        state.w160 ^= state.w151;
        state.w160 = state.w23 | state.w160;
        state.w97 ^= state.w39;
        state.w97 &= state.w47;
        state.w97 ^= state.w56;
        state.w97 = (state.w63 & ~state.w97);
        state.w97 ^= state.w137;
        state.w137 = state.w142^state.w39;
        state.w137 = (state.w47 & ~state.w137);
        state.w137 ^= state.w77;
        state.w137 = (state.w63 & state.w137);
        state.w142 = (state.w142 & ~state.w39);
        state.w142 = state.w31^state.w142;
        state.w142 = (state.w47 & ~state.w142);
        state.w137 ^= state.w142;
        state.w142 = (state.w61 & ~state.w39);
        state.w142 = state.w31 | state.w142;
        state.w142 ^= state.w151;
        state.w142 = state.w23 | state.w142;
        // w88 picks up w89, w67 chains into w113, and w43 finally absorbs w81. The sub-circuit
        // that follows is gated by w121, w35 and w27.
        state.w88 ^= state.w89;
        state.w67 ^= state.w88;
        state.w113 ^= state.w67;
        state.w67 = state.w10&state.w89;
        state.w67 ^= state.w140;
        state.w138 ^= state.w67;
        state.w81 ^= state.w138;
        state.w43 ^= state.w81;
        state.w81 = (state.w135 & ~state.w43);
        state.w138 = (state.w135 & ~state.w43);
        state.w138 ^= state.w159;
        state.w67 = state.w121&state.w138;
        state.w140 = (state.w112 & ~state.w43);
        state.w140 = state.w121&state.w140;
        state.w88 = (state.w129 & ~state.w43);
        state.w88 ^= state.w164;
        state.w88 = (state.w35 & ~state.w88);
        state.w77 = state.w43 | state.w5;
        state.w77 ^= state.w51;
        state.w77 = state.w121&state.w77;
        state.w56 = (state.w5 & ~state.w43);
        state.w56 ^= state.w51;
        state.w74 = (state.w5 & ~state.w43);
        state.w74 ^= state.w135;
        state.w74 = state.w121&state.w74;
        state.w124 = (state.w5 & ~state.w43);
        state.w124 ^= state.w159;
        state.w74 ^= state.w124;
        state.w74 = (state.w35 & ~state.w74);
        state.w124 = state.w43 | state.w112;
        state.w141 = (state.w121 & ~state.w124);
        state.w104 = state.w129^state.w43;
        state.w140 ^= state.w104;
        state.w104 = (state.w135 & ~state.w43);
        state.w104 ^= state.w5;
        state.w104 |= state.w121;
        state.w104 ^= state.w56;
        state.w139 = state.w118^state.w43;
        state.w139 = state.w121&state.w139;
        state.w139 ^= state.w81;
        state.w139 = (state.w35 & ~state.w139);
        state.w139 ^= state.w104;
        state.w104 = state.w43 | state.w118;
        state.w104 = state.w121&state.w104;
        state.w104 ^= state.w138;
        state.w88 ^= state.w104;
        state.w104 = (state.w5 & ~state.w43);
        state.w104 ^= state.w118;
        state.w104 = (state.w121 & ~state.w104);
        state.w129 = (state.w129 & ~state.w43);
        state.w129 ^= state.w135;
        // w135 is now redefined as w43 | w5. It then goes through an XOR, an OR with w121, another
        // XOR, a mask by w35 and a mask by w27, and finally has w86 XORed in. Its earlier w135 &
        // ~w43 role is finished by this point.
        state.w135 = state.w43 | state.w5;
        state.w135 ^= state.w112;
        state.w135 |= state.w121;
        state.w135 ^= state.w124;
        state.w135 = (state.w35 & state.w135);
        state.w135 ^= state.w140;
        state.w135 = (state.w27 & ~state.w135);
        state.w159 = (state.w43 | state.w159);
        state.w159 ^= state.w112;
        state.w67 ^= state.w159;
        state.w159 = state.w164^state.w43;
        state.w140 = state.w121&state.w159;
        state.w140 ^= state.w56;
        state.w56 = state.w159^state.w121;
        state.w74 ^= state.w56;
        state.w135 ^= state.w74;
        state.w135 ^= state.w86;
        state.w159 = (state.w121 & ~state.w159);
        state.w159 ^= state.w129;
        state.w159 = (state.w35 & state.w159);
        state.w159 ^= state.w164;
        state.w159 = (state.w27 & ~state.w159);
        // (w5 & ~w43) ^ w5 leaves w5 & w43. Example: w5 = 1 and w43 = 1 give 0 ^ 1 = 1, while w5 =
        // 1 and w43 = 0 give 1 ^ 1 = 0.
        state.w164 = (state.w5 & ~state.w43);
        state.w164 = state.w5^state.w164;
        state.w104 ^= state.w164;
        state.w104 = (state.w35 & ~state.w104);
        state.w104 ^= state.w67;
        state.w159 ^= state.w104;
        // w46 accumulates only here, so every earlier OR with w46 in the w62 block used its
        // incoming value. The same holds for w6, which accumulates shortly after and earlier gated
        // the w60 and w52 blocks.
        state.w46 ^= state.w159;
        state.w159 = state.w43 | state.w51;
        state.w159 ^= state.w112;
        state.w77 = state.w159^state.w77;
        state.w77 = (state.w35 & ~state.w77);
        state.w77 ^= state.w140;
        state.w77 = (state.w77 & state.w27);
        state.w77 ^= state.w139;
        state.w6 ^= state.w77;
        state.w77 = state.w43| state.w5;
        state.w141 ^= state.w77;
        state.w118 = (state.w118 & ~state.w43);
        state.w118 = (state.w35 & state.w118);
        state.w118 ^= state.w141;
        state.w118 = (state.w27 & state.w118);
        state.w118 ^= state.w88;
        state.w20 ^= state.w118;
        // w89 narrows to w26 & (w34 ^ w2) and absorbs w157, which still holds w2 & ~w34. w103 then
        // takes it, is ORed with w105, and the result goes into w45.
        state.w89 = state.w26&state.w89;
        state.w89 ^= state.w157;
        state.w103 ^= state.w89;
        state.w103 = state.w105|state.w103;
        state.w103 ^= state.w113;
        state.w45 ^= state.w103;
        // The closing statements combine w45, w29 and w53 and leave the results in w103, w113, w89
        // and w157; nothing later in this method reads them. (w53 | w45 | w29) ^ w29 is (w53 |
        // w45) & ~w29, and (w53 | w45) ^ w45 is w53 & ~w45.
        state.w103 = state.w45 | state.w29;
        state.w113 = state.w53 | state.w103;
        state.w113 ^= state.w29;
        state.w89 = state.w53 | state.w45;
        state.w89 ^= state.w45;
        state.w157 = (state.w45 & ~state.w53);
    }
}
