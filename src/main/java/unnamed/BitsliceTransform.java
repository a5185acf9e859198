/*
 * Runs the words of a shared BitsliceState through a fixed network of AND, OR, XOR and AND-NOT
 * operations. Because these operators act bit by bit, each bit position of the words goes through
 * the same Boolean circuit on its own. BitsliceTransform holds a reference to that state, and its
 * single method reads and rewrites the state's fields in place. The network is a chain of blocks:
 * a block combines a few words into scratch fields, then folds a result into a state word by XOR,
 * and that updated word drives the next block. Scratch values reuse the state's own fields, so the
 * order of statements is the dataflow and cannot be rearranged.
 */
package unnamed;

/**
 * Implements BitsliceRound with one fixed circuit over the words of the BitsliceState it was built
 * with. It holds no data beyond that reference, so two instances built on the same state object
 * act on the same words.
 */
final class BitsliceTransform implements BitsliceRound {
    /**
     * The word set that transform reads and rewrites in place. Nothing in this class reassigns it
     * after construction. transform dereferences it in every statement, so a null reference
     * surfaces as a NullPointerException on the first statement, before any word has changed.
     */
    private BitsliceState state;

    /**
     * Keeps the caller's state object by reference, and Java reference assignment does not copy
     * it. Whoever passed the state therefore sees each word that transform rewrites, and each call
     * works on whatever values the object holds at that moment.
     */
    BitsliceTransform(BitsliceState state) {
        this.state = state;
    }

    // One bitsliced step over the shared state words; the byte arrays are not read or written here.
    @Override
    public final void transform(byte[] input, byte[] output) {
        // slice118 is scratch here. With lanes slice29 = 1100 and slice45 = 1010, slice29 AND NOT
        // slice45 gives 0100. The next statement XORs that into slice149 before slice118 is
        // overwritten, so these statements must keep their order.
        this.state.slice118 = this.state.slice29 & ~this.state.slice45;
        this.state.slice149 = this.state.slice118 ^ this.state.slice149;
        // slice118 is rebuilt as slice103 XOR (slice53 OR slice45). It stays untouched until the
        // slice37 block further down keeps slice37 only where this value is 0.
        this.state.slice118 = this.state.slice53 | this.state.slice45;
        this.state.slice118 = this.state.slice103 ^ this.state.slice118;
        // slice88 = slice45 XOR slice29 is the base for two words. slice141 adds slice53 by XOR,
        // and slice77 keeps slice88 only where slice53 is 0. For slice45 = 1010, slice29 = 1100
        // and slice53 = 0011: slice88 = 0110, slice141 = 0101 and slice77 = 0100.
        this.state.slice88 = this.state.slice45 ^ this.state.slice29;
        this.state.slice141 = this.state.slice88 ^ this.state.slice53;
        this.state.slice77 = this.state.slice88 & ~this.state.slice53;
        // slice139 = slice45 AND slice29. The two statements after it reduce to slice139 AND
        // slice53, because x XOR (x AND NOT y) equals x AND y. For slice139 = 1000 and slice53 =
        // 1010, x AND NOT y is 0000, so the XOR leaves 1000.
        this.state.slice139 = this.state.slice45 & this.state.slice29;
        this.state.slice140 = this.state.slice139 & ~this.state.slice53;
        this.state.slice140 = this.state.slice139 ^ this.state.slice140;
        // slice159 and slice112 both start from slice53 OR slice139. slice159 is XORed with
        // slice103 at once. slice112 keeps the plain OR until the slice37 block ORs slice37 into
        // it.
        this.state.slice159 = this.state.slice53 | this.state.slice139;
        this.state.slice159 = this.state.slice103 ^ this.state.slice159;
        this.state.slice112 = this.state.slice53 | this.state.slice139;
        // slice139 is slice45 AND slice29, so slice29 AND NOT slice139 equals slice29 AND NOT
        // slice45. That is the value first formed in slice118, which no longer holds it at this
        // point. slice104 stays unchanged until it is XORed into the slice98 chain of the slice37
        // block.
        this.state.slice104 = this.state.slice29 & ~this.state.slice139;
        this.state.slice67 = this.state.slice53 | this.state.slice104;
        this.state.slice67 = this.state.slice103 ^ this.state.slice67;
        // slice164 and slice129 share the term slice139 AND NOT slice53, but they are XORed with
        // different words, slice45 and slice29. This gives two separate inputs for the slice37
        // terms below.
        this.state.slice164 = this.state.slice139 & ~this.state.slice53;
        this.state.slice164 = this.state.slice45 ^ this.state.slice164;
        this.state.slice129 = this.state.slice139 & ~this.state.slice53;
        this.state.slice129 = this.state.slice29 ^ this.state.slice129;
        // These statements read slice34 before its own XOR update with slice96 in the slice37
        // block, so they see the incoming slice34. Moving them after that update would change
        // their result.
        this.state.slice82 = this.state.slice82 & ~this.state.slice34;
        this.state.slice82 = this.state.slice99 ^ this.state.slice82;
        this.state.slice72 = this.state.slice34 | this.state.slice72;
        this.state.slice72 = this.state.slice100 ^ this.state.slice72;
        // slice72 ends as slice82 XOR (slice50 AND NOT (slice100 XOR (slice34 OR old slice72))).
        // The following statement folds this nested term into slice7.
        this.state.slice72 = this.state.slice50 & ~this.state.slice72;
        this.state.slice72 = this.state.slice82 ^ this.state.slice72;
        // First XOR update of slice7. The new slice7 gates many terms of the slice37 block and of
        // the slice15/slice61 block. slice7 is XORed again near the end, after all those reads, so
        // this update must come first.
        this.state.slice7 = this.state.slice72 ^ this.state.slice7;
        // A cascade of XOR updates. t = (slice26 AND slice34) XOR slice2 goes into slice133, the
        // new slice133 into slice73, that into slice85, and that into slice25. So slice25 gains t
        // and the old slice133, slice73 and slice85. Swapping any two steps changes which old
        // values reach slice25.
        this.state.slice72 = this.state.slice26 & this.state.slice34;
        this.state.slice72 = this.state.slice2 ^ this.state.slice72;
        this.state.slice133 = this.state.slice72 ^ this.state.slice133;
        this.state.slice73 = this.state.slice133 ^ this.state.slice73;
        this.state.slice85 = this.state.slice73 ^ this.state.slice85;
        this.state.slice25 = this.state.slice85 ^ this.state.slice25;
        // slice85 and slice73 were just updated in the cascade, but here they become scratch for
        // functions of the new slice25 and slice17. Later readers, such as the slice1 part, see
        // these new meanings.
        this.state.slice85 = this.state.slice17 & ~this.state.slice25;
        this.state.slice73 = this.state.slice25 | this.state.slice17;
        // These two statements leave slice133 = slice25 AND NOT slice17, because y XOR (x OR y) is
        // 0 wherever y is 1 and x elsewhere. For slice25 = 1100 and slice17 = 1010, the OR is 1110
        // and XOR 1010 gives 0100. The result is then masked by slice33 and cleared where slice9
        // is set.
        this.state.slice133 = this.state.slice25 | this.state.slice17;
        this.state.slice133 = this.state.slice17 ^ this.state.slice133;
        this.state.slice133 = this.state.slice33 & ~this.state.slice133;
        this.state.slice133 = this.state.slice133 & ~this.state.slice9;
        // ORs the new slice25 into the existing slice106. The result waits until a slice155 term
        // is XORed into it on the way to the slice0 update.
        this.state.slice106 = this.state.slice25 | this.state.slice106;
        // Builds a cascade into slice57: (old slice117 AND NOT slice34) XOR slice155 goes into
        // slice132, and the new slice132 into slice57. The new slice57 and slice41 are the pair of
        // inputs for the terms down to the slice0 and slice14 updates.
        this.state.slice117 = this.state.slice117 & ~this.state.slice34;
        this.state.slice117 = this.state.slice155 ^ this.state.slice117;
        this.state.slice132 = this.state.slice117 ^ this.state.slice132;
        this.state.slice57 = this.state.slice132 ^ this.state.slice57;
        // slice132 now holds slice57 AND slice41 and is reused below. slice147 becomes slice57 XOR
        // ((that XOR old slice147) OR slice3). It is held unchanged until the slice36 chain XORs
        // it in.
        this.state.slice132 = this.state.slice57 & this.state.slice41;
        this.state.slice147 = this.state.slice132 ^ this.state.slice147;
        this.state.slice147 = this.state.slice147 | this.state.slice3;
        this.state.slice147 = this.state.slice57 ^ this.state.slice147;
        // These two statements give slice132 AND NOT slice33, because x XOR (y AND x) clears x
        // where y is 1. The result is XORed into slice102, and the OR then sets slice102 wherever
        // slice25 is 1.
        this.state.slice117 = this.state.slice33 & this.state.slice132;
        this.state.slice117 = this.state.slice132 ^ this.state.slice117;
        this.state.slice102 = this.state.slice117 ^ this.state.slice102;
        this.state.slice102 = this.state.slice25 | this.state.slice102;
        // slice117 becomes slice41 AND NOT slice132, which equals slice41 AND NOT slice57.
        // slice155 and slice72 both get slice33 AND NOT slice117. slice72 is then narrowed to
        // slice3 AND NOT that value. slice155 waits for a later XOR with slice66.
        this.state.slice117 = this.state.slice41 & ~this.state.slice132;
        this.state.slice155 = this.state.slice33 & ~this.state.slice117;
        this.state.slice72 = this.state.slice33 & ~this.state.slice117;
        this.state.slice72 = this.state.slice3 & ~this.state.slice72;
        this.state.slice82 = this.state.slice117 ^ this.state.slice33;
        // slice100 is built in place: first slice41 AND NOT slice57, then ANDed with slice33.
        // slice99 keeps slice3 only in lanes where slice100 is 0.
        this.state.slice100 = this.state.slice41 & ~this.state.slice57;
        this.state.slice100 = this.state.slice33 & this.state.slice100;
        this.state.slice99 = this.state.slice3 & ~this.state.slice100;
        // slice119 picks up slice57 by XOR. slice74 becomes slice49 OR (slice119 XOR (slice25 OR
        // slice119 OR slice3)). slice74 is held until the second slice124 chain is XORed into it
        // ahead of slice14.
        this.state.slice119 = this.state.slice57 ^ this.state.slice119;
        this.state.slice74 = this.state.slice119 | this.state.slice3;
        this.state.slice74 = this.state.slice25 | this.state.slice74;
        this.state.slice74 = this.state.slice119 ^ this.state.slice74;
        this.state.slice74 = this.state.slice49 | this.state.slice74;
        // After slice74 has used the XOR form of slice119, slice119 is overwritten with slice33
        // AND slice57. slice56 keeps that only where slice3 is 0 and enters near the end of the
        // slice81 chain.
        this.state.slice119 = this.state.slice33 & this.state.slice57;
        this.state.slice56 = this.state.slice119 & ~this.state.slice3;
        // slice154 absorbs slice57 AND NOT slice41 by XOR and is read twice. First it appears here
        // through slice124 = slice25 OR (slice3 AND slice154). Later it is the last XOR of the
        // third slice155 term.
        this.state.slice124 = this.state.slice57 & ~this.state.slice41;
        this.state.slice154 = this.state.slice124 ^ this.state.slice154;
        this.state.slice124 = this.state.slice3 & this.state.slice154;
        this.state.slice124 = this.state.slice25 | this.state.slice124;
        // slice138 = slice57 OR slice41 reaches three places. It goes into slice66 and from there
        // into slice72 and slice102; into slice99; and into the later rebuild of slice124.
        this.state.slice138 = this.state.slice57 | this.state.slice41;
        this.state.slice66 = this.state.slice138 ^ this.state.slice66;
        this.state.slice72 = this.state.slice66 ^ this.state.slice72;
        this.state.slice102 = this.state.slice72 ^ this.state.slice102;
        this.state.slice99 = this.state.slice138 ^ this.state.slice99;
        this.state.slice99 = this.state.slice99 & ~this.state.slice25;
        // slice72 is reused as slice3 AND NOT slice57 and kept until the slice144 step. slice66
        // becomes slice57 XOR slice41, which many of the terms below read.
        this.state.slice72 = this.state.slice3 & ~this.state.slice57;
        this.state.slice66 = this.state.slice57 ^ this.state.slice41;
        // The slice81 chain alternates masking and XOR. An AND or AND NOT by slice3 or slice25
        // keeps the running value only in lanes chosen by that word. An XOR adds a new term. The
        // OR with slice49 sets every lane where slice49 is 1 before slice102 is XORed in. The
        // result is folded into slice105.
        this.state.slice81 = this.state.slice33 & this.state.slice66;
        this.state.slice81 = this.state.slice117 ^ this.state.slice81;
        this.state.slice81 = this.state.slice3 & ~this.state.slice81;
        this.state.slice81 = this.state.slice119 ^ this.state.slice81;
        this.state.slice81 = this.state.slice81 & ~this.state.slice25;
        this.state.slice81 = this.state.slice56 ^ this.state.slice81;
        this.state.slice81 = this.state.slice49 | this.state.slice81;
        this.state.slice81 = this.state.slice102 ^ this.state.slice81;
        this.state.slice105 = this.state.slice81 ^ this.state.slice105;
        // slice143 collects slice66 and slice3 by XOR on top of its old value. It becomes the last
        // XOR of the second slice124 chain below.
        this.state.slice143 = this.state.slice66 ^ this.state.slice143;
        this.state.slice143 = this.state.slice143 ^ this.state.slice3;
        // slice155 is first XORed with slice66, masked by NOT slice3, XORed with slice82 and
        // folded into slice106. It is then rebuilt from slice3 AND slice66 for slice99, and a
        // third time for slice124. Each rebuild must follow the read of the previous value.
        this.state.slice155 = this.state.slice66 ^ this.state.slice155;
        this.state.slice155 = this.state.slice155 & ~this.state.slice3;
        this.state.slice155 = this.state.slice82 ^ this.state.slice155;
        this.state.slice106 = this.state.slice155 ^ this.state.slice106;
        this.state.slice155 = this.state.slice3 & this.state.slice66;
        this.state.slice155 = this.state.slice82 ^ this.state.slice155;
        this.state.slice99 = this.state.slice155 ^ this.state.slice99;
        // Third use of slice155: ((slice33 AND slice66) XOR slice132) OR slice3, XORed with
        // slice154. slice124 adds that, is cleared where slice49 is 1, and adds slice106, giving
        // the word XORed into slice0.
        this.state.slice155 = this.state.slice33 & this.state.slice66;
        this.state.slice155 = this.state.slice132 ^ this.state.slice155;
        this.state.slice155 = this.state.slice155 | this.state.slice3;
        this.state.slice155 = this.state.slice154 ^ this.state.slice155;
        this.state.slice124 = this.state.slice155 ^ this.state.slice124;
        this.state.slice124 = this.state.slice124 & ~this.state.slice49;
        this.state.slice124 = this.state.slice106 ^ this.state.slice124;
        this.state.slice0 = this.state.slice124 ^ this.state.slice0;
        // With slice0 updated, slice124 is rebuilt as a second chain over slice66, slice138,
        // slice3, slice100, slice25 and slice143. The result enters slice74 and, through it,
        // slice14.
        this.state.slice124 = this.state.slice33 & ~this.state.slice66;
        this.state.slice124 = this.state.slice138 ^ this.state.slice124;
        this.state.slice124 = this.state.slice124 | this.state.slice3;
        this.state.slice124 = this.state.slice100 ^ this.state.slice124;
        this.state.slice124 = this.state.slice124 & ~this.state.slice25;
        this.state.slice124 = this.state.slice143 ^ this.state.slice124;
        this.state.slice74 = this.state.slice124 ^ this.state.slice74;
        this.state.slice14 = this.state.slice74 ^ this.state.slice14;
        // slice144 takes slice66, and slice72 (still slice3 AND NOT slice57) takes slice144. The
        // running value then passes through OR slice25, XOR slice147, OR slice49 and XOR slice99
        // before it updates slice36.
        this.state.slice144 = this.state.slice66 ^ this.state.slice144;
        this.state.slice72 = this.state.slice144 ^ this.state.slice72;
        this.state.slice72 = this.state.slice25 | this.state.slice72;
        this.state.slice72 = this.state.slice147 ^ this.state.slice72;
        this.state.slice72 = this.state.slice72 | this.state.slice49;
        this.state.slice72 = this.state.slice99 ^ this.state.slice72;
        this.state.slice36 = this.state.slice72 ^ this.state.slice36;
        // slice72 now holds slice6 OR the slice36 just updated. No statement writes slice72 again
        // until the slice44 part XORs slice59 into it, so that later read depends on this value.
        this.state.slice72 = this.state.slice6 | this.state.slice36;
        // slice48 is updated by XOR with slice18 XOR (slice130 OR old slice59). Many statements
        // below read this new slice48. Its next write is the slice78 AND slice48 step in the
        // slice1 part, which comes after all those reads.
        this.state.slice59 = this.state.slice130 | this.state.slice59;
        this.state.slice59 = this.state.slice18 ^ this.state.slice59;
        this.state.slice48 = this.state.slice59 ^ this.state.slice48;
        // The old slice70 is ANDed with the new slice48, so this statement must follow the slice48
        // update. slice70 then takes slice123 by XOR and becomes the last XOR of the slice93 term
        // that updates slice37.
        this.state.slice70 = this.state.slice70 & this.state.slice48;
        this.state.slice70 = this.state.slice123 ^ this.state.slice70;
        // Three words are rebuilt in the same shape, slice48 AND NOT (old word), then XOR with
        // another word. slice150 pairs with slice122 and is then cleared where slice86 is 1.
        // slice131 pairs with slice153, slice93 with slice114. slice150 waits for the slice111
        // term ahead of slice15, and slice131 waits for the slice1 part.
        this.state.slice150 = this.state.slice48 & ~this.state.slice150;
        this.state.slice150 = this.state.slice122 ^ this.state.slice150;
        this.state.slice150 = this.state.slice150 & ~this.state.slice86;
        this.state.slice131 = this.state.slice48 & ~this.state.slice131;
        this.state.slice131 = this.state.slice153 ^ this.state.slice131;
        this.state.slice93 = this.state.slice48 & ~this.state.slice93;
        this.state.slice93 = this.state.slice114 ^ this.state.slice93;
        // slice93 becomes slice70 XOR (slice86 OR the slice93 term). XORed into slice37, it makes
        // slice37 the selector for the large block that follows.
        this.state.slice93 = this.state.slice86 | this.state.slice93;
        this.state.slice93 = this.state.slice70 ^ this.state.slice93;
        this.state.slice37 = this.state.slice93 ^ this.state.slice37;
        // From here to the slice16 update, slice37 is combined with slice103, slice146, slice53,
        // slice21, slice5 and others, and many results are gated by slice7 or slice61. slice37
        // gets a second XOR update much later, after all of these reads.
        this.state.slice93 = this.state.slice37 | this.state.slice103;
        // Reads slice103 a few statements before slice103 is updated, so it uses the incoming
        // value. slice93 is then held until slice158's term is XORed into it.
        this.state.slice93 = this.state.slice157 ^ this.state.slice93;
        this.state.slice93 = this.state.slice7 & ~this.state.slice93;
        this.state.slice141 = this.state.slice141 ^ this.state.slice37;
        // slice157 = (slice37 AND NOT slice146) XOR slice140, where slice140 is still slice139 AND
        // slice53. The next two statements reduce to slice157 AND NOT slice7, because x XOR (x AND
        // y) clears x where y is 1. slice61 AND NOT that result then goes into slice70.
        this.state.slice157 = this.state.slice37 & ~this.state.slice146;
        this.state.slice157 = this.state.slice140 ^ this.state.slice157;
        this.state.slice70 = this.state.slice157 & this.state.slice7;
        this.state.slice70 = this.state.slice157 ^ this.state.slice70;
        this.state.slice70 = this.state.slice61 & ~this.state.slice70;
        // slice112 (slice53 OR slice139) gains slice37 by OR, is XORed with slice77 and gated by
        // slice7. It is held until the slice67 term is XORed into it.
        this.state.slice112 = this.state.slice37 | this.state.slice112;
        this.state.slice112 = this.state.slice77 ^ this.state.slice112;
        this.state.slice112 = this.state.slice7 & this.state.slice112;
        // slice159 still holds slice103 XOR (slice53 OR slice139). It is cleared where slice37 is
        // 1 and XORed with slice89. slice7 AND NOT that value is then formed, and the rebuilt
        // slice118 term is XORed in.
        this.state.slice159 = this.state.slice159 & ~this.state.slice37;
        this.state.slice159 = this.state.slice89 ^ this.state.slice159;
        this.state.slice159 = this.state.slice7 & ~this.state.slice159;
        // Reads slice118 from the top, slice103 XOR (slice53 OR slice45). It keeps slice37 where
        // that value is 0 and XORs in slice146.
        this.state.slice118 = this.state.slice37 & ~this.state.slice118;
        this.state.slice118 = this.state.slice146 ^ this.state.slice118;
        this.state.slice159 = this.state.slice118 ^ this.state.slice159;
        this.state.slice158 = this.state.slice158 & ~this.state.slice37;
        this.state.slice158 = this.state.slice53 ^ this.state.slice158;
        this.state.slice93 = this.state.slice158 ^ this.state.slice93;
        this.state.slice93 = this.state.slice61 & this.state.slice93;
        // slice140 (slice139 AND slice53) is cleared where slice37 is set and XORed with slice139.
        // slice7 AND NOT that is taken and XORed with slice141, which by now includes slice37. The
        // sum of slice140 and slice93 updates slice2.
        this.state.slice140 = this.state.slice140 & ~this.state.slice37;
        this.state.slice140 = this.state.slice139 ^ this.state.slice140;
        this.state.slice140 = this.state.slice7 & ~this.state.slice140;
        this.state.slice140 = this.state.slice141 ^ this.state.slice140;
        this.state.slice93 = this.state.slice140 ^ this.state.slice93;
        this.state.slice2 = this.state.slice93 ^ this.state.slice2;
        // Four words receive slice135 OR slice2; the last is written as slice2 OR slice135.
        // slice118 then drops to slice2 AND NOT slice135. For slice135 = 1100 and slice2 = 1010,
        // the OR is 1110 and XOR with slice135 leaves 0010. slice93, slice140 and slice158 keep
        // the OR for later blocks.
        this.state.slice93 = this.state.slice135 | this.state.slice2;
        this.state.slice140 = this.state.slice135 | this.state.slice2;
        this.state.slice141 = this.state.slice135 & ~this.state.slice2;
        this.state.slice158 = this.state.slice135 | this.state.slice2;
        this.state.slice118 = this.state.slice2 | this.state.slice135;
        this.state.slice118 = this.state.slice135 ^ this.state.slice118;
        // slice103 is updated only now, after the reads above used its old value: slice149 XOR
        // (slice37 OR slice103). The new value is the XOR term of the slice139 chain that updates
        // slice16.
        this.state.slice103 = this.state.slice37 | this.state.slice103;
        this.state.slice103 = this.state.slice149 ^ this.state.slice103;
        this.state.slice67 = this.state.slice37 | this.state.slice67;
        this.state.slice67 = this.state.slice146 ^ this.state.slice67;
        this.state.slice112 = this.state.slice67 ^ this.state.slice112;
        // slice67 is reused for slice21 AND NOT slice37 and kept until slice89 is XORed into it.
        // slice146 becomes slice164 XOR (slice146 cleared where slice37 is set). The slice88 chain
        // below reads this slice146.
        this.state.slice67 = this.state.slice21 & ~this.state.slice37;
        this.state.slice146 = this.state.slice146 & ~this.state.slice37;
        this.state.slice146 = this.state.slice164 ^ this.state.slice146;
        // slice164 = slice37 OR slice5, and slice149 and slice89 both get slice21 AND that.
        // slice164 is then narrowed to slice37 AND NOT slice5, and slice149 becomes slice29 AND
        // NOT (slice164 XOR slice149). Example with slice37 = 1100, slice5 = 1010, slice21 = 0110:
        // the OR is 1110, the AND is 0110, the narrowed slice164 is 0100, and the XOR is 0010.
        this.state.slice164 = this.state.slice37 | this.state.slice5;
        this.state.slice149 = this.state.slice21 & this.state.slice164;
        this.state.slice89 = this.state.slice21 & this.state.slice164;
        this.state.slice164 = this.state.slice164 & ~this.state.slice5;
        this.state.slice149 = this.state.slice164 ^ this.state.slice149;
        this.state.slice149 = this.state.slice29 & ~this.state.slice149;
        // slice164, slice157 and slice114 are rebuilt from slice21, slice37 and slice5. slice89
        // absorbs slice114 by XOR before slice114 is rebuilt as slice5 XOR (slice21 AND slice114),
        // so that XOR must come first.
        this.state.slice164 = this.state.slice21 & ~this.state.slice37;
        this.state.slice157 = this.state.slice21 & this.state.slice37;
        this.state.slice114 = this.state.slice5 & ~this.state.slice37;
        this.state.slice89 = this.state.slice114 ^ this.state.slice89;
        this.state.slice101 = this.state.slice89 ^ this.state.slice101;
        this.state.slice101 = this.state.slice84 & this.state.slice101;
        this.state.slice114 = this.state.slice21 & this.state.slice114;
        this.state.slice114 = this.state.slice5 ^ this.state.slice114;
        // slice89 is reused as slice37 AND slice5. slice157 (slice21 AND slice37) gets it by XOR,
        // then becomes slice29 AND NOT itself, and picks up slice114.
        this.state.slice89 = this.state.slice37 & this.state.slice5;
        this.state.slice157 = this.state.slice89 ^ this.state.slice157;
        this.state.slice157 = this.state.slice29 & ~this.state.slice157;
        this.state.slice157 = this.state.slice114 ^ this.state.slice157;
        // slice153 = slice120 XOR (slice29 AND NOT (slice21 AND slice89)) is XORed into slice101.
        // The OR with slice121 is taken into slice153 before slice101 itself is ANDed with
        // slice121. Both forms survive for the slice52 and slice62 updates.
        this.state.slice153 = this.state.slice21 & this.state.slice89;
        this.state.slice153 = this.state.slice29 & ~this.state.slice153;
        this.state.slice153 = this.state.slice120 ^ this.state.slice153;
        this.state.slice101 = this.state.slice153 ^ this.state.slice101;
        this.state.slice153 = this.state.slice101 | this.state.slice121;
        this.state.slice101 = this.state.slice121 & this.state.slice101;
        // slice120 and slice122 start from the same slice21 AND NOT slice89. slice120 then becomes
        // slice29 AND NOT that value, while slice122 takes slice37 and feeds slice96.
        this.state.slice120 = this.state.slice21 & ~this.state.slice89;
        this.state.slice120 = this.state.slice29 & ~this.state.slice120;
        this.state.slice122 = this.state.slice21 & ~this.state.slice89;
        this.state.slice122 = this.state.slice37 ^ this.state.slice122;
        this.state.slice96 = this.state.slice122 ^ this.state.slice96;
        this.state.slice96 = this.state.slice84 & ~this.state.slice96;
        this.state.slice164 = this.state.slice89 ^ this.state.slice164;
        this.state.slice122 = this.state.slice29 & this.state.slice164;
        this.state.slice122 = this.state.slice114 ^ this.state.slice122;
        this.state.slice122 = this.state.slice84 & ~this.state.slice122;
        this.state.slice164 = this.state.slice29 & this.state.slice164;
        // slice89 becomes slice5 AND NOT (slice37 AND slice5), that is slice5 AND NOT slice37. It
        // is added to slice67 and then rebuilt once more as slice37 XOR (slice21 AND NOT it).
        this.state.slice89 = this.state.slice5 & ~this.state.slice89;
        this.state.slice67 = this.state.slice89 ^ this.state.slice67;
        this.state.slice164 = this.state.slice67 ^ this.state.slice164;
        this.state.slice164 = this.state.slice84 & ~this.state.slice164;
        this.state.slice164 = this.state.slice157 ^ this.state.slice164;
        this.state.slice89 = this.state.slice21 & ~this.state.slice89;
        this.state.slice89 = this.state.slice37 ^ this.state.slice89;
        // slice96 takes the slice149 value. As with slice101, the OR with slice121 is captured in
        // slice149 before slice96 is ANDed with slice121. slice149 then adds slice164 and slice48,
        // while slice96 adds slice164 and updates slice34.
        this.state.slice149 = this.state.slice89 ^ this.state.slice149;
        this.state.slice96 = this.state.slice149 ^ this.state.slice96;
        this.state.slice149 = this.state.slice96 | this.state.slice121;
        this.state.slice149 = this.state.slice164 ^ this.state.slice149;
        this.state.slice149 = this.state.slice149 ^ this.state.slice48;
        // slice158 still holds slice135 OR slice2 from the slice2 step. Keeping slice149 only
        // where that is 0 starts the slice158 term, which is finished in the slice24 block.
        this.state.slice158 = this.state.slice149 & ~this.state.slice158;
        this.state.slice96 = this.state.slice121 & this.state.slice96;
        this.state.slice96 = this.state.slice164 ^ this.state.slice96;
        this.state.slice34 = this.state.slice96 ^ this.state.slice34;
        // Uses the slice34 just updated and slice118 (slice2 AND NOT slice135). slice96 is held
        // until slice48 is XORed into it in the slice26 part.
        this.state.slice96 = this.state.slice118 & ~this.state.slice34;
        // slice120, slice122 and slice101 are chained by XOR. slice52 gains slice101 (its
        // slice121-ANDed form plus slice122). slice62 gains slice122 XOR the slice101-OR-slice121
        // value kept in slice153.
        this.state.slice120 = this.state.slice89 ^ this.state.slice120;
        this.state.slice122 = this.state.slice120 ^ this.state.slice122;
        this.state.slice101 = this.state.slice122 ^ this.state.slice101;
        this.state.slice52 = this.state.slice101 ^ this.state.slice52;
        this.state.slice153 = this.state.slice122 ^ this.state.slice153;
        this.state.slice62 = this.state.slice153 ^ this.state.slice62;
        // These two statements leave slice153 = slice0 OR slice62, because x XOR (y AND NOT x)
        // equals x OR y. For slice62 = 1100 and slice0 = 1010 that gives 1110. slice122 gets
        // slice62 AND slice0, here 1000.
        this.state.slice153 = this.state.slice62 & ~this.state.slice0;
        this.state.slice153 = this.state.slice0 ^ this.state.slice153;
        this.state.slice122 = this.state.slice62 & this.state.slice0;
        // slice88 (slice45 XOR slice29 from the top) gains slice37 by OR, then goes through the
        // slice129, slice7 and slice146 steps. Added to slice70, it updates slice22.
        this.state.slice88 = this.state.slice37 | this.state.slice88;
        this.state.slice88 = this.state.slice129 ^ this.state.slice88;
        this.state.slice88 = this.state.slice7 & ~this.state.slice88;
        this.state.slice88 = this.state.slice146 ^ this.state.slice88;
        this.state.slice70 = this.state.slice88 ^ this.state.slice70;
        this.state.slice22 = this.state.slice70 ^ this.state.slice22;
        // slice98 chain: slice37 OR old slice98, XOR slice77, slice7 AND NOT, XOR slice104,
        // slice61 AND NOT, XOR slice112. The result updates slice4.
        this.state.slice98 = this.state.slice37 | this.state.slice98;
        this.state.slice98 = this.state.slice77 ^ this.state.slice98;
        this.state.slice98 = this.state.slice7 & ~this.state.slice98;
        this.state.slice98 = this.state.slice104 ^ this.state.slice98;
        this.state.slice98 = this.state.slice61 & ~this.state.slice98;
        this.state.slice98 = this.state.slice112 ^ this.state.slice98;
        this.state.slice4 = this.state.slice98 ^ this.state.slice4;
        // With slice4 updated, several two-input functions of slice4 and slice20 fill scratch
        // fields. slice112 and slice70 both equal slice20 AND NOT slice4, and slice104 and
        // slice101 both equal slice4 AND NOT slice20. This holds because x AND NOT (x AND y) is x
        // AND NOT y, and (x OR y) AND NOT x is y AND NOT x.
        this.state.slice98 = this.state.slice4 & this.state.slice20;
        this.state.slice112 = this.state.slice20 & ~this.state.slice98;
        this.state.slice104 = this.state.slice4 & ~this.state.slice20;
        this.state.slice77 = this.state.slice104 & ~this.state.slice36;
        this.state.slice70 = this.state.slice20 & ~this.state.slice4;
        this.state.slice88 = this.state.slice36 & this.state.slice70;
        this.state.slice146 = this.state.slice4 ^ this.state.slice20;
        this.state.slice129 = this.state.slice20 | this.state.slice4;
        this.state.slice101 = this.state.slice129 & ~this.state.slice20;
        // slice139 (slice45 AND slice29) gains slice37 and slice113, is gated by slice7, XORed
        // with the updated slice103, gated by slice61 and XORed with slice159. The result updates
        // slice16.
        this.state.slice139 = this.state.slice37 | this.state.slice139;
        this.state.slice139 = this.state.slice113 ^ this.state.slice139;
        this.state.slice139 = this.state.slice139 & this.state.slice7;
        this.state.slice139 = this.state.slice103 ^ this.state.slice139;
        this.state.slice139 = this.state.slice139 & this.state.slice61;
        this.state.slice139 = this.state.slice159 ^ this.state.slice139;
        this.state.slice16 = this.state.slice139 ^ this.state.slice16;
        // slice107 = slice86 OR (slice13 XOR (slice48 AND NOT slice107)) is held until the
        // slice115 term ahead of slice19. slice111 and slice150 combine into the update of
        // slice15.
        this.state.slice107 = this.state.slice48 & ~this.state.slice107;
        this.state.slice107 = this.state.slice13 ^ this.state.slice107;
        this.state.slice107 = this.state.slice86 | this.state.slice107;
        this.state.slice111 = this.state.slice48 & this.state.slice111;
        this.state.slice111 = this.state.slice110 ^ this.state.slice111;
        this.state.slice150 = this.state.slice111 ^ this.state.slice150;
        this.state.slice15 = this.state.slice150 ^ this.state.slice15;
        // slice150 = slice15 XOR slice39 is gated by slice31 and XORed with slice151 to update
        // slice71. That slice71 is read by the slice94 term that updates slice28.
        this.state.slice150 = this.state.slice15 ^ this.state.slice39;
        this.state.slice111 = this.state.slice150 & this.state.slice31;
        this.state.slice111 = this.state.slice151 ^ this.state.slice111;
        this.state.slice71 = this.state.slice111 ^ this.state.slice71;
        // slice111 = slice15 AND NOT slice61. slice151 becomes (slice61 OR slice15) AND NOT
        // slice39. slice110, by x XOR (x AND NOT y) = x AND y, becomes slice111 AND slice39 AND
        // slice31.
        this.state.slice111 = this.state.slice15 & ~this.state.slice61;
        this.state.slice151 = this.state.slice61 | this.state.slice111;
        this.state.slice151 = this.state.slice151 & ~this.state.slice39;
        this.state.slice110 = this.state.slice111 & ~this.state.slice39;
        this.state.slice110 = this.state.slice111 ^ this.state.slice110;
        this.state.slice110 = this.state.slice110 & this.state.slice31;
        this.state.slice13 = this.state.slice111 ^ this.state.slice39;
        this.state.slice13 = this.state.slice31 & this.state.slice13;
        this.state.slice111 = this.state.slice39 | this.state.slice111;
        // slice139 = slice15 XOR slice61 is read three times below: into slice136, into the
        // slice159 term, and as the last XOR before slice160.
        this.state.slice139 = this.state.slice15 ^ this.state.slice61;
        this.state.slice136 = this.state.slice139 ^ this.state.slice136;
        // The same slice15 AND NOT slice39 is formed twice. The first copy in slice159 feeds
        // slice68 before slice159 is recomputed and extended for the slice23-OR term.
        this.state.slice159 = this.state.slice15 & ~this.state.slice39;
        this.state.slice68 = this.state.slice159 ^ this.state.slice68;
        this.state.slice68 = this.state.slice68 & ~this.state.slice23;
        this.state.slice159 = this.state.slice15 & ~this.state.slice39;
        this.state.slice159 = this.state.slice139 ^ this.state.slice159;
        this.state.slice159 = this.state.slice159 & this.state.slice31;
        this.state.slice159 = this.state.slice151 ^ this.state.slice159;
        this.state.slice159 = this.state.slice23 | this.state.slice159;
        // slice151 = slice15 OR slice61 first gives slice103 and slice79. It then becomes slice15
        // XOR (slice39 OR slice15 OR slice61), which is (slice39 OR slice61) AND NOT slice15. For
        // slice15 = 1100, slice39 = 0010, slice61 = 1001 that is 0011.
        this.state.slice151 = this.state.slice15 | this.state.slice61;
        this.state.slice103 = this.state.slice31 & ~this.state.slice151;
        this.state.slice103 = this.state.slice150 ^ this.state.slice103;
        this.state.slice79 = this.state.slice103 ^ this.state.slice79;
        this.state.slice151 = this.state.slice39 | this.state.slice151;
        this.state.slice151 = this.state.slice15 ^ this.state.slice151;
        // slice103 = slice61 AND NOT slice15, so slice61 AND NOT slice103 is slice61 AND slice15.
        // That is ORed with slice39, XORed with slice103, gated by slice31 and XORed with slice139
        // to update slice160.
        this.state.slice103 = this.state.slice61 & ~this.state.slice15;
        this.state.slice150 = this.state.slice61 & ~this.state.slice103;
        this.state.slice150 = this.state.slice39 | this.state.slice150;
        this.state.slice150 = this.state.slice103 ^ this.state.slice150;
        this.state.slice150 = this.state.slice31 & this.state.slice150;
        this.state.slice150 = this.state.slice139 ^ this.state.slice150;
        this.state.slice160 = this.state.slice150 ^ this.state.slice160;
        // slice76 takes slice103, is cleared where slice23 is 1, takes slice110, gives slice7 AND
        // NOT the result, and adds slice79. The sum updates slice32.
        this.state.slice76 = this.state.slice103 ^ this.state.slice76;
        this.state.slice76 = this.state.slice76 & ~this.state.slice23;
        this.state.slice76 = this.state.slice110 ^ this.state.slice76;
        this.state.slice76 = this.state.slice7 & ~this.state.slice76;
        this.state.slice76 = this.state.slice79 ^ this.state.slice76;
        this.state.slice32 = this.state.slice76 ^ this.state.slice32;
        // Functions of the new slice32 and slice16 are spread over scratch fields. slice79 and
        // slice150 both equal slice32 AND slice16, and slice113 and slice89 both equal slice16 OR
        // slice32. These, with slice0, are read in the slice24 block.
        this.state.slice76 = this.state.slice32 & ~this.state.slice16;
        this.state.slice79 = this.state.slice32 & ~this.state.slice76;
        this.state.slice110 = this.state.slice0 | this.state.slice32;
        this.state.slice150 = this.state.slice32 & this.state.slice16;
        this.state.slice139 = this.state.slice150 & this.state.slice0;
        this.state.slice113 = this.state.slice16 | this.state.slice32;
        this.state.slice120 = this.state.slice16 & ~this.state.slice32;
        this.state.slice89 = this.state.slice120 | this.state.slice32;
        this.state.slice164 = this.state.slice16 ^ this.state.slice32;
        this.state.slice157 = this.state.slice0 | this.state.slice164;
        // slice103 (slice61 AND NOT slice15) gains slice39 by OR and slice13 by XOR. The term
        // passes through slice142 and a slice7 gate and adds slice160, updating slice50.
        this.state.slice103 = this.state.slice39 | this.state.slice103;
        this.state.slice13 = this.state.slice103 ^ this.state.slice13;
        this.state.slice142 = this.state.slice13 ^ this.state.slice142;
        this.state.slice142 = this.state.slice7 & this.state.slice142;
        this.state.slice142 = this.state.slice160 ^ this.state.slice142;
        this.state.slice50 = this.state.slice142 ^ this.state.slice50;
        // slice142 = slice15 AND slice61 feeds slice111, which is ORed with slice31 and XORed with
        // slice128. It is added into slice94, gated by slice7, and XORed with slice71 to update
        // slice28.
        this.state.slice142 = this.state.slice15 & this.state.slice61;
        this.state.slice111 = this.state.slice142 ^ this.state.slice111;
        this.state.slice111 = this.state.slice31 | this.state.slice111;
        this.state.slice111 = this.state.slice128 ^ this.state.slice111;
        this.state.slice94 = this.state.slice111 ^ this.state.slice94;
        this.state.slice94 = this.state.slice94 & this.state.slice7;
        this.state.slice94 = this.state.slice71 ^ this.state.slice94;
        this.state.slice28 = this.state.slice94 ^ this.state.slice28;
        // With slice28 updated, terms of slice28, slice6 and slice36 are stored for the slice44
        // part. slice160 and slice128 both get slice6 AND NOT slice28 AND NOT slice36, and slice13
        // keeps slice6 AND NOT slice28.
        this.state.slice94 = this.state.slice28 | this.state.slice6;
        this.state.slice94 = this.state.slice36 & ~this.state.slice94;
        this.state.slice71 = this.state.slice28 | this.state.slice36;
        this.state.slice111 = this.state.slice28 | this.state.slice6;
        this.state.slice128 = this.state.slice6 & ~this.state.slice28;
        this.state.slice160 = this.state.slice128 & ~this.state.slice36;
        this.state.slice128 = this.state.slice128 & ~this.state.slice36;
        this.state.slice13 = this.state.slice6 & ~this.state.slice28;
        // slice142 (slice15 AND slice61) is cleared where slice39 is 1 and used twice: gated by
        // slice31 into slice103, and as slice31 AND NOT it into slice142. Both reach slice68,
        // which updates slice54.
        this.state.slice142 = this.state.slice142 & ~this.state.slice39;
        this.state.slice103 = this.state.slice142 & this.state.slice31;
        this.state.slice103 = this.state.slice136 ^ this.state.slice103;
        this.state.slice68 = this.state.slice103 ^ this.state.slice68;
        this.state.slice68 = this.state.slice7 & ~this.state.slice68;
        this.state.slice142 = this.state.slice31 & ~this.state.slice142;
        this.state.slice142 = this.state.slice151 ^ this.state.slice142;
        this.state.slice159 = this.state.slice142 ^ this.state.slice159;
        this.state.slice68 = this.state.slice159 ^ this.state.slice68;
        this.state.slice54 = this.state.slice68 ^ this.state.slice54;
        this.state.slice68 = this.state.slice54 & ~this.state.slice0;
        // slice48 is read here before the slice1 part overwrites it. The slice115 term joins
        // slice107, which has been held since the slice15 step, to update slice19.
        this.state.slice115 = this.state.slice48 & ~this.state.slice115;
        this.state.slice115 = this.state.slice95 ^ this.state.slice115;
        this.state.slice107 = this.state.slice115 ^ this.state.slice107;
        this.state.slice19 = this.state.slice107 ^ this.state.slice19;
        // With slice19 updated, this block combines it with slice3, slice11, slice35, slice91,
        // slice92, slice116, slice125 and slice134. Several results are ORed with slice57 or gated
        // by slice27 before they update slice42, slice38 and slice24.
        this.state.slice107 = this.state.slice3 & ~this.state.slice19;
        this.state.slice107 = this.state.slice134 ^ this.state.slice107;
        this.state.slice107 = this.state.slice107 & ~this.state.slice11;
        // slice162 = slice91 XOR (slice19 OR slice162) XOR slice11 is held until the slice75 chain
        // below XORs it in.
        this.state.slice162 = this.state.slice19 | this.state.slice162;
        this.state.slice162 = this.state.slice91 ^ this.state.slice162;
        this.state.slice162 = this.state.slice162 ^ this.state.slice11;
        this.state.slice115 = this.state.slice92 & ~this.state.slice19;
        this.state.slice115 = this.state.slice116 ^ this.state.slice115;
        // slice95 = slice3 XOR (slice19 OR slice91) is folded into slice108. That slice108 is read
        // in the slice87 chain ahead of slice44.
        this.state.slice95 = this.state.slice19 | this.state.slice91;
        this.state.slice95 = this.state.slice3 ^ this.state.slice95;
        this.state.slice108 = this.state.slice95 ^ this.state.slice108;
        this.state.slice95 = this.state.slice35 & ~this.state.slice19;
        this.state.slice95 = this.state.slice92 ^ this.state.slice95;
        this.state.slice95 = this.state.slice95 & this.state.slice11;
        this.state.slice159 = this.state.slice19 | this.state.slice35;
        this.state.slice159 = this.state.slice91 ^ this.state.slice159;
        this.state.slice159 = this.state.slice11 | this.state.slice159;
        // slice142 = slice19 OR slice35. slice151 becomes slice57 OR (slice142 XOR (slice11 AND
        // NOT (slice116 XOR slice19))) and waits for the slice103 term.
        this.state.slice142 = this.state.slice19 | this.state.slice35;
        this.state.slice151 = this.state.slice116 ^ this.state.slice19;
        this.state.slice151 = this.state.slice11 & ~this.state.slice151;
        this.state.slice151 = this.state.slice142 ^ this.state.slice151;
        this.state.slice151 = this.state.slice57 | this.state.slice151;
        this.state.slice142 = this.state.slice3 & ~this.state.slice19;
        this.state.slice142 = this.state.slice11 | this.state.slice142;
        // By x XOR (x AND NOT y) = x AND y, slice103 becomes slice134 AND slice19. It is XORed
        // into slice126, slice107, slice95 and slice161 before being overwritten.
        this.state.slice103 = this.state.slice134 & ~this.state.slice19;
        this.state.slice103 = this.state.slice134 ^ this.state.slice103;
        this.state.slice126 = this.state.slice103 ^ this.state.slice126;
        this.state.slice126 = this.state.slice57 | this.state.slice126;
        this.state.slice107 = this.state.slice103 ^ this.state.slice107;
        this.state.slice107 = this.state.slice57 | this.state.slice107;
        this.state.slice95 = this.state.slice103 ^ this.state.slice95;
        this.state.slice95 = this.state.slice95 & ~this.state.slice57;
        this.state.slice95 = this.state.slice19 ^ this.state.slice95;
        this.state.slice95 = this.state.slice27 & ~this.state.slice95;
        this.state.slice161 = this.state.slice103 ^ this.state.slice161;
        // slice103 is reused as slice11 OR slice19. slice151 becomes slice27 AND NOT (slice103 XOR
        // slice151).
        this.state.slice103 = this.state.slice11 | this.state.slice19;
        this.state.slice151 = this.state.slice103 ^ this.state.slice151;
        this.state.slice151 = this.state.slice27 & ~this.state.slice151;
        this.state.slice103 = this.state.slice116 & ~this.state.slice19;
        this.state.slice103 = this.state.slice35 ^ this.state.slice103;
        this.state.slice103 = this.state.slice103 & this.state.slice11;
        this.state.slice103 = this.state.slice35 ^ this.state.slice103;
        this.state.slice103 = this.state.slice57 | this.state.slice103;
        // slice136 = slice19 OR slice91, read at the end of the slice162 rebuild below. slice134
        // is rebuilt as slice92 XOR (slice134 AND NOT slice19) and added into slice75.
        this.state.slice136 = this.state.slice19 | this.state.slice91;
        this.state.slice134 = this.state.slice134 & ~this.state.slice19;
        this.state.slice134 = this.state.slice92 ^ this.state.slice134;
        this.state.slice75 = this.state.slice134 ^ this.state.slice75;
        this.state.slice75 = this.state.slice75 & ~this.state.slice57;
        this.state.slice75 = this.state.slice162 ^ this.state.slice75;
        this.state.slice162 = this.state.slice125 & ~this.state.slice19;
        this.state.slice162 = this.state.slice3 ^ this.state.slice162;
        this.state.slice162 = this.state.slice162 & this.state.slice11;
        this.state.slice162 = this.state.slice136 ^ this.state.slice162;
        this.state.slice126 = this.state.slice162 ^ this.state.slice126;
        // slice116 is rebuilt from slice91 before slice91 is overwritten, so these two statements
        // cannot be swapped. slice91 then becomes slice115 XOR (slice11 AND NOT slice116), and the
        // chain through slice103 and slice151 updates slice42.
        this.state.slice116 = this.state.slice116 & ~this.state.slice19;
        this.state.slice116 = this.state.slice91 ^ this.state.slice116;
        this.state.slice91 = this.state.slice11 & ~this.state.slice116;
        this.state.slice91 = this.state.slice115 ^ this.state.slice91;
        this.state.slice103 = this.state.slice91 ^ this.state.slice103;
        this.state.slice151 = this.state.slice103 ^ this.state.slice151;
        this.state.slice42 = this.state.slice151 ^ this.state.slice42;
        // slice142, slice107 and slice95 are chained by XOR, so slice38 gains the sum of all three
        // terms.
        this.state.slice142 = this.state.slice116 ^ this.state.slice142;
        this.state.slice107 = this.state.slice142 ^ this.state.slice107;
        this.state.slice95 = this.state.slice107 ^ this.state.slice95;
        this.state.slice38 = this.state.slice95 ^ this.state.slice38;
        // slice163 = slice125 XOR (slice19 OR slice163) is added into slice159, which is cleared
        // where slice57 is 1, XORed with slice161, gated by slice27, and given slice126. The
        // result updates slice24.
        this.state.slice163 = this.state.slice19 | this.state.slice163;
        this.state.slice163 = this.state.slice125 ^ this.state.slice163;
        this.state.slice159 = this.state.slice163 ^ this.state.slice159;
        this.state.slice159 = this.state.slice159 & ~this.state.slice57;
        this.state.slice159 = this.state.slice161 ^ this.state.slice159;
        this.state.slice159 = this.state.slice27 & ~this.state.slice159;
        this.state.slice159 = this.state.slice126 ^ this.state.slice159;
        this.state.slice24 = this.state.slice159 ^ this.state.slice24;
        // slice159 = slice2 OR slice24. slice93 (slice135 OR slice2) absorbs it, and slice158
        // completes as slice32 AND NOT (slice93 XOR slice158). slice159 is then widened by ORing
        // slice135 and slice149.
        this.state.slice159 = this.state.slice2 | this.state.slice24;
        this.state.slice93 = this.state.slice159 ^ this.state.slice93;
        this.state.slice158 = this.state.slice93 ^ this.state.slice158;
        this.state.slice158 = this.state.slice32 & ~this.state.slice158;
        this.state.slice159 = this.state.slice135 | this.state.slice159;
        this.state.slice159 = this.state.slice149 | this.state.slice159;
        this.state.slice89 = this.state.slice24 & this.state.slice89;
        this.state.slice89 = this.state.slice32 ^ this.state.slice89;
        this.state.slice126 = this.state.slice135 | this.state.slice24;
        this.state.slice161 = this.state.slice24 & this.state.slice120;
        this.state.slice125 = this.state.slice2 ^ this.state.slice24;
        this.state.slice95 = this.state.slice149 | this.state.slice125;
        this.state.slice107 = this.state.slice125 & ~this.state.slice135;
        this.state.slice107 = this.state.slice2 ^ this.state.slice107;
        this.state.slice142 = this.state.slice125 ^ this.state.slice135;
        this.state.slice116 = this.state.slice125 & ~this.state.slice135;
        this.state.slice151 = this.state.slice24 & this.state.slice32;
        this.state.slice151 = this.state.slice0 | this.state.slice151;
        this.state.slice151 = this.state.slice89 ^ this.state.slice151;
        // slice89 = slice2 AND NOT slice24. slice91 then becomes (that OR slice24), which equals
        // slice2 OR slice24.
        this.state.slice89 = this.state.slice2 & ~this.state.slice24;
        this.state.slice103 = this.state.slice89 & ~this.state.slice135;
        this.state.slice103 = this.state.slice103 & ~this.state.slice149;
        this.state.slice159 = this.state.slice89 ^ this.state.slice159;
        this.state.slice159 = this.state.slice32 & ~this.state.slice159;
        this.state.slice91 = this.state.slice89 | this.state.slice24;
        this.state.slice115 = this.state.slice91 ^ this.state.slice135;
        this.state.slice103 = this.state.slice115 ^ this.state.slice103;
        this.state.slice89 = this.state.slice89 & ~this.state.slice149;
        this.state.slice89 = this.state.slice93 ^ this.state.slice89;
        this.state.slice89 = this.state.slice32 & this.state.slice89;
        this.state.slice89 = this.state.slice103 ^ this.state.slice89;
        // slice103 = slice24 AND slice2. slice115 becomes slice103 AND slice135 by the x XOR (x
        // AND NOT y) rule.
        this.state.slice103 = this.state.slice24 & this.state.slice2;
        this.state.slice93 = this.state.slice103 & ~this.state.slice149;
        this.state.slice93 = this.state.slice107 ^ this.state.slice93;
        this.state.slice93 = this.state.slice32 & ~this.state.slice93;
        this.state.slice115 = this.state.slice103 & ~this.state.slice135;
        this.state.slice115 = this.state.slice103 ^ this.state.slice115;
        this.state.slice95 = this.state.slice115 ^ this.state.slice95;
        this.state.slice95 = this.state.slice32 & ~this.state.slice95;
        this.state.slice115 = this.state.slice115 & ~this.state.slice149;
        this.state.slice115 = this.state.slice126 ^ this.state.slice115;
        this.state.slice93 = this.state.slice115 ^ this.state.slice93;
        this.state.slice103 = this.state.slice149 | this.state.slice103;
        this.state.slice103 = this.state.slice142 ^ this.state.slice103;
        this.state.slice159 = this.state.slice103 ^ this.state.slice159;
        // slice164 is still slice16 XOR slice32, so slice103 here is slice16 XOR slice32 XOR
        // slice24. slice140 (slice135 OR slice2) likewise absorbs slice24.
        this.state.slice103 = this.state.slice164 ^ this.state.slice24;
        this.state.slice142 = this.state.slice24 & ~this.state.slice120;
        this.state.slice142 = this.state.slice150 ^ this.state.slice142;
        this.state.slice115 = this.state.slice24 & this.state.slice150;
        this.state.slice157 = this.state.slice115 ^ this.state.slice157;
        this.state.slice115 = this.state.slice24 & ~this.state.slice135;
        this.state.slice140 = this.state.slice24 ^ this.state.slice140;
        this.state.slice126 = this.state.slice149 & ~this.state.slice140;
        this.state.slice126 = this.state.slice107 ^ this.state.slice126;
        this.state.slice95 = this.state.slice126 ^ this.state.slice95;
        this.state.slice126 = this.state.slice24 & ~this.state.slice164;
        // slice164 XOR (slice24 AND NOT slice164) equals slice164 OR slice24. For slice164 = 1100
        // and slice24 = 1010, the AND NOT is 0010 and the XOR gives 1110.
        this.state.slice126 = this.state.slice164 ^ this.state.slice126;
        this.state.slice113 = this.state.slice24 & ~this.state.slice113;
        this.state.slice113 = this.state.slice120 ^ this.state.slice113;
        // slice107 = slice24 AND NOT slice2, so slice24 AND NOT slice107 is slice24 AND slice2.
        // That is the same value as slice103 above, kept here in slice162.
        this.state.slice107 = this.state.slice24 & ~this.state.slice2;
        this.state.slice162 = this.state.slice24 & ~this.state.slice107;
        this.state.slice136 = this.state.slice135 | this.state.slice162;
        this.state.slice136 = this.state.slice125 ^ this.state.slice136;
        this.state.slice136 = this.state.slice136 & ~this.state.slice149;
        this.state.slice136 = this.state.slice140 ^ this.state.slice136;
        this.state.slice158 = this.state.slice136 ^ this.state.slice158;
        this.state.slice116 = this.state.slice162 ^ this.state.slice116;
        this.state.slice115 = this.state.slice162 ^ this.state.slice115;
        this.state.slice162 = this.state.slice107 & ~this.state.slice135;
        // These statements use two reductions: slice107 XOR (slice107 AND NOT slice135) is
        // slice107 AND slice135, and slice107 XOR (slice135 OR slice107) is slice135 AND NOT
        // slice107.
        this.state.slice162 = this.state.slice107 ^ this.state.slice162;
        this.state.slice136 = this.state.slice32 & ~this.state.slice162;
        this.state.slice140 = this.state.slice135 | this.state.slice107;
        this.state.slice140 = this.state.slice107 ^ this.state.slice140;
        this.state.slice140 = this.state.slice149 & ~this.state.slice140;
        this.state.slice140 = this.state.slice125 ^ this.state.slice140;
        this.state.slice136 = this.state.slice140 ^ this.state.slice136;
        this.state.slice140 = this.state.slice149 | this.state.slice107;
        this.state.slice140 = this.state.slice115 ^ this.state.slice140;
        this.state.slice140 = this.state.slice32 & this.state.slice140;
        this.state.slice140 = this.state.slice162 ^ this.state.slice140;
        this.state.slice107 = this.state.slice135 | this.state.slice107;
        this.state.slice107 = this.state.slice91 ^ this.state.slice107;
        this.state.slice107 = this.state.slice149 | this.state.slice107;
        this.state.slice107 = this.state.slice116 ^ this.state.slice107;
        this.state.slice107 = this.state.slice107 ^ this.state.slice32;
        // These slice0-gated terms of slice24, slice32 and slice16 stay in scratch fields until
        // slice8 is known. Each is then combined as (slice8 AND A) XOR B, so lanes where slice8 is
        // 0 take B and lanes where it is 1 take A XOR B.
        this.state.slice116 = this.state.slice24 & ~this.state.slice76;
        this.state.slice116 = this.state.slice79 ^ this.state.slice116;
        this.state.slice91 = this.state.slice0 | this.state.slice116;
        this.state.slice91 = this.state.slice113 ^ this.state.slice91;
        this.state.slice116 = this.state.slice0 | this.state.slice116;
        this.state.slice116 = this.state.slice76 ^ this.state.slice116;
        this.state.slice113 = this.state.slice24 & ~this.state.slice32;
        this.state.slice113 = this.state.slice120 ^ this.state.slice113;
        this.state.slice113 = this.state.slice0 | this.state.slice113;
        this.state.slice113 = this.state.slice142 ^ this.state.slice113;
        this.state.slice79 = this.state.slice24 & ~this.state.slice79;
        this.state.slice79 = this.state.slice164 ^ this.state.slice79;
        this.state.slice79 = this.state.slice0 | this.state.slice79;
        this.state.slice79 = this.state.slice161 ^ this.state.slice79;
        this.state.slice161 = this.state.slice24 & ~this.state.slice32;
        // slice32 XOR (slice24 AND NOT slice32) equals slice32 OR slice24. slice164 then takes
        // that value AND NOT slice0, XORed with slice24.
        this.state.slice161 = this.state.slice32 ^ this.state.slice161;
        this.state.slice164 = this.state.slice161 & ~this.state.slice0;
        this.state.slice164 = this.state.slice24 ^ this.state.slice164;
        this.state.slice161 = this.state.slice0 | this.state.slice161;
        this.state.slice76 = this.state.slice24 & this.state.slice76;
        this.state.slice76 = this.state.slice32 ^ this.state.slice76;
        this.state.slice161 = this.state.slice76 ^ this.state.slice161;
        this.state.slice142 = this.state.slice0 | this.state.slice76;
        this.state.slice142 = this.state.slice103 ^ this.state.slice142;
        this.state.slice120 = this.state.slice24 & ~this.state.slice32;
        this.state.slice120 = this.state.slice0 | this.state.slice120;
        this.state.slice120 = this.state.slice126 ^ this.state.slice120;
        this.state.slice150 = this.state.slice24 & this.state.slice150;
        this.state.slice150 = this.state.slice16 ^ this.state.slice150;
        this.state.slice150 = this.state.slice0 & this.state.slice150;
        this.state.slice150 = this.state.slice103 ^ this.state.slice150;
        // slice87 = slice75 XOR (slice27 AND (slice108 XOR (slice57 OR (slice163 XOR slice87)))).
        // It uses values held since the slice19 block and updates slice44.
        this.state.slice87 = this.state.slice163 ^ this.state.slice87;
        this.state.slice87 = this.state.slice57 | this.state.slice87;
        this.state.slice87 = this.state.slice108 ^ this.state.slice87;
        this.state.slice87 = this.state.slice87 & this.state.slice27;
        this.state.slice87 = this.state.slice75 ^ this.state.slice87;
        this.state.slice44 = this.state.slice87 ^ this.state.slice44;
        // slice87 = slice44 AND NOT slice6 and slice75 = slice6 AND NOT slice44. slice108 reduces
        // to slice75 AND slice28 AND NOT slice36 by the x XOR (x AND NOT y) rule.
        this.state.slice87 = this.state.slice44 & ~this.state.slice6;
        this.state.slice75 = this.state.slice6 & ~this.state.slice44;
        this.state.slice108 = this.state.slice75 & ~this.state.slice28;
        this.state.slice108 = this.state.slice75 ^ this.state.slice108;
        this.state.slice108 = this.state.slice108 & ~this.state.slice36;
        // slice163 and slice75 both get (slice87 XOR (slice75 AND NOT slice28)) AND NOT slice36.
        // slice75 is changed again below, while slice163 keeps this value.
        this.state.slice75 = this.state.slice75 & ~this.state.slice28;
        this.state.slice75 = this.state.slice87 ^ this.state.slice75;
        this.state.slice163 = this.state.slice75 & ~this.state.slice36;
        this.state.slice75 = this.state.slice75 & ~this.state.slice36;
        this.state.slice103 = this.state.slice44 ^ this.state.slice6;
        this.state.slice126 = this.state.slice103 & ~this.state.slice28;
        // slice162 = slice44 AND slice6, so slice6 AND NOT slice162 is slice6 AND NOT slice44.
        // slice71 (slice28 OR slice36) and slice111 (slice28 OR slice6) absorb it by XOR.
        this.state.slice162 = this.state.slice44 & this.state.slice6;
        this.state.slice115 = this.state.slice6 & ~this.state.slice162;
        this.state.slice71 = this.state.slice115 ^ this.state.slice71;
        this.state.slice125 = this.state.slice28 | this.state.slice115;
        this.state.slice125 = this.state.slice87 ^ this.state.slice125;
        this.state.slice125 = this.state.slice125 ^ this.state.slice36;
        this.state.slice111 = this.state.slice115 ^ this.state.slice111;
        this.state.slice134 = this.state.slice111 & ~this.state.slice36;
        this.state.slice75 = this.state.slice111 ^ this.state.slice75;
        // slice13 (slice6 AND NOT slice28) and slice160 (that AND NOT slice36) absorb slice162, so
        // both carry the slice44 update.
        this.state.slice13 = this.state.slice162 ^ this.state.slice13;
        this.state.slice160 = this.state.slice13 ^ this.state.slice160;
        this.state.slice92 = this.state.slice162 & ~this.state.slice28;
        this.state.slice92 = this.state.slice92 & ~this.state.slice36;
        this.state.slice92 = this.state.slice115 ^ this.state.slice92;
        this.state.slice115 = this.state.slice28 | this.state.slice162;
        // slice67 = slice6 OR slice44. slice123 reduces to slice28 AND NOT slice67, because y XOR
        // (x OR y) is x AND NOT y, and then XORs slice36.
        this.state.slice67 = this.state.slice6 | this.state.slice44;
        this.state.slice114 = this.state.slice67 & ~this.state.slice28;
        this.state.slice123 = this.state.slice28 | this.state.slice67;
        this.state.slice123 = this.state.slice67 ^ this.state.slice123;
        this.state.slice123 = this.state.slice123 ^ this.state.slice36;
        // slice59 = slice87 XOR (slice28 OR slice67) is XORed into slice72, which has held slice6
        // OR slice36 since the slice36 update. slice59 is then rebuilt.
        this.state.slice59 = this.state.slice28 | this.state.slice67;
        this.state.slice59 = this.state.slice87 ^ this.state.slice59;
        this.state.slice72 = this.state.slice59 ^ this.state.slice72;
        this.state.slice59 = this.state.slice67 & ~this.state.slice28;
        this.state.slice59 = this.state.slice162 ^ this.state.slice59;
        this.state.slice59 = this.state.slice59 & ~this.state.slice36;
        // (slice6 OR slice44) AND NOT slice6 equals slice44 AND NOT slice6, the value slice87 had
        // before. It is XORed into slice163 and slice126, and slice126 into slice128.
        this.state.slice87 = this.state.slice67 & ~this.state.slice6;
        this.state.slice163 = this.state.slice87 ^ this.state.slice163;
        this.state.slice126 = this.state.slice87 ^ this.state.slice126;
        this.state.slice128 = this.state.slice126 ^ this.state.slice128;
        this.state.slice126 = this.state.slice36 & ~this.state.slice126;
        this.state.slice126 = this.state.slice111 ^ this.state.slice126;
        this.state.slice111 = this.state.slice28 | this.state.slice87;
        this.state.slice111 = this.state.slice162 ^ this.state.slice111;
        this.state.slice134 = this.state.slice111 ^ this.state.slice134;
        this.state.slice114 = this.state.slice87 ^ this.state.slice114;
        this.state.slice114 = this.state.slice36 | this.state.slice114;
        this.state.slice114 = this.state.slice13 ^ this.state.slice114;
        this.state.slice67 = this.state.slice28 | this.state.slice67;
        this.state.slice67 = this.state.slice103 ^ this.state.slice67;
        this.state.slice59 = this.state.slice67 ^ this.state.slice59;
        // slice48 is rebuilt from slice78 AND slice48, after its last other read. slice86 becomes
        // slice131 XOR (slice48 OR slice86) and updates slice1.
        this.state.slice48 = this.state.slice78 & this.state.slice48;
        this.state.slice48 = this.state.slice69 ^ this.state.slice48;
        this.state.slice86 = this.state.slice48 | this.state.slice86;
        this.state.slice86 = this.state.slice131 ^ this.state.slice86;
        this.state.slice1 = this.state.slice86 ^ this.state.slice1;
        // slice86 = slice17 AND slice1, so slice17 AND NOT slice86 is slice17 AND NOT slice1.
        // slice131 gets slice33 AND (slice25 OR that).
        this.state.slice86 = this.state.slice17 & this.state.slice1;
        this.state.slice131 = this.state.slice17 & ~this.state.slice86;
        this.state.slice131 = this.state.slice25 | this.state.slice131;
        this.state.slice131 = this.state.slice33 & this.state.slice131;
        // slice73 has held slice25 OR slice17 since the slice25 cascade. slice33 AND NOT (slice86
        // XOR slice73) is added into slice133, which is then ORed with slice63.
        this.state.slice73 = this.state.slice86 ^ this.state.slice73;
        this.state.slice73 = this.state.slice33 & ~this.state.slice73;
        this.state.slice133 = this.state.slice73 ^ this.state.slice133;
        this.state.slice133 = this.state.slice63 | this.state.slice133;
        // By x XOR (x AND NOT y) = x AND y, slice73 becomes slice86 AND slice25. slice33 AND it
        // and slice33 AND NOT it go to slice86 and slice73.
        this.state.slice73 = this.state.slice86 & ~this.state.slice25;
        this.state.slice73 = this.state.slice86 ^ this.state.slice73;
        this.state.slice86 = this.state.slice33 & this.state.slice73;
        this.state.slice73 = this.state.slice33 & ~this.state.slice73;
        // slice48 = slice1 XOR slice17. slice69 and slice78 both get slice25 OR slice48. slice78
        // then reduces to slice25 AND NOT slice48, and slice67 to slice48 AND slice25.
        this.state.slice48 = this.state.slice1 ^ this.state.slice17;
        this.state.slice69 = this.state.slice25 | this.state.slice48;
        this.state.slice78 = this.state.slice25 | this.state.slice48;
        this.state.slice78 = this.state.slice48 ^ this.state.slice78;
        this.state.slice78 = this.state.slice33 & ~this.state.slice78;
        this.state.slice67 = this.state.slice48 & ~this.state.slice25;
        this.state.slice67 = this.state.slice48 ^ this.state.slice67;
        this.state.slice86 = this.state.slice67 ^ this.state.slice86;
        this.state.slice131 = this.state.slice67 ^ this.state.slice131;
        // slice85 still holds slice17 AND NOT slice25 from the cascade. It absorbs slice48 and
        // goes through slice9 OR and slice63 OR to form slice78.
        this.state.slice85 = this.state.slice48 ^ this.state.slice85;
        this.state.slice78 = this.state.slice85 ^ this.state.slice78;
        this.state.slice78 = this.state.slice9 | this.state.slice78;
        this.state.slice78 = this.state.slice131 ^ this.state.slice78;
        this.state.slice78 = this.state.slice63 | this.state.slice78;
        this.state.slice131 = this.state.slice33 & this.state.slice85;
        this.state.slice85 = this.state.slice85 & ~this.state.slice33;
        this.state.slice48 = this.state.slice25 | this.state.slice48;
        this.state.slice48 = this.state.slice1 ^ this.state.slice48;
        // slice67 = (slice1 AND NOT slice17) XOR slice25 goes into slice85 and into slice13, and
        // through slice13 into slice103.
        this.state.slice67 = this.state.slice1 & ~this.state.slice17;
        this.state.slice67 = this.state.slice67 ^ this.state.slice25;
        this.state.slice85 = this.state.slice67 ^ this.state.slice85;
        this.state.slice103 = this.state.slice25 | this.state.slice1;
        this.state.slice103 = this.state.slice33 & ~this.state.slice103;
        this.state.slice103 = this.state.slice48 ^ this.state.slice103;
        this.state.slice103 = this.state.slice103 & ~this.state.slice9;
        this.state.slice48 = this.state.slice1 | this.state.slice17;
        this.state.slice13 = this.state.slice33 & this.state.slice48;
        this.state.slice13 = this.state.slice67 ^ this.state.slice13;
        this.state.slice103 = this.state.slice13 ^ this.state.slice103;
        // (slice1 OR slice17) AND NOT slice17 equals slice1 AND NOT slice17. slice131 becomes
        // slice63 AND (slice86 XOR (slice9 OR (slice48 XOR slice131))).
        this.state.slice48 = this.state.slice48 & ~this.state.slice17;
        this.state.slice131 = this.state.slice48 ^ this.state.slice131;
        this.state.slice131 = this.state.slice9 | this.state.slice131;
        this.state.slice131 = this.state.slice86 ^ this.state.slice131;
        this.state.slice131 = this.state.slice63 & this.state.slice131;
        // slice60 gains slice97 XOR (slice1 OR slice65). The statements after it combine slice60
        // with slice22, slice52 and terms held since the slice44 part.
        this.state.slice65 = this.state.slice1 | this.state.slice65;
        this.state.slice65 = this.state.slice97 ^ this.state.slice65;
        this.state.slice60 = this.state.slice65 ^ this.state.slice60;
        this.state.slice65 = this.state.slice38 | this.state.slice60;
        this.state.slice128 = this.state.slice60 & ~this.state.slice128;
        this.state.slice128 = this.state.slice75 ^ this.state.slice128;
        this.state.slice71 = this.state.slice60 & this.state.slice71;
        this.state.slice71 = this.state.slice108 ^ this.state.slice71;
        this.state.slice71 = this.state.slice71 | this.state.slice52;
        // slice108 = slice60 AND NOT slice22, so slice22 OR slice108 is slice22 OR slice60, the
        // value slice163 also gets.
        this.state.slice108 = this.state.slice60 & ~this.state.slice22;
        this.state.slice75 = this.state.slice22 | this.state.slice108;
        this.state.slice94 = this.state.slice60 & ~this.state.slice94;
        this.state.slice94 = this.state.slice134 ^ this.state.slice94;
        // slice115 (slice28 OR slice162) is replaced by slice52 OR (slice163 XOR (slice60 AND NOT
        // slice115)), using slice163 from the slice44 part before slice163 is overwritten.
        this.state.slice115 = this.state.slice60 & ~this.state.slice115;
        this.state.slice115 = this.state.slice163 ^ this.state.slice115;
        this.state.slice115 = this.state.slice52 | this.state.slice115;
        this.state.slice163 = this.state.slice22 | this.state.slice60;
        // slice92 and slice71 are chained by XOR into slice3. Reads of slice3 earlier in the
        // method saw its incoming value.
        this.state.slice92 = this.state.slice60 & this.state.slice92;
        this.state.slice92 = this.state.slice125 ^ this.state.slice92;
        this.state.slice71 = this.state.slice92 ^ this.state.slice71;
        this.state.slice3 = this.state.slice71 ^ this.state.slice3;
        // slice59 = slice126 XOR (slice60 AND NOT slice59) is added into slice115, and slice17 is
        // XORed in. That slice115 is read in the slice40 and slice134 steps.
        this.state.slice59 = this.state.slice60 & ~this.state.slice59;
        this.state.slice59 = this.state.slice126 ^ this.state.slice59;
        this.state.slice115 = this.state.slice59 ^ this.state.slice115;
        this.state.slice115 = this.state.slice115 ^ this.state.slice17;
        // slice126 = slice22 AND NOT slice60, so slice22 AND NOT slice126 is slice22 AND slice60,
        // the same as slice59.
        this.state.slice59 = this.state.slice60 & this.state.slice22;
        this.state.slice126 = this.state.slice22 & ~this.state.slice60;
        this.state.slice71 = this.state.slice38 & ~this.state.slice126;
        this.state.slice92 = this.state.slice22 & ~this.state.slice126;
        // slice72 (slice6 OR slice36, plus slice59) is gated by slice60, XORed with slice123, ORed
        // with slice52 and XORed with slice94. The result updates slice23.
        this.state.slice72 = this.state.slice60 & this.state.slice72;
        this.state.slice72 = this.state.slice123 ^ this.state.slice72;
        this.state.slice72 = this.state.slice52 | this.state.slice72;
        this.state.slice72 = this.state.slice94 ^ this.state.slice72;
        this.state.slice23 = this.state.slice72 ^ this.state.slice23;
        this.state.slice160 = this.state.slice60 & this.state.slice160;
        this.state.slice160 = this.state.slice114 ^ this.state.slice160;
        this.state.slice160 = this.state.slice160 & ~this.state.slice52;
        this.state.slice160 = this.state.slice128 ^ this.state.slice160;
        this.state.slice5 = this.state.slice160 ^ this.state.slice5;
        this.state.slice160 = this.state.slice60 ^ this.state.slice22;
        // slice127 and slice80 are read here before both are rebuilt just below, so slice10 gets
        // their old values.
        this.state.slice127 = this.state.slice1 | this.state.slice127;
        this.state.slice127 = this.state.slice80 ^ this.state.slice127;
        this.state.slice10 = this.state.slice127 ^ this.state.slice10;
        // slice127 = slice17 XOR (slice1 AND NOT slice25) is added into slice73. slice127 then
        // reduces to slice25 AND NOT slice1, because y XOR (x OR y) is x AND NOT y.
        this.state.slice127 = this.state.slice1 & ~this.state.slice25;
        this.state.slice127 = this.state.slice17 ^ this.state.slice127;
        this.state.slice73 = this.state.slice127 ^ this.state.slice73;
        this.state.slice127 = this.state.slice25 | this.state.slice1;
        this.state.slice127 = this.state.slice1 ^ this.state.slice127;
        this.state.slice80 = this.state.slice33 & ~this.state.slice127;
        this.state.slice80 = this.state.slice69 ^ this.state.slice80;
        this.state.slice80 = this.state.slice9 | this.state.slice80;
        // slice8 gains slice152 XOR (slice1 OR slice137). The following statements use it as the
        // selector described for the slice0-gated terms.
        this.state.slice137 = this.state.slice1 | this.state.slice137;
        this.state.slice137 = this.state.slice152 ^ this.state.slice137;
        this.state.slice8 = this.state.slice137 ^ this.state.slice8;
        // Each pair (slice8 AND A) XOR B picks per lane: B where slice8 is 0 and A XOR B where it
        // is 1. For slice8 = 1100, A = 1010 and B = 0110, the result is 1100 XOR 0110 masked as
        // 1000 XOR 0110 = 1110. Results are then ORed or masked with slice62.
        this.state.slice151 = this.state.slice8 & this.state.slice151;
        this.state.slice151 = this.state.slice116 ^ this.state.slice151;
        this.state.slice151 = this.state.slice62 & this.state.slice151;
        this.state.slice157 = this.state.slice8 & this.state.slice157;
        this.state.slice157 = this.state.slice79 ^ this.state.slice157;
        this.state.slice157 = this.state.slice157 | this.state.slice62;
        this.state.slice76 = this.state.slice8 & this.state.slice76;
        this.state.slice76 = this.state.slice139 ^ this.state.slice76;
        this.state.slice76 = this.state.slice62 | this.state.slice76;
        this.state.slice120 = this.state.slice8 & this.state.slice120;
        this.state.slice120 = this.state.slice91 ^ this.state.slice120;
        this.state.slice120 = this.state.slice120 & ~this.state.slice62;
        this.state.slice161 = this.state.slice8 & this.state.slice161;
        this.state.slice161 = this.state.slice113 ^ this.state.slice161;
        this.state.slice76 = this.state.slice161 ^ this.state.slice76;
        this.state.slice41 = this.state.slice76 ^ this.state.slice41;
        this.state.slice164 = this.state.slice8 & ~this.state.slice164;
        this.state.slice164 = this.state.slice142 ^ this.state.slice164;
        this.state.slice157 = this.state.slice164 ^ this.state.slice157;
        // slice27 is updated. slice157 reduces to slice5 AND slice27; slice142, slice76 and
        // slice161 get the OR, the XOR and slice5 AND NOT slice27.
        this.state.slice27 = this.state.slice157 ^ this.state.slice27;
        this.state.slice157 = this.state.slice5 & ~this.state.slice27;
        this.state.slice157 = this.state.slice5 ^ this.state.slice157;
        this.state.slice142 = this.state.slice27 | this.state.slice5;
        this.state.slice76 = this.state.slice5 ^ this.state.slice27;
        this.state.slice161 = this.state.slice5 & ~this.state.slice27;
        this.state.slice151 = this.state.slice164 ^ this.state.slice151;
        this.state.slice31 = this.state.slice151 ^ this.state.slice31;
        // slice110 (slice0 OR slice32) takes slice8 AND it, XOR slice150, XOR slice120, updating
        // slice84. slice120 and slice110 are then reused as slice5 OR slice84 and slice5 AND NOT
        // slice84.
        this.state.slice110 = this.state.slice8 & this.state.slice110;
        this.state.slice110 = this.state.slice150 ^ this.state.slice110;
        this.state.slice120 = this.state.slice110 ^ this.state.slice120;
        this.state.slice84 = this.state.slice120 ^ this.state.slice84;
        this.state.slice120 = this.state.slice5 | this.state.slice84;
        this.state.slice110 = this.state.slice5 & ~this.state.slice84;
        // slice58 gains slice145 XOR (old slice64 AND NOT slice1). After that, slice64 and
        // slice145 are reused for functions of slice58, slice42 and slice34.
        this.state.slice64 = this.state.slice64 & ~this.state.slice1;
        this.state.slice64 = this.state.slice145 ^ this.state.slice64;
        this.state.slice58 = this.state.slice64 ^ this.state.slice58;
        // slice164 = slice58 OR (slice34 AND NOT slice58), which equals slice58 OR slice34, the
        // same as slice113. slice139 = slice58 AND NOT (slice58 AND NOT slice34), which is slice58
        // AND slice34.
        this.state.slice64 = this.state.slice42 & this.state.slice58;
        this.state.slice145 = this.state.slice34 ^ this.state.slice58;
        this.state.slice150 = this.state.slice42 & this.state.slice145;
        this.state.slice151 = this.state.slice34 & ~this.state.slice58;
        this.state.slice164 = this.state.slice58 | this.state.slice151;
        this.state.slice113 = this.state.slice34 | this.state.slice58;
        this.state.slice91 = this.state.slice58 & ~this.state.slice34;
        this.state.slice139 = this.state.slice58 & ~this.state.slice91;
        this.state.slice79 = this.state.slice50 & ~this.state.slice91;
        // slice116 = slice1 AND NOT slice25 gives slice137 = slice85 XOR (slice9 OR (slice116 AND
        // NOT slice33)). That goes into slice133 and then into slice40.
        this.state.slice116 = this.state.slice1 & ~this.state.slice25;
        this.state.slice137 = this.state.slice116 & ~this.state.slice33;
        this.state.slice137 = this.state.slice9 | this.state.slice137;
        this.state.slice137 = this.state.slice85 ^ this.state.slice137;
        this.state.slice133 = this.state.slice137 ^ this.state.slice133;
        this.state.slice40 = this.state.slice133 ^ this.state.slice40;
        // slice40 selects in the same way as slice8. slice136 XOR (slice40 AND NOT slice140)
        // updates slice15, slice1 XOR slice158 XOR (slice40 AND NOT slice89) fills slice89, and
        // similar forms feed slice37 and slice19.
        this.state.slice140 = this.state.slice40 & ~this.state.slice140;
        this.state.slice140 = this.state.slice136 ^ this.state.slice140;
        this.state.slice15 = this.state.slice140 ^ this.state.slice15;
        this.state.slice140 = this.state.slice15 & ~this.state.slice23;
        this.state.slice136 = this.state.slice31 | this.state.slice15;
        this.state.slice133 = this.state.slice15 & this.state.slice23;
        this.state.slice89 = this.state.slice40 & ~this.state.slice89;
        this.state.slice89 = this.state.slice158 ^ this.state.slice89;
        this.state.slice89 = this.state.slice89 ^ this.state.slice1;
        this.state.slice158 = this.state.slice89 & this.state.slice115;
        this.state.slice95 = this.state.slice40 & ~this.state.slice95;
        this.state.slice95 = this.state.slice107 ^ this.state.slice95;
        // Second XOR update of slice37, after all reads of its first updated value. slice95 and
        // slice107 become slice37 AND NOT slice5 and slice5 OR slice37 for the slice21 terms.
        this.state.slice37 = this.state.slice95 ^ this.state.slice37;
        this.state.slice95 = this.state.slice37 & ~this.state.slice5;
        this.state.slice107 = this.state.slice5 | this.state.slice37;
        this.state.slice93 = this.state.slice40 & this.state.slice93;
        this.state.slice93 = this.state.slice159 ^ this.state.slice93;
        this.state.slice19 = this.state.slice93 ^ this.state.slice19;
        this.state.slice93 = this.state.slice19 & ~this.state.slice27;
        this.state.slice159 = this.state.slice27 | this.state.slice19;
        // slice116 (slice1 AND NOT slice25) is gated by slice33, XORed with slice127, ORed with
        // slice9 and XORed with slice73. It is added into slice131 and then into slice26.
        this.state.slice116 = this.state.slice33 & this.state.slice116;
        this.state.slice116 = this.state.slice127 ^ this.state.slice116;
        this.state.slice116 = this.state.slice9 | this.state.slice116;
        this.state.slice116 = this.state.slice73 ^ this.state.slice116;
        this.state.slice131 = this.state.slice116 ^ this.state.slice131;
        this.state.slice26 = this.state.slice131 ^ this.state.slice26;
        // slice113 is still slice34 OR slice58. slice131 becomes (slice113 XOR slice26) XOR
        // (slice42 AND slice26 AND NOT slice113), and slice73 becomes slice42 OR (slice26 AND NOT
        // slice58).
        this.state.slice131 = this.state.slice26 & ~this.state.slice113;
        this.state.slice131 = this.state.slice42 & this.state.slice131;
        this.state.slice73 = this.state.slice26 & ~this.state.slice58;
        this.state.slice73 = this.state.slice42 | this.state.slice73;
        this.state.slice113 = this.state.slice113 ^ this.state.slice26;
        this.state.slice131 = this.state.slice113 ^ this.state.slice131;
        this.state.slice127 = this.state.slice26 & this.state.slice34;
        this.state.slice127 = this.state.slice58 ^ this.state.slice127;
        this.state.slice127 = this.state.slice42 & this.state.slice127;
        this.state.slice137 = this.state.slice26 & ~this.state.slice91;
        this.state.slice137 = this.state.slice151 ^ this.state.slice137;
        this.state.slice85 = this.state.slice42 & this.state.slice137;
        this.state.slice85 = this.state.slice139 ^ this.state.slice85;
        this.state.slice152 = this.state.slice26 & this.state.slice164;
        this.state.slice152 = this.state.slice34 ^ this.state.slice152;
        this.state.slice64 = this.state.slice152 ^ this.state.slice64;
        this.state.slice64 = this.state.slice50 & this.state.slice64;
        // slice152 = slice135 OR slice26. slice69 and slice152 both get slice2 OR that, and
        // slice152 then XORs slice26.
        this.state.slice152 = this.state.slice135 | this.state.slice26;
        this.state.slice69 = this.state.slice2 | this.state.slice152;
        this.state.slice152 = this.state.slice2 | this.state.slice152;
        this.state.slice152 = this.state.slice26 ^ this.state.slice152;
        this.state.slice128 = this.state.slice26 & ~this.state.slice34;
        this.state.slice128 = this.state.slice145 ^ this.state.slice128;
        this.state.slice114 = this.state.slice42 & this.state.slice128;
        this.state.slice128 = this.state.slice128 & ~this.state.slice42;
        this.state.slice72 = this.state.slice26 & ~this.state.slice139;
        this.state.slice72 = this.state.slice58 ^ this.state.slice72;
        // slice94 = slice26 AND slice135 feeds slice123, slice125 and slice134. slice123 and
        // slice134 are gated by slice105, and slice134 is later ANDed with slice10.
        this.state.slice94 = this.state.slice26 & this.state.slice135;
        this.state.slice123 = this.state.slice94 & ~this.state.slice34;
        this.state.slice123 = this.state.slice118 ^ this.state.slice123;
        this.state.slice123 = this.state.slice123 & ~this.state.slice105;
        this.state.slice125 = this.state.slice94 & ~this.state.slice2;
        this.state.slice134 = this.state.slice94 ^ this.state.slice2;
        this.state.slice134 = this.state.slice134 | this.state.slice34;
        this.state.slice134 = this.state.slice94 ^ this.state.slice134;
        this.state.slice134 = this.state.slice105 | this.state.slice134;
        // slice97 reduces to slice91 OR slice26, because x XOR (y AND NOT x) is x OR y. slice91
        // has held slice58 AND NOT slice34 since the slice58 step.
        this.state.slice97 = this.state.slice26 & ~this.state.slice91;
        this.state.slice97 = this.state.slice91 ^ this.state.slice97;
        this.state.slice97 = this.state.slice97 & ~this.state.slice42;
        this.state.slice97 = this.state.slice137 ^ this.state.slice97;
        this.state.slice79 = this.state.slice97 ^ this.state.slice79;
        // slice97 is reused as slice135 XOR slice26 and stays unchanged until the last statement.
        // slice69 absorbs it and is split into slice34 AND and slice34 AND NOT forms.
        this.state.slice97 = this.state.slice135 ^ this.state.slice26;
        this.state.slice69 = this.state.slice97 ^ this.state.slice69;
        this.state.slice137 = this.state.slice34 & this.state.slice69;
        this.state.slice137 = this.state.slice105 | this.state.slice137;
        this.state.slice69 = this.state.slice34 & ~this.state.slice69;
        this.state.slice86 = this.state.slice2 | this.state.slice97;
        this.state.slice48 = this.state.slice86 | this.state.slice34;
        this.state.slice48 = this.state.slice152 ^ this.state.slice48;
        this.state.slice134 = this.state.slice48 ^ this.state.slice134;
        this.state.slice134 = this.state.slice10 & this.state.slice134;
        this.state.slice86 = this.state.slice86 & ~this.state.slice34;
        // slice48 = slice26 AND NOT slice135 is added into slice96, which has been held since the
        // slice34 update. slice48 is then reduced to slice26 AND slice135 before its next rebuild.
        this.state.slice48 = this.state.slice26 & ~this.state.slice135;
        this.state.slice96 = this.state.slice48 ^ this.state.slice96;
        this.state.slice96 = this.state.slice96 & ~this.state.slice105;
        this.state.slice152 = this.state.slice48 ^ this.state.slice2;
        this.state.slice48 = this.state.slice26 & ~this.state.slice48;
        this.state.slice48 = this.state.slice2 | this.state.slice48;
        this.state.slice48 = this.state.slice94 ^ this.state.slice48;
        this.state.slice48 = this.state.slice34 & ~this.state.slice48;
        this.state.slice48 = this.state.slice97 ^ this.state.slice48;
        // slice13 reduces to slice91 AND NOT slice26, because x XOR (y AND x) clears x where y is
        // 1. It then becomes slice113 XOR (slice42 AND NOT that) and joins slice64.
        this.state.slice13 = this.state.slice26 & this.state.slice91;
        this.state.slice13 = this.state.slice91 ^ this.state.slice13;
        this.state.slice13 = this.state.slice42 & ~this.state.slice13;
        this.state.slice13 = this.state.slice113 ^ this.state.slice13;
        this.state.slice64 = this.state.slice13 ^ this.state.slice64;
        this.state.slice13 = this.state.slice26 & ~this.state.slice34;
        this.state.slice13 = this.state.slice58 ^ this.state.slice13;
        this.state.slice128 = this.state.slice13 ^ this.state.slice128;
        this.state.slice128 = this.state.slice50 & ~this.state.slice128;
        this.state.slice113 = this.state.slice42 & ~this.state.slice13;
        this.state.slice113 = this.state.slice72 ^ this.state.slice113;
        this.state.slice113 = this.state.slice50 & this.state.slice113;
        // slice72 reduces to slice145 OR slice26, where slice145 is slice34 XOR slice58. slice150
        // absorbs it, and the chain through slice85 and slice4 OR updates slice7.
        this.state.slice72 = this.state.slice26 & ~this.state.slice145;
        this.state.slice72 = this.state.slice145 ^ this.state.slice72;
        this.state.slice150 = this.state.slice72 ^ this.state.slice150;
        this.state.slice150 = this.state.slice50 & ~this.state.slice150;
        this.state.slice150 = this.state.slice85 ^ this.state.slice150;
        this.state.slice150 = this.state.slice4 | this.state.slice150;
        this.state.slice72 = this.state.slice42 & ~this.state.slice72;
        this.state.slice85 = this.state.slice26 & ~this.state.slice151;
        this.state.slice85 = this.state.slice145 ^ this.state.slice85;
        this.state.slice85 = this.state.slice42 | this.state.slice85;
        this.state.slice85 = this.state.slice13 ^ this.state.slice85;
        this.state.slice113 = this.state.slice85 ^ this.state.slice113;
        this.state.slice150 = this.state.slice113 ^ this.state.slice150;
        // Second XOR update of slice7. slice136 (slice31 OR slice15, both already updated) is
        // ANDed with it.
        this.state.slice7 = this.state.slice150 ^ this.state.slice7;
        this.state.slice136 = this.state.slice7 & this.state.slice136;
        this.state.slice150 = this.state.slice26 & ~this.state.slice34;
        this.state.slice150 = this.state.slice139 ^ this.state.slice150;
        this.state.slice139 = this.state.slice42 & ~this.state.slice150;
        this.state.slice139 = this.state.slice150 ^ this.state.slice139;
        this.state.slice150 = this.state.slice26 & this.state.slice58;
        this.state.slice150 = this.state.slice145 ^ this.state.slice150;
        this.state.slice145 = this.state.slice42 & this.state.slice150;
        this.state.slice145 = this.state.slice34 ^ this.state.slice145;
        this.state.slice145 = this.state.slice50 & this.state.slice145;
        this.state.slice145 = this.state.slice127 ^ this.state.slice145;
        this.state.slice145 = this.state.slice4 | this.state.slice145;
        this.state.slice73 = this.state.slice150 ^ this.state.slice73;
        this.state.slice128 = this.state.slice73 ^ this.state.slice128;
        this.state.slice145 = this.state.slice128 ^ this.state.slice145;
        // slice21 is updated. slice145 = slice37 AND NOT slice21, so slice37 AND NOT slice145 is
        // slice37 AND slice21. From here, slice21, slice37, slice5 and slice84 form terms that
        // update slice110, slice120 and the slice73 and slice95 scratch fields.
        this.state.slice21 = this.state.slice145 ^ this.state.slice21;
        this.state.slice145 = this.state.slice37 & ~this.state.slice21;
        this.state.slice128 = this.state.slice37 & ~this.state.slice145;
        this.state.slice107 = this.state.slice145 ^ this.state.slice107;
        this.state.slice107 = this.state.slice107 & ~this.state.slice84;
        this.state.slice107 = this.state.slice21 ^ this.state.slice107;
        this.state.slice73 = this.state.slice5 | this.state.slice145;
        this.state.slice73 = this.state.slice37 ^ this.state.slice73;
        this.state.slice73 = this.state.slice84 | this.state.slice73;
        this.state.slice150 = this.state.slice5 | this.state.slice145;
        this.state.slice127 = this.state.slice145 & ~this.state.slice5;
        this.state.slice113 = this.state.slice21 & ~this.state.slice37;
        this.state.slice85 = this.state.slice5 | this.state.slice113;
        this.state.slice13 = this.state.slice5 | this.state.slice113;
        this.state.slice13 = this.state.slice128 ^ this.state.slice13;
        this.state.slice128 = this.state.slice37 | this.state.slice113;
        this.state.slice85 = this.state.slice128 ^ this.state.slice85;
        this.state.slice85 = this.state.slice84 | this.state.slice85;
        this.state.slice128 = this.state.slice128 & ~this.state.slice5;
        this.state.slice128 = this.state.slice21 ^ this.state.slice128;
        this.state.slice85 = this.state.slice128 ^ this.state.slice85;
        this.state.slice113 = this.state.slice113 & ~this.state.slice5;
        this.state.slice113 = this.state.slice145 ^ this.state.slice113;
        this.state.slice110 = this.state.slice113 ^ this.state.slice110;
        // slice95 (slice37 AND NOT slice5) gains slice37 OR slice21. It is used once in slice113
        // and slice73 before being rebuilt as slice21 XOR slice5.
        this.state.slice113 = this.state.slice37 | this.state.slice21;
        this.state.slice95 = this.state.slice113 ^ this.state.slice95;
        this.state.slice113 = this.state.slice84 & ~this.state.slice95;
        this.state.slice113 = this.state.slice21 ^ this.state.slice113;
        this.state.slice73 = this.state.slice95 ^ this.state.slice73;
        this.state.slice95 = this.state.slice21 ^ this.state.slice5;
        this.state.slice145 = this.state.slice95 | this.state.slice84;
        this.state.slice145 = this.state.slice127 ^ this.state.slice145;
        this.state.slice95 = this.state.slice95 | this.state.slice84;
        this.state.slice95 = this.state.slice13 ^ this.state.slice95;
        // slice13 = slice21 XOR slice37 goes into slice150 (slice5 OR slice145) and then into
        // slice120 (slice5 OR slice84).
        this.state.slice13 = this.state.slice21 ^ this.state.slice37;
        this.state.slice150 = this.state.slice13 ^ this.state.slice150;
        this.state.slice120 = this.state.slice150 ^ this.state.slice120;
        // slice164 (slice58 OR slice34) is read here before it is overwritten below. slice72
        // becomes slice50 AND (slice150 XOR slice72), XOR slice131, cleared where slice4 is 1, XOR
        // slice79, and updates slice57.
        this.state.slice150 = this.state.slice26 & this.state.slice164;
        this.state.slice72 = this.state.slice150 ^ this.state.slice72;
        this.state.slice72 = this.state.slice50 & this.state.slice72;
        this.state.slice72 = this.state.slice131 ^ this.state.slice72;
        this.state.slice72 = this.state.slice72 & ~this.state.slice4;
        this.state.slice72 = this.state.slice79 ^ this.state.slice72;
        this.state.slice57 = this.state.slice72 ^ this.state.slice57;
        // Duplicate functions of the new slice57 and slice41 fill several fields. slice72 and
        // slice79 get the AND NOT, and slice131, slice150 and slice128 get the AND.
        this.state.slice72 = this.state.slice57 & ~this.state.slice41;
        this.state.slice79 = this.state.slice57 & ~this.state.slice41;
        this.state.slice131 = this.state.slice57 & this.state.slice41;
        this.state.slice150 = this.state.slice57 & this.state.slice41;
        this.state.slice13 = this.state.slice57 & this.state.slice3;
        this.state.slice127 = this.state.slice41 ^ this.state.slice57;
        this.state.slice127 = this.state.slice3 & this.state.slice127;
        this.state.slice128 = this.state.slice57 & this.state.slice41;
        // slice164 becomes slice151 XOR (slice26 AND slice164) and goes through slice114, slice50,
        // slice139, slice4 and slice64 into slice47.
        this.state.slice164 = this.state.slice26 & this.state.slice164;
        this.state.slice164 = this.state.slice151 ^ this.state.slice164;
        this.state.slice114 = this.state.slice164 ^ this.state.slice114;
        this.state.slice114 = this.state.slice50 & ~this.state.slice114;
        this.state.slice114 = this.state.slice139 ^ this.state.slice114;
        this.state.slice114 = this.state.slice114 & ~this.state.slice4;
        this.state.slice114 = this.state.slice64 ^ this.state.slice114;
        this.state.slice47 = this.state.slice114 ^ this.state.slice47;
        // slice114 = slice135 AND NOT slice26, so slice114 OR slice26 is slice135 OR slice26.
        // slice139 = slice135 XOR (that AND NOT slice2) is chained through slice86, slice137 and
        // slice134, and slice25 is XORed in.
        this.state.slice114 = this.state.slice135 & ~this.state.slice26;
        this.state.slice64 = this.state.slice114 | this.state.slice26;
        this.state.slice139 = this.state.slice64 & ~this.state.slice2;
        this.state.slice139 = this.state.slice135 ^ this.state.slice139;
        this.state.slice86 = this.state.slice139 ^ this.state.slice86;
        this.state.slice137 = this.state.slice86 ^ this.state.slice137;
        this.state.slice134 = this.state.slice137 ^ this.state.slice134;
        this.state.slice134 = this.state.slice134 ^ this.state.slice25;
        // slice137 and slice164 both get slice115 OR slice134, while slice86 and slice151 both get
        // slice134 AND NOT slice115.
        this.state.slice137 = this.state.slice115 | this.state.slice134;
        this.state.slice86 = this.state.slice134 & ~this.state.slice115;
        this.state.slice164 = this.state.slice115 | this.state.slice134;
        this.state.slice151 = this.state.slice134 & ~this.state.slice115;
        this.state.slice69 = this.state.slice139 ^ this.state.slice69;
        // slice64 (slice135 OR slice26) is cleared where slice2 or slice34 is 1, XORed with
        // slice125 (slice94 AND NOT slice2), and becomes slice10 AND NOT the result.
        this.state.slice64 = this.state.slice64 & ~this.state.slice2;
        this.state.slice64 = this.state.slice64 & ~this.state.slice34;
        this.state.slice64 = this.state.slice125 ^ this.state.slice64;
        this.state.slice64 = this.state.slice10 & ~this.state.slice64;
        // slice141 has held slice135 AND NOT slice2 since the slice2 step. It absorbs slice114, is
        // ORed with slice34, XORed with slice2 and ORed with slice105.
        this.state.slice141 = this.state.slice114 ^ this.state.slice141;
        this.state.slice141 = this.state.slice141 | this.state.slice34;
        this.state.slice141 = this.state.slice2 ^ this.state.slice141;
        this.state.slice141 = this.state.slice105 | this.state.slice141;
        // slice125 = slice135 XOR (slice2 OR slice114) feeds slice91, which is gated by slice105
        // and XORed with slice48. slice125 is then XORed with slice97 into slice141.
        this.state.slice125 = this.state.slice2 | this.state.slice114;
        this.state.slice125 = this.state.slice135 ^ this.state.slice125;
        this.state.slice91 = this.state.slice34 & this.state.slice125;
        this.state.slice91 = this.state.slice152 ^ this.state.slice91;
        this.state.slice91 = this.state.slice91 & ~this.state.slice105;
        this.state.slice91 = this.state.slice48 ^ this.state.slice91;
        this.state.slice125 = this.state.slice125 & ~this.state.slice34;
        this.state.slice125 = this.state.slice97 ^ this.state.slice125;
        this.state.slice141 = this.state.slice125 ^ this.state.slice141;
        // slice125 reduces to slice114 AND slice2, which is slice135 AND slice2 AND NOT slice26.
        // It is gated by slice34, XORed with slice118 (slice2 AND NOT slice135) and added into
        // slice123 on the way to slice39.
        this.state.slice125 = this.state.slice114 & ~this.state.slice2;
        this.state.slice125 = this.state.slice114 ^ this.state.slice125;
        this.state.slice125 = this.state.slice34 & this.state.slice125;
        this.state.slice125 = this.state.slice118 ^ this.state.slice125;
        this.state.slice123 = this.state.slice125 ^ this.state.slice123;
        this.state.slice123 = this.state.slice10 & ~this.state.slice123;
        this.state.slice123 = this.state.slice91 ^ this.state.slice123;
        this.state.slice39 = this.state.slice123 ^ this.state.slice39;
        // With slice39 updated, slice123 and slice125 both get slice39 AND NOT slice31, slice118
        // and slice48 both get slice39 AND slice31, and slice91 gets their XOR.
        this.state.slice123 = this.state.slice39 & ~this.state.slice31;
        this.state.slice91 = this.state.slice31 ^ this.state.slice39;
        this.state.slice125 = this.state.slice39 & ~this.state.slice31;
        this.state.slice118 = this.state.slice39 & this.state.slice31;
        this.state.slice48 = this.state.slice39 & this.state.slice31;
        // slice97 has held slice135 XOR slice26 since the slice26 block. slice67 becomes that XOR
        // (slice2 OR slice114).
        this.state.slice67 = this.state.slice2 | this.state.slice114;
        this.state.slice67 = this.state.slice97 ^ this.state.slice67;
    }
}
