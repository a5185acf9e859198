/*
 * Applies one fixed sequence of bitwise AND, OR, XOR and AND-NOT assignments to the integer wire
 * fields of a CircuitState, updating that object in place. The constructor keeps the state
 * reference, and each call to process runs the whole straight-line sequence once, with no branches
 * or loops. Many fields are read, reused as scratch and later folded into other fields by XOR, so
 * the order of the statements is part of the result. Values left in the state by one call are the
 * starting values of the next call.
 */
package unnamed;

/**
 * Evaluates one fixed boolean circuit over the words of the shared state.
 * The byte arrays passed to {@link #process} are neither read nor written here.
 */
final class RoundFunction implements CircuitStep {
  /**
   * The only field. process reads and writes every wire through this reference, so the object
   * given to the constructor is changed in place. Any other code holding the same CircuitState
   * sees the new values once process returns, and its own writes between calls change what the
   * next call computes.
   */
  private CircuitState state;

  /**
   * Stores the reference as given and checks nothing. A null argument is accepted here and only
   * fails later, when the first statement of process dereferences state and throws
   * NullPointerException.
   */
  RoundFunction(CircuitState cipherState) {
    state = cipherState;
  }

  /**
   * Each statement applies one two-input gate to whole words with Java's bitwise operators, so bit
   * i of a result depends only on bit i of its operands, and a word of n bits carries n
   * independent one-bit runs of the same circuit. The form x = y & ~x reads as y AND NOT x: y =
   * 1100 and x = 1010 give 0100. No statement branches on data, so every call does the same work.
   */
  @Override
  public final void process(byte[] input, byte[] output) {
    // These four statements compute wire140 XOR (wire164 AND NOT (wire81 XOR wire83)) in wire83
    // and XOR it into wire31. For one bit with wire81 = 1, wire83 = 0, wire164 = 1 and wire140 = 0
    // the steps give 1, then 0, then 0, so wire31 keeps its value. With wire164 = 0 the chain ends
    // at 1 and wire31 flips. wire81, wire83 and wire140 are read here before the lines below
    // overwrite them, so this group must run first.
    state.wire83 = state.wire81 ^ state.wire83;
    state.wire83 = state.wire164 & ~state.wire83;
    state.wire83 = state.wire140 ^ state.wire83;
    state.wire31 = state.wire83 ^ state.wire31;
    // From here down to the wire85 XOR, the updated wire31 is mixed with wire63, wire39 and wire15
    // into derived wires that the wire55 block picks up later. wire83 is not written again until
    // it is XORed with wire178 much further down, so it carries wire15 OR wire31 that far.
    state.wire83 = state.wire15 | state.wire31;
    // Holds wire63 OR wire31 only for the wire153 and wire178 terms below. It is replaced a few
    // lines later, before the wire55 block reads wire140.
    state.wire140 = state.wire63 | state.wire31;
    // Holds wire31 AND wire63 until the wire140 statement below reads it. The wire81 write right
    // after that statement replaces it with wire31 AND wire15.
    state.wire81 = state.wire31 & state.wire63;
    state.wire18 = state.wire39 & state.wire81;
    state.wire155 = state.wire63 ^ state.wire31;
    state.wire153 = state.wire39 & ~state.wire155;
    state.wire153 = state.wire140 ^ state.wire153;
    // With the next line this yields wire155 XOR (wire39 AND wire155), which equals wire155 AND
    // NOT wire39. With wire155 = 1 the result is 0 when wire39 = 1 and 1 when wire39 = 0. With
    // wire155 = 0 the result is 0.
    state.wire48 = state.wire39 & state.wire155;
    state.wire48 = state.wire155 ^ state.wire48;
    state.wire160 = state.wire39 & ~state.wire155;
    state.wire95 = state.wire155 ^ state.wire39;
    state.wire58 = state.wire39 & ~state.wire31;
    state.wire178 = state.wire39 & state.wire31;
    state.wire178 = state.wire140 ^ state.wire178;
    // wire81 still holds wire31 AND wire63 here, so wire140 becomes (wire31 AND wire63) XOR
    // (wire39 AND wire31). This value is not touched again until it is ANDed with wire55.
    state.wire140 = state.wire39 & state.wire31;
    state.wire140 = state.wire81 ^ state.wire140;
    state.wire81 = state.wire31 & state.wire15;
    // wire179 starts as wire63 AND NOT wire31, so the OR on the wire181 line reduces to wire63 OR
    // wire31: it gives wire63 when wire31 = 0 and 1 when wire31 = 1.
    state.wire179 = state.wire63 & ~state.wire31;
    state.wire180 = state.wire39 & ~state.wire179;
    state.wire181 = state.wire179 | state.wire31;
    state.wire182 = state.wire39 & state.wire181;
    state.wire182 = state.wire179 ^ state.wire182;
    // wire147 flips its previous content wherever wire181 (wire63 OR wire31) is 1. The wire55
    // block later ANDs and XORs this new wire147.
    state.wire147 = state.wire181 ^ state.wire147;
    state.wire181 = state.wire39 & state.wire181;
    state.wire181 = state.wire155 ^ state.wire181;
    // Computes wire39 AND NOT wire179 from the same wire179 that fed wire180 above, so at this
    // point wire179 and wire180 hold equal values. Only wire180 is then changed, by the wire185
    // XOR below.
    state.wire179 = state.wire39 & ~state.wire179;
    // wire155 changes from wire63 XOR wire31 to wire63 XOR (wire39 AND wire31). The old value has
    // already been used by the wire181 line above.
    state.wire155 = state.wire39 & state.wire31;
    state.wire155 = state.wire63 ^ state.wire155;
    state.wire183 = state.wire39 & ~state.wire31;
    // wire184 is wire31 AND NOT wire63, so the wire185 line that follows gives wire31 AND NOT
    // (wire31 AND NOT wire63), which is wire31 AND wire63. For wire31 = 1 and wire63 = 0 it gives
    // 1 AND NOT 1 = 0.
    state.wire184 = state.wire31 & ~state.wire63;
    state.wire185 = state.wire31 & ~state.wire184;
    state.wire180 = state.wire185 ^ state.wire180;
    // XORs wire31 AND wire63 into wire85 before wire185 is reused. wire85 is masked by wire47 once
    // wire47 has been updated further down.
    state.wire85 = state.wire185 ^ state.wire85;
    state.wire185 = state.wire39 & ~state.wire184;
    state.wire185 = state.wire184 ^ state.wire185;
    state.wire183 = state.wire184 ^ state.wire183;
    state.wire186 = state.wire39 & ~state.wire184;
    state.wire186 = state.wire31 ^ state.wire186;
    state.wire187 = state.wire184 ^ state.wire39;
    // wire24 is read here with its entry value, because its own update comes near the end of the
    // method. Moving this line below that update would change wire145 and every wire derived from
    // it.
    state.wire145 = state.wire24 ^ state.wire145;
    // These statements build wire170 XOR (wire40 AND NOT (wire62 XOR (wire145 AND wire149))) in
    // wire188 and pass it through wire107 into wire37 by two XORs. As a result, wire37 is flipped
    // by the new wire107, not by wire188 alone.
    state.wire188 = state.wire145 & state.wire149;
    state.wire188 = state.wire62 ^ state.wire188;
    state.wire188 = state.wire40 & ~state.wire188;
    state.wire188 = state.wire170 ^ state.wire188;
    state.wire107 = state.wire188 ^ state.wire107;
    state.wire37 = state.wire107 ^ state.wire37;
    // wire120 becomes ((wire40 AND NOT (wire145 XOR wire120)) XOR wire77) AND NOT wire32. Here
    // wire32 still has its entry value, because it only changes once wire23 is known.
    state.wire120 = state.wire145 ^ state.wire120;
    state.wire120 = state.wire40 & ~state.wire120;
    state.wire120 = state.wire77 ^ state.wire120;
    state.wire120 = state.wire120 & ~state.wire32;
    // A chain of XOR updates: wire25 absorbs wire145, wire103 absorbs the new wire25, and the
    // wire120 term above is XORed with wire103 and then into wire89. Many later blocks use wire89
    // as a gate, so these lines must come before all of them.
    state.wire25 = state.wire145 ^ state.wire25;
    state.wire103 = state.wire25 ^ state.wire103;
    state.wire120 = state.wire103 ^ state.wire120;
    state.wire89 = state.wire120 ^ state.wire89;
    // Clears bits of wire0 wherever wire129 is 1. wire129 still has its entry value here, because
    // it is only updated after the wire38 block. The result feeds wire169 here and the wire19 and
    // wire71 terms later, and it stays in wire0 until the wire44 block overwrites it.
    state.wire0 = state.wire0 & ~state.wire129;
    state.wire169 = state.wire0 ^ state.wire169;
    // wire109 becomes wire16 XOR (wire75 AND NOT (wire169 XOR wire109)) and is XORed into wire42.
    // This is the first of two XOR updates wire42 receives in each call. The second one comes from
    // wire74, after wire117 and wire129 have changed.
    state.wire109 = state.wire169 ^ state.wire109;
    state.wire109 = state.wire75 & ~state.wire109;
    state.wire109 = state.wire16 ^ state.wire109;
    state.wire42 = state.wire109 ^ state.wire42;
    state.wire109 = state.wire152 ^ state.wire42;
    // From here to the wire161 update, the new wire42 selects bits of older wires such as wire80,
    // wire141, wire34, wire50 and wire144. The results are then gated by wire26 and wire124, which
    // both still hold their entry values.
    state.wire80 = state.wire42 & ~state.wire80;
    state.wire141 = state.wire42 & state.wire141;
    // Reads wire151 before the statements just below replace it with wire26 AND (wire13 XOR
    // (wire42 AND NOT wire34)). Swapping the two groups would change wire141.
    state.wire141 = state.wire151 ^ state.wire141;
    state.wire141 = state.wire26 & ~state.wire141;
    state.wire151 = state.wire42 & ~state.wire34;
    state.wire151 = state.wire13 ^ state.wire151;
    state.wire151 = state.wire26 & state.wire151;
    // wire13 was read just above with its entry value. It is now replaced by wire59 XOR (wire42
    // AND wire50), which the wire110 chain uses.
    state.wire13 = state.wire42 & state.wire50;
    state.wire13 = state.wire59 ^ state.wire13;
    state.wire144 = state.wire42 & state.wire144;
    state.wire144 = state.wire26 & state.wire144;
    state.wire144 = state.wire80 ^ state.wire144;
    state.wire144 = state.wire124 | state.wire144;
    state.wire78 = state.wire42 & state.wire78;
    state.wire78 = state.wire138 ^ state.wire78;
    state.wire27 = state.wire42 & state.wire27;
    state.wire27 = state.wire26 & ~state.wire27;
    state.wire165 = state.wire42 & ~state.wire165;
    state.wire165 = state.wire152 ^ state.wire165;
    state.wire165 = state.wire26 & ~state.wire165;
    state.wire165 = state.wire78 ^ state.wire165;
    state.wire165 = state.wire124 | state.wire165;
    // wire52 = wire137 XOR (wire42 AND NOT wire52) is XORed into wire141, wire141 into wire165,
    // and wire165 into wire7. The new wire7 and wire37 drive the next six statements.
    state.wire52 = state.wire42 & ~state.wire52;
    state.wire52 = state.wire137 ^ state.wire52;
    state.wire141 = state.wire52 ^ state.wire141;
    state.wire165 = state.wire141 ^ state.wire165;
    state.wire7 = state.wire165 ^ state.wire7;
    // These statements split wire7 and wire37 into single cases. For one bit with wire7 = 1 and
    // wire37 = 0 they give wire165 = 1, wire141 = 1, wire52 = 1, wire137 = 0 and wire78 = 0.
    // wire165 and wire52 are always equal, since both are wire7 AND NOT wire37. wire81, which held
    // wire31 AND wire15, becomes wire7 AND NOT that value.
    state.wire81 = state.wire7 & ~state.wire81;
    state.wire165 = state.wire7 & ~state.wire37;
    state.wire141 = state.wire37 | state.wire7;
    state.wire52 = state.wire141 & ~state.wire37;
    state.wire137 = state.wire7 & state.wire37;
    state.wire78 = state.wire37 & ~state.wire7;
    // Builds a term from wire79 gated by wire124 and adds it to the wire110 term, which combines
    // wire116, wire26 and wire13. The sum is XORed into wire47, and the new wire47 then masks
    // wire85.
    state.wire79 = state.wire42 & state.wire79;
    state.wire79 = state.wire106 ^ state.wire79;
    state.wire151 = state.wire79 ^ state.wire151;
    state.wire151 = state.wire124 | state.wire151;
    state.wire110 = state.wire42 & ~state.wire110;
    state.wire110 = state.wire116 ^ state.wire110;
    state.wire110 = state.wire26 & state.wire110;
    state.wire110 = state.wire13 ^ state.wire110;
    state.wire151 = state.wire110 ^ state.wire151;
    state.wire47 = state.wire151 ^ state.wire47;
    // Clears the bits where wire85 was set and fills the rest from wire47. For example, wire47 =
    // 1100 and wire85 = 0110 give 1000.
    state.wire85 = state.wire47 & ~state.wire85;
    // wire166 and wire142 hold separate terms selected by wire42. The wire73 chain combines
    // wire142 with wire26 and wire124, adds wire166, and XORs the sum into wire161. wire73 is then
    // set to wire161 OR wire134 and keeps that value until the wire147 XOR in the wire117 block.
    state.wire166 = state.wire42 & state.wire166;
    state.wire166 = state.wire35 ^ state.wire166;
    state.wire166 = state.wire26 & state.wire166;
    state.wire166 = state.wire109 ^ state.wire166;
    state.wire142 = state.wire42 & ~state.wire142;
    state.wire142 = state.wire118 ^ state.wire142;
    state.wire73 = state.wire42 & ~state.wire73;
    state.wire73 = state.wire69 ^ state.wire73;
    state.wire73 = state.wire26 & ~state.wire73;
    state.wire73 = state.wire142 ^ state.wire73;
    state.wire73 = state.wire73 & ~state.wire124;
    state.wire73 = state.wire166 ^ state.wire73;
    state.wire161 = state.wire73 ^ state.wire161;
    state.wire73 = state.wire161 | state.wire134;
    // wire3 takes its old value AND NOT wire42 and XORs in wire138. It is then added into wire27,
    // which comes from the wire26 gate above, then into wire144, and finally into wire21. wire21
    // is read once more after the wire29 update.
    state.wire3 = state.wire3 & ~state.wire42;
    state.wire3 = state.wire138 ^ state.wire3;
    state.wire27 = state.wire3 ^ state.wire27;
    state.wire144 = state.wire27 ^ state.wire144;
    state.wire21 = state.wire144 ^ state.wire21;
    // wire19 becomes wire131 XOR (wire117 AND NOT (wire19 AND NOT wire0)), using wire0 from the
    // AND NOT above and wire117 at its entry value. The result reaches wire38 through wire128. The
    // new wire38 then acts as the selector for the long block that follows.
    state.wire19 = state.wire19 & ~state.wire0;
    state.wire19 = state.wire117 & ~state.wire19;
    state.wire19 = state.wire131 ^ state.wire19;
    state.wire128 = state.wire19 ^ state.wire128;
    state.wire38 = state.wire128 ^ state.wire38;
    // wire128 is now used as scratch and holds wire43 XOR (wire38 AND NOT wire66). The next two
    // lines both read it before it is replaced, so wire19 gets that value AND NOT wire54, and
    // wire128 itself becomes wire54 OR that value.
    state.wire128 = state.wire38 & ~state.wire66;
    state.wire128 = state.wire43 ^ state.wire128;
    state.wire19 = state.wire128 & ~state.wire54;
    state.wire128 = state.wire54 | state.wire128;
    // From here to the wire9 update, wire38 is combined with wire164, wire43, wire30, wire157 and
    // others. The results are masked with wire54, wire76, wire132, wire46 and wire56, which all
    // still hold their entry values. wire3, wire88, wire142, wire57 and wire100 are each rewritten
    // more than once in this stretch, and each read uses the closest write above it.
    state.wire131 = state.wire157 ^ state.wire38;
    state.wire144 = state.wire131 & ~state.wire54;
    state.wire111 = state.wire131 ^ state.wire111;
    state.wire27 = state.wire125 ^ state.wire38;
    state.wire27 = state.wire27 & ~state.wire54;
    state.wire3 = state.wire38 & state.wire164;
    state.wire3 = state.wire43 ^ state.wire3;
    // wire17 still has its entry value here. The wire17 statement a few lines down replaces it
    // with wire132 OR (wire68 OR wire38).
    state.wire88 = state.wire88 | state.wire38;
    state.wire88 = state.wire17 ^ state.wire88;
    state.wire143 = state.wire38 | state.wire143;
    state.wire143 = state.wire104 ^ state.wire143;
    state.wire143 = state.wire132 | state.wire143;
    // wire104 = wire57 XOR wire38 is added into wire100 at once, before wire104 and wire100 are
    // both reused for other terms.
    state.wire104 = state.wire57 ^ state.wire38;
    state.wire100 = state.wire104 ^ state.wire100;
    state.wire104 = state.wire38 & ~state.wire164;
    state.wire104 = state.wire157 ^ state.wire104;
    state.wire90 = state.wire90 | state.wire38;
    state.wire90 = state.wire96 ^ state.wire90;
    state.wire17 = state.wire68 | state.wire38;
    state.wire17 = state.wire132 | state.wire17;
    state.wire138 = state.wire38 & state.wire43;
    state.wire166 = state.wire138 & ~state.wire54;
    state.wire142 = state.wire38 & state.wire30;
    state.wire142 = state.wire30 ^ state.wire142;
    state.wire144 = state.wire142 ^ state.wire144;
    state.wire142 = state.wire38 & ~state.wire91;
    state.wire142 = state.wire43 ^ state.wire142;
    state.wire19 = state.wire142 ^ state.wire19;
    state.wire19 = state.wire76 | state.wire19;
    state.wire146 = state.wire38 & state.wire146;
    state.wire146 = state.wire126 ^ state.wire146;
    // Builds wire100 XOR (wire56 AND NOT (wire113 XOR ((wire92 XOR (wire133 AND NOT wire38)) AND
    // NOT wire132))) and XORs it into wire112. The new wire112 is later used as a mask in the
    // wire73, wire56, wire182 and wire173 chains and in the wire115 block.
    state.wire142 = state.wire133 & ~state.wire38;
    state.wire142 = state.wire92 ^ state.wire142;
    state.wire142 = state.wire142 & ~state.wire132;
    state.wire142 = state.wire113 ^ state.wire142;
    state.wire142 = state.wire56 & ~state.wire142;
    state.wire142 = state.wire100 ^ state.wire142;
    state.wire112 = state.wire142 ^ state.wire112;
    state.wire142 = state.wire38 & state.wire30;
    state.wire142 = state.wire142 & ~state.wire54;
    // wire100 is rebuilt as wire46 OR (wire3 XOR ((wire104 XOR ((wire43 XOR (wire38 AND NOT
    // wire30)) AND NOT wire54)) AND NOT wire76). Here wire104 is wire157 XOR (wire38 AND NOT
    // wire164) and wire3 is wire43 XOR (wire38 AND wire164). This value waits until the wire19 sum
    // is XORed into it just before wire9 changes.
    state.wire100 = state.wire38 & ~state.wire30;
    state.wire100 = state.wire43 ^ state.wire100;
    state.wire100 = state.wire100 & ~state.wire54;
    state.wire100 = state.wire104 ^ state.wire100;
    state.wire100 = state.wire100 & ~state.wire76;
    state.wire100 = state.wire3 ^ state.wire100;
    state.wire100 = state.wire46 | state.wire100;
    // wire3 is reused twice. First it holds wire38 AND wire126 for the wire17 term. Then it holds
    // wire139 XOR (wire38 AND NOT wire164), which feeds wire104 and wire142 here and the wire125
    // chain later.
    state.wire3 = state.wire38 & state.wire126;
    state.wire17 = state.wire3 ^ state.wire17;
    state.wire17 = state.wire56 & state.wire17;
    state.wire3 = state.wire38 & ~state.wire164;
    state.wire3 = state.wire139 ^ state.wire3;
    state.wire104 = state.wire54 | state.wire3;
    state.wire142 = state.wire3 ^ state.wire142;
    state.wire150 = state.wire150 | state.wire38;
    state.wire150 = state.wire87 ^ state.wire150;
    state.wire150 = state.wire150 & ~state.wire132;
    state.wire150 = state.wire88 ^ state.wire150;
    // wire88 now holds wire139 XOR (wire38 AND wire164), because its earlier value was used by the
    // wire150 line just above. The chain that follows ends with wire27 ORed with wire46.
    state.wire88 = state.wire38 & state.wire164;
    state.wire88 = state.wire139 ^ state.wire88;
    state.wire27 = state.wire88 ^ state.wire27;
    state.wire27 = state.wire76 | state.wire27;
    state.wire27 = state.wire144 ^ state.wire27;
    state.wire27 = state.wire27 | state.wire46;
    state.wire144 = state.wire38 & state.wire157;
    state.wire144 = state.wire139 ^ state.wire144;
    // wire65 holds two different values in turn. First, wire70 XOR (wire38 AND wire65) is XORed
    // into wire143. Then wire157 XOR (wire38 AND NOT wire139) is XORed into wire148 and wire166.
    // The wire57 chain after that combines wire70, wire132, wire90, wire56 and wire143 and XORs
    // the result into wire51.
    state.wire65 = state.wire38 & state.wire65;
    state.wire65 = state.wire70 ^ state.wire65;
    state.wire143 = state.wire65 ^ state.wire143;
    state.wire65 = state.wire38 & ~state.wire139;
    state.wire65 = state.wire157 ^ state.wire65;
    state.wire148 = state.wire65 ^ state.wire148;
    state.wire166 = state.wire65 ^ state.wire166;
    state.wire166 = state.wire166 & ~state.wire76;
    state.wire57 = state.wire57 | state.wire38;
    state.wire57 = state.wire70 ^ state.wire57;
    state.wire57 = state.wire132 | state.wire57;
    state.wire57 = state.wire90 ^ state.wire57;
    state.wire57 = state.wire56 & state.wire57;
    state.wire57 = state.wire143 ^ state.wire57;
    state.wire51 = state.wire57 ^ state.wire51;
    // wire57 restarts as wire91 XOR (wire38 AND wire30). The next line reads it before wire91 is
    // overwritten, so wire91 becomes wire54 AND NOT that value. Both chains then run separately to
    // their wire46 masks.
    state.wire57 = state.wire38 & state.wire30;
    state.wire57 = state.wire91 ^ state.wire57;
    state.wire91 = state.wire54 & ~state.wire57;
    state.wire91 = state.wire65 ^ state.wire91;
    state.wire91 = state.wire91 & ~state.wire76;
    state.wire91 = state.wire142 ^ state.wire91;
    state.wire91 = state.wire46 | state.wire91;
    state.wire57 = state.wire54 | state.wire57;
    state.wire57 = state.wire138 ^ state.wire57;
    state.wire57 = state.wire76 | state.wire57;
    state.wire57 = state.wire148 ^ state.wire57;
    state.wire57 = state.wire57 & ~state.wire46;
    // wire148 becomes wire144 XOR (wire54 OR (wire38 AND NOT wire66)) and is XORed into wire19,
    // wire19 into wire100, and wire100 into wire9. wire66 still has its entry value here, because
    // it is rewritten only after the wire121 update.
    state.wire148 = state.wire38 & ~state.wire66;
    state.wire148 = state.wire54 | state.wire148;
    state.wire148 = state.wire144 ^ state.wire148;
    state.wire19 = state.wire148 ^ state.wire19;
    state.wire100 = state.wire19 ^ state.wire100;
    state.wire9 = state.wire100 ^ state.wire9;
    // The new wire9 is mixed with wire134 and wire63. wire148 and wire138 both get wire134 AND NOT
    // wire9 and are then used separately. wire142 becomes wire9 XOR (wire134 AND wire9), which is
    // wire9 AND NOT wire134: for wire9 = 1 and wire134 = 1 it gives 1 XOR 1 = 0.
    state.wire100 = state.wire9 ^ state.wire134;
    state.wire19 = state.wire100 & ~state.wire63;
    state.wire148 = state.wire134 & ~state.wire9;
    state.wire144 = state.wire148 & state.wire63;
    state.wire138 = state.wire134 & ~state.wire9;
    state.wire142 = state.wire134 & state.wire9;
    state.wire142 = state.wire9 ^ state.wire142;
    // wire19 ends as wire89 AND NOT (wire142 XOR ((wire9 XOR wire134) AND NOT wire63)). It keeps
    // this value until the wire102 XOR in the wire115 block.
    state.wire19 = state.wire142 ^ state.wire19;
    state.wire19 = state.wire89 & ~state.wire19;
    // wire133 is rebuilt from wire38, wire126, wire132, wire146, wire56 and wire150 and XORed into
    // wire55. The new wire55 then selects among the wires derived from wire31 at the top of the
    // method.
    state.wire133 = state.wire38 & ~state.wire133;
    state.wire133 = state.wire126 ^ state.wire133;
    state.wire133 = state.wire132 | state.wire133;
    state.wire133 = state.wire146 ^ state.wire133;
    state.wire133 = state.wire56 & ~state.wire133;
    state.wire133 = state.wire150 ^ state.wire133;
    state.wire55 = state.wire133 ^ state.wire55;
    // From here to the wire124 update, wire55 picks among the wires derived from wire31, wire63
    // and wire39 at the top, such as wire140, wire153, wire179, wire180, wire147 and wire183, and
    // wire47 and wire89 gate the results. The results include XORs into wire86, wire10 and
    // wire124, and a newly built wire187.
    state.wire140 = state.wire140 & state.wire55;
    state.wire140 = state.wire153 ^ state.wire140;
    state.wire140 = state.wire47 & ~state.wire140;
    state.wire179 = state.wire55 | state.wire179;
    state.wire179 = state.wire153 ^ state.wire179;
    state.wire85 = state.wire179 ^ state.wire85;
    state.wire58 = state.wire58 & ~state.wire55;
    state.wire58 = state.wire147 ^ state.wire58;
    state.wire58 = state.wire47 & state.wire58;
    state.wire179 = state.wire180 & state.wire55;
    state.wire179 = state.wire160 ^ state.wire179;
    state.wire140 = state.wire179 ^ state.wire140;
    state.wire140 = state.wire89 & ~state.wire140;
    state.wire140 = state.wire85 ^ state.wire140;
    state.wire86 = state.wire140 ^ state.wire86;
    // wire140 is reused here as wire63 XOR (wire55 AND wire147) for the wire184 chain. Its
    // previous value has already gone into wire86.
    state.wire140 = state.wire55 & state.wire147;
    state.wire140 = state.wire63 ^ state.wire140;
    state.wire187 = state.wire55 & ~state.wire187;
    state.wire187 = state.wire8 ^ state.wire187;
    state.wire187 = state.wire47 & ~state.wire187;
    state.wire184 = state.wire184 & state.wire55;
    state.wire184 = state.wire182 ^ state.wire184;
    state.wire184 = state.wire47 & ~state.wire184;
    state.wire184 = state.wire140 ^ state.wire184;
    state.wire140 = state.wire183 & state.wire55;
    state.wire140 = state.wire185 ^ state.wire140;
    state.wire140 = state.wire47 & state.wire140;
    // Combines wire185 = wire95 XOR (wire55 OR wire63) with wire182 = wire47 AND (wire155 XOR
    // (wire55 AND NOT wire95)) by XOR. wire95 still holds the wire155 XOR wire39 value set near
    // the top.
    state.wire185 = state.wire55 | state.wire63;
    state.wire185 = state.wire95 ^ state.wire185;
    state.wire182 = state.wire55 & ~state.wire95;
    state.wire182 = state.wire155 ^ state.wire182;
    state.wire182 = state.wire47 & state.wire182;
    state.wire182 = state.wire185 ^ state.wire182;
    state.wire186 = state.wire186 & ~state.wire55;
    state.wire186 = state.wire147 ^ state.wire186;
    // wire180 becomes wire63 XOR (wire55 AND NOT wire180) and joins the wire187 chain. That chain
    // is finished by a wire89 gate, the wire182 sum, and an XOR with wire56, which still has its
    // entry value.
    state.wire180 = state.wire55 & ~state.wire180;
    state.wire180 = state.wire63 ^ state.wire180;
    state.wire187 = state.wire180 ^ state.wire187;
    state.wire187 = state.wire89 & ~state.wire187;
    state.wire187 = state.wire182 ^ state.wire187;
    state.wire187 = state.wire187 ^ state.wire56;
    state.wire178 = state.wire55 & ~state.wire178;
    state.wire178 = state.wire95 ^ state.wire178;
    state.wire58 = state.wire178 ^ state.wire58;
    // wire18 still holds wire39 AND wire31 AND wire63 from the top. It is ANDed with wire55 and
    // XORed with wire48, which was also set near the top, and the sum feeds the wire140 chain that
    // updates wire10.
    state.wire18 = state.wire18 & state.wire55;
    state.wire18 = state.wire48 ^ state.wire18;
    state.wire140 = state.wire18 ^ state.wire140;
    state.wire140 = state.wire89 & ~state.wire140;
    state.wire140 = state.wire184 ^ state.wire140;
    state.wire10 = state.wire140 ^ state.wire10;
    // wire183 combines wire181, wire186, wire47, wire89 and wire58 and is XORed into wire124.
    // Later reads of wire124, for example in the wire74 term and the closing wire26 block, see
    // this new value.
    state.wire183 = state.wire183 & state.wire55;
    state.wire183 = state.wire181 ^ state.wire183;
    state.wire183 = state.wire47 & ~state.wire183;
    state.wire183 = state.wire186 ^ state.wire183;
    state.wire183 = state.wire89 & state.wire183;
    state.wire183 = state.wire58 ^ state.wire183;
    state.wire124 = state.wire183 ^ state.wire124;
    // wire96 and wire68 are read with their entry values and then rebuilt from wire38, and wire131
    // is reused as wire125 XOR (wire38 AND NOT wire164). These terms pass through wire104, wire166
    // and wire57 into wire129. From here on wire129 holds its new value, while the AND NOT with
    // wire0 near the top used the old one.
    state.wire96 = state.wire38 & ~state.wire96;
    state.wire96 = state.wire68 ^ state.wire96;
    state.wire96 = state.wire96 & ~state.wire132;
    state.wire68 = state.wire38 & ~state.wire30;
    state.wire68 = state.wire139 ^ state.wire68;
    state.wire68 = state.wire68 & state.wire54;
    state.wire68 = state.wire131 ^ state.wire68;
    state.wire131 = state.wire38 & ~state.wire164;
    state.wire131 = state.wire125 ^ state.wire131;
    state.wire104 = state.wire131 ^ state.wire104;
    state.wire166 = state.wire104 ^ state.wire166;
    state.wire57 = state.wire166 ^ state.wire57;
    state.wire129 = state.wire57 ^ state.wire129;
    // wire125 is read with its entry value once more and becomes part of the wire91 sum that
    // updates wire121. The wire91 and wire125 values written right after that use the new wire121.
    state.wire125 = state.wire38 & state.wire125;
    state.wire125 = state.wire30 ^ state.wire125;
    state.wire125 = state.wire54 | state.wire125;
    state.wire125 = state.wire3 ^ state.wire125;
    state.wire125 = state.wire125 & ~state.wire76;
    state.wire125 = state.wire68 ^ state.wire125;
    state.wire91 = state.wire125 ^ state.wire91;
    state.wire121 = state.wire91 ^ state.wire121;
    state.wire91 = state.wire121 | state.wire33;
    state.wire125 = state.wire154 & ~state.wire121;
    // wire66 = wire127 XOR (wire38 AND NOT wire66) is added to wire128, which is masked with
    // wire76 and XORed with wire111, the wire111 that absorbed wire131 earlier. The result then
    // passes through wire27 into wire61.
    state.wire66 = state.wire38 & ~state.wire66;
    state.wire66 = state.wire127 ^ state.wire66;
    state.wire128 = state.wire66 ^ state.wire128;
    state.wire128 = state.wire76 | state.wire128;
    state.wire128 = state.wire111 ^ state.wire128;
    state.wire27 = state.wire128 ^ state.wire27;
    state.wire61 = state.wire27 ^ state.wire61;
    // From here to the rewrite of wire137, wire61 is combined with wire7, wire37, wire31, wire15
    // and the wire7/wire37 split above. Several statements start from the same product: wire128,
    // wire66, wire48 and wire185 each begin as wire61 AND wire7 and then get different XOR terms.
    state.wire27 = state.wire61 & ~state.wire7;
    state.wire128 = state.wire61 & state.wire7;
    state.wire128 = state.wire37 ^ state.wire128;
    state.wire111 = state.wire61 & state.wire137;
    state.wire66 = state.wire61 & state.wire7;
    state.wire66 = state.wire141 ^ state.wire66;
    state.wire127 = state.wire31 & ~state.wire61;
    state.wire68 = state.wire61 & ~state.wire15;
    state.wire3 = state.wire61 & state.wire78;
    state.wire3 = state.wire137 ^ state.wire3;
    state.wire57 = state.wire61 & ~state.wire7;
    state.wire57 = state.wire137 ^ state.wire57;
    state.wire166 = state.wire61 & ~state.wire37;
    state.wire166 = state.wire141 ^ state.wire166;
    state.wire104 = state.wire52 ^ state.wire61;
    // wire131 = wire61 OR wire31, so wire139 = wire131 AND NOT wire31 is wire61 AND NOT wire31.
    // With wire61 = 1 it is 1 when wire31 = 0 and 0 when wire31 = 1. In the same way, wire181 =
    // wire31 AND NOT (wire61 AND wire31) reduces to wire31 AND NOT wire61.
    state.wire131 = state.wire61 | state.wire31;
    state.wire139 = state.wire131 & ~state.wire31;
    state.wire183 = state.wire15 | state.wire131;
    state.wire58 = state.wire131 & ~state.wire15;
    state.wire186 = state.wire61 & state.wire31;
    state.wire181 = state.wire31 & ~state.wire186;
    state.wire140 = state.wire181 & ~state.wire15;
    state.wire184 = state.wire15 | state.wire181;
    state.wire18 = state.wire141 ^ state.wire61;
    state.wire48 = state.wire61 & state.wire7;
    state.wire178 = state.wire61 ^ state.wire31;
    state.wire95 = state.wire61 & ~state.wire137;
    state.wire95 = state.wire7 ^ state.wire95;
    state.wire52 = state.wire61 & ~state.wire52;
    state.wire52 = state.wire37 ^ state.wire52;
    state.wire182 = state.wire61 & state.wire78;
    state.wire182 = state.wire7 ^ state.wire182;
    state.wire180 = state.wire61 & ~state.wire31;
    state.wire180 = state.wire180 & ~state.wire15;
    // wire147 uses wire165 (wire7 AND NOT wire37) and wire137 (wire7 AND wire37) from the split
    // above. The wire185 line is the last read of wire137 in that meaning; after it, wire137 is
    // rebuilt from wire38.
    state.wire147 = state.wire61 & state.wire165;
    state.wire147 = state.wire137 ^ state.wire147;
    state.wire185 = state.wire61 & state.wire7;
    state.wire185 = state.wire137 ^ state.wire185;
    // The rebuilt wire137 goes into wire96, then into wire17, and wire17 is XORed into wire29.
    // wire17 was last set from wire56 and wire126 in the wire38 block, so that term reaches wire29
    // as well.
    state.wire137 = state.wire38 & ~state.wire30;
    state.wire137 = state.wire113 ^ state.wire137;
    state.wire96 = state.wire137 ^ state.wire96;
    state.wire17 = state.wire96 ^ state.wire17;
    state.wire29 = state.wire17 ^ state.wire29;
    // From here to the wire22 update, wire29 selects among the terms derived from wire61, wire53
    // masks them and wire45 gates their combinations. The results are XORed into wire2, wire159,
    // wire4 and wire22.
    state.wire17 = state.wire29 & ~state.wire7;
    state.wire17 = state.wire128 ^ state.wire17;
    // wire182, which is wire7 XOR (wire61 AND wire78), is ANDed with NOT wire29 and XORed with
    // wire18. wire18 still holds wire141 XOR wire61 and is replaced on the next line.
    state.wire182 = state.wire182 & ~state.wire29;
    state.wire182 = state.wire18 ^ state.wire182;
    state.wire18 = state.wire111 & ~state.wire29;
    state.wire18 = state.wire37 ^ state.wire18;
    state.wire18 = state.wire18 & ~state.wire53;
    state.wire147 = state.wire147 & ~state.wire29;
    state.wire147 = state.wire48 ^ state.wire147;
    state.wire141 = state.wire141 | state.wire29;
    state.wire141 = state.wire66 ^ state.wire141;
    state.wire141 = state.wire141 & ~state.wire53;
    state.wire66 = state.wire185 & ~state.wire29;
    state.wire66 = state.wire78 ^ state.wire66;
    state.wire66 = state.wire66 & ~state.wire53;
    state.wire78 = state.wire165 & ~state.wire29;
    state.wire78 = state.wire185 ^ state.wire78;
    state.wire78 = state.wire78 & ~state.wire53;
    state.wire78 = state.wire147 ^ state.wire78;
    // Keeps the wire45 bits where the term is 0. The result waits until the wire166 sum is XORed
    // into it, and then it goes into wire2.
    state.wire78 = state.wire45 & ~state.wire78;
    state.wire147 = state.wire29 & ~state.wire7;
    state.wire147 = state.wire165 ^ state.wire147;
    state.wire165 = state.wire3 & ~state.wire29;
    state.wire165 = state.wire52 ^ state.wire165;
    state.wire66 = state.wire165 ^ state.wire66;
    state.wire66 = state.wire45 & ~state.wire66;
    state.wire165 = state.wire21 & ~state.wire29;
    state.wire52 = state.wire29 | state.wire104;
    state.wire52 = state.wire52 & ~state.wire53;
    state.wire166 = state.wire166 | state.wire29;
    state.wire166 = state.wire57 ^ state.wire166;
    state.wire166 = state.wire53 | state.wire166;
    state.wire166 = state.wire17 ^ state.wire166;
    state.wire78 = state.wire166 ^ state.wire78;
    state.wire2 = state.wire78 ^ state.wire2;
    // wire78 restarts as wire29 AND wire27, where wire27 is wire61 AND NOT wire7. After masking
    // and gating it waits for the wire27 sum and then goes into wire22.
    state.wire78 = state.wire29 & state.wire27;
    state.wire78 = state.wire78 & ~state.wire53;
    state.wire78 = state.wire147 ^ state.wire78;
    state.wire78 = state.wire45 & ~state.wire78;
    state.wire147 = state.wire95 & ~state.wire29;
    state.wire147 = state.wire128 ^ state.wire147;
    state.wire52 = state.wire147 ^ state.wire52;
    state.wire66 = state.wire52 ^ state.wire66;
    state.wire159 = state.wire66 ^ state.wire159;
    state.wire111 = state.wire29 & ~state.wire111;
    state.wire111 = state.wire95 ^ state.wire111;
    state.wire18 = state.wire111 ^ state.wire18;
    state.wire104 = state.wire29 & ~state.wire104;
    state.wire104 = state.wire128 ^ state.wire104;
    state.wire141 = state.wire104 ^ state.wire141;
    state.wire141 = state.wire45 & ~state.wire141;
    state.wire141 = state.wire18 ^ state.wire141;
    state.wire4 = state.wire141 ^ state.wire4;
    state.wire27 = state.wire29 & state.wire27;
    state.wire27 = state.wire3 ^ state.wire27;
    state.wire27 = state.wire53 | state.wire27;
    state.wire27 = state.wire182 ^ state.wire27;
    state.wire78 = state.wire27 ^ state.wire78;
    state.wire22 = state.wire78 ^ state.wire22;
    // The new wire22 is split against wire187: wire78 is their OR, wire27 their XOR, wire182 =
    // wire187 AND NOT wire22 and wire141 = wire22 AND NOT wire187. wire3 = wire182 OR wire22
    // equals wire78, and wire18 = wire22 AND NOT wire141 equals wire104 = wire22 AND wire187. For
    // wire22 = 1 and wire187 = 0 they give wire78 = 1, wire27 = 1, wire182 = 0, wire141 = 1 and
    // wire18 = 0.
    state.wire78 = state.wire187 | state.wire22;
    state.wire27 = state.wire187 ^ state.wire22;
    state.wire182 = state.wire187 & ~state.wire22;
    state.wire3 = state.wire182 | state.wire22;
    state.wire141 = state.wire22 & ~state.wire187;
    state.wire18 = state.wire22 & ~state.wire141;
    state.wire104 = state.wire22 & state.wire187;
    // wire71 absorbs wire0, which still holds the AND NOT result from near the top. It then passes
    // through wire114 and wire117 into wire102 and from there into wire44. wire117 still has its
    // entry value here.
    state.wire71 = state.wire0 ^ state.wire71;
    state.wire114 = state.wire71 ^ state.wire114;
    state.wire114 = state.wire117 & ~state.wire114;
    state.wire114 = state.wire94 ^ state.wire114;
    state.wire102 = state.wire114 ^ state.wire102;
    state.wire44 = state.wire102 ^ state.wire44;
    // From here to the wire23 update, the new wire44 is combined with wire132 and with wire122 at
    // its entry value, and the results are masked with wire56, wire36 and wire108. wire114 and
    // wire102 both start as (wire44 AND NOT wire132) AND NOT wire122 and are then changed
    // separately.
    state.wire102 = state.wire44 & ~state.wire132;
    state.wire114 = state.wire102 & ~state.wire122;
    state.wire102 = state.wire102 & ~state.wire122;
    state.wire94 = state.wire132 | state.wire44;
    // wire94 XOR (wire122 OR wire94) equals wire122 AND NOT wire94. For wire122 = 1 and wire94 = 0
    // it gives 1 XOR 0 = 1, and for wire94 = 1 it gives 1 XOR 1 = 0.
    state.wire71 = state.wire122 | state.wire94;
    state.wire71 = state.wire94 ^ state.wire71;
    state.wire82 = state.wire71 ^ state.wire82;
    state.wire82 = state.wire36 | state.wire82;
    state.wire71 = state.wire94 & ~state.wire132;
    state.wire71 = state.wire122 | state.wire71;
    state.wire102 = state.wire94 ^ state.wire102;
    state.wire102 = state.wire56 & ~state.wire102;
    state.wire102 = state.wire132 ^ state.wire102;
    state.wire162 = state.wire102 ^ state.wire162;
    state.wire162 = state.wire108 | state.wire162;
    state.wire102 = state.wire132 & ~state.wire44;
    state.wire99 = state.wire102 ^ state.wire99;
    state.wire99 = state.wire56 & state.wire99;
    state.wire82 = state.wire99 ^ state.wire82;
    state.wire82 = state.wire82 & ~state.wire108;
    state.wire99 = state.wire102 & ~state.wire122;
    state.wire99 = state.wire99 & ~state.wire56;
    state.wire99 = state.wire36 | state.wire99;
    state.wire102 = state.wire102 & ~state.wire122;
    state.wire102 = state.wire94 ^ state.wire102;
    state.wire101 = state.wire102 ^ state.wire101;
    state.wire101 = state.wire36 | state.wire101;
    // wire102 is set to wire44 XOR wire132 and is not written again until the wire122 update,
    // which reads it. Meanwhile it feeds wire0, wire114 and wire52.
    state.wire102 = state.wire44 ^ state.wire132;
    // wire0 loses its earlier value here. All reads of the old value, in the wire169, wire19 and
    // wire71 terms, have already happened.
    state.wire0 = state.wire122 | state.wire102;
    state.wire0 = state.wire94 ^ state.wire0;
    state.wire128 = state.wire56 & ~state.wire0;
    state.wire114 = state.wire102 ^ state.wire114;
    state.wire114 = state.wire56 | state.wire114;
    // wire111 = wire44 AND wire132, so the wire66 written below as wire132 AND NOT wire111 equals
    // wire132 AND NOT wire44.
    state.wire111 = state.wire44 & state.wire132;
    state.wire72 = state.wire111 ^ state.wire72;
    state.wire72 = state.wire36 | state.wire72;
    state.wire95 = state.wire111 & ~state.wire122;
    state.wire95 = state.wire94 ^ state.wire95;
    state.wire95 = state.wire36 | state.wire95;
    state.wire66 = state.wire122 | state.wire111;
    state.wire66 = state.wire111 ^ state.wire66;
    state.wire163 = state.wire66 ^ state.wire163;
    state.wire163 = state.wire36 | state.wire163;
    state.wire66 = state.wire111 & state.wire56;
    state.wire52 = state.wire122 | state.wire111;
    state.wire52 = state.wire102 ^ state.wire52;
    state.wire66 = state.wire52 ^ state.wire66;
    state.wire99 = state.wire66 ^ state.wire99;
    state.wire66 = state.wire132 & ~state.wire111;
    state.wire52 = state.wire122 | state.wire66;
    state.wire52 = state.wire56 & ~state.wire52;
    state.wire147 = state.wire122 | state.wire66;
    state.wire147 = state.wire94 ^ state.wire147;
    state.wire52 = state.wire147 ^ state.wire52;
    state.wire95 = state.wire52 ^ state.wire95;
    state.wire95 = state.wire95 & ~state.wire108;
    // wire71 absorbs wire66 and is XORed into wire156. wire156 joins wire72 and wire162, and their
    // sum updates wire23. wire71 keeps this value until it is ORed with wire56 after the wire54
    // update.
    state.wire71 = state.wire66 ^ state.wire71;
    state.wire156 = state.wire71 ^ state.wire156;
    state.wire72 = state.wire156 ^ state.wire72;
    state.wire162 = state.wire72 ^ state.wire162;
    state.wire23 = state.wire162 ^ state.wire23;
    // From here to the wire54 update, the new wire23 selects among the terms built from wire61 and
    // wire31 (wire139, wire186, wire131, wire178, wire127). wire7 and wire15 gate these terms and
    // wire39 masks their sums. The block ends with XORs into wire32, wire50 and wire54.
    state.wire162 = state.wire139 ^ state.wire23;
    state.wire72 = state.wire15 | state.wire162;
    state.wire156 = state.wire162 & state.wire15;
    state.wire156 = state.wire162 ^ state.wire156;
    state.wire156 = state.wire7 & ~state.wire156;
    state.wire162 = state.wire23 & ~state.wire186;
    state.wire162 = state.wire131 ^ state.wire162;
    state.wire68 = state.wire162 ^ state.wire68;
    state.wire68 = state.wire7 & ~state.wire68;
    state.wire66 = state.wire23 & state.wire178;
    state.wire66 = state.wire131 ^ state.wire66;
    state.wire66 = state.wire15 | state.wire66;
    state.wire52 = state.wire23 & ~state.wire131;
    state.wire52 = state.wire127 ^ state.wire52;
    state.wire72 = state.wire52 ^ state.wire72;
    state.wire72 = state.wire7 & ~state.wire72;
    state.wire52 = state.wire23 & state.wire61;
    state.wire66 = state.wire52 ^ state.wire66;
    state.wire72 = state.wire66 ^ state.wire72;
    state.wire72 = state.wire39 & state.wire72;
    state.wire66 = state.wire23 & ~state.wire186;
    state.wire66 = state.wire127 ^ state.wire66;
    state.wire180 = state.wire66 ^ state.wire180;
    state.wire68 = state.wire180 ^ state.wire68;
    state.wire68 = state.wire39 & state.wire68;
    state.wire180 = state.wire23 & state.wire61;
    state.wire180 = state.wire31 ^ state.wire180;
    state.wire140 = state.wire180 ^ state.wire140;
    state.wire140 = state.wire7 & state.wire140;
    state.wire180 = state.wire23 & ~state.wire131;
    state.wire180 = state.wire139 ^ state.wire180;
    state.wire140 = state.wire180 ^ state.wire140;
    state.wire140 = state.wire39 & ~state.wire140;
    state.wire178 = state.wire23 & ~state.wire178;
    state.wire178 = state.wire186 ^ state.wire178;
    state.wire58 = state.wire178 ^ state.wire58;
    state.wire178 = state.wire23 & state.wire131;
    state.wire178 = state.wire181 ^ state.wire178;
    state.wire184 = state.wire178 ^ state.wire184;
    state.wire184 = state.wire7 & state.wire184;
    // wire83 still holds wire15 OR wire31 from the top of the method. Here it absorbs wire178,
    // which is wire181 XOR (wire23 AND wire131), and passes through wire81 into wire140. The final
    // wire140 is XORed with wire122 at its entry value.
    state.wire83 = state.wire178 ^ state.wire83;
    state.wire81 = state.wire83 ^ state.wire81;
    state.wire140 = state.wire81 ^ state.wire140;
    state.wire140 = state.wire140 ^ state.wire122;
    state.wire81 = state.wire23 & state.wire61;
    state.wire81 = state.wire61 ^ state.wire81;
    state.wire81 = state.wire81 & state.wire15;
    state.wire81 = state.wire7 & ~state.wire81;
    state.wire81 = state.wire58 ^ state.wire81;
    state.wire58 = state.wire23 & ~state.wire131;
    state.wire58 = state.wire131 ^ state.wire58;
    state.wire183 = state.wire58 ^ state.wire183;
    state.wire183 = state.wire7 & state.wire183;
    state.wire183 = state.wire39 & ~state.wire183;
    state.wire183 = state.wire81 ^ state.wire183;
    // The wire183 sum updates wire32, and the next statements split the new wire32 against
    // wire159. wire183, wire81 and wire58 all get wire32 AND NOT wire159. wire131 = wire32 XOR
    // (wire159 OR wire32) reduces to wire159 AND NOT wire32, and wire83 = wire159 OR wire32.
    state.wire32 = state.wire183 ^ state.wire32;
    state.wire183 = state.wire32 & ~state.wire159;
    state.wire81 = state.wire32 & ~state.wire159;
    state.wire58 = state.wire32 & ~state.wire159;
    state.wire131 = state.wire159 | state.wire32;
    state.wire131 = state.wire32 ^ state.wire131;
    state.wire83 = state.wire159 | state.wire32;
    state.wire178 = state.wire23 & ~state.wire61;
    state.wire178 = state.wire139 ^ state.wire178;
    // wire139 was last read in the wire180 term above. It now holds wire178 XOR wire15, is used
    // once by the wire184 line, and is later rewritten as wire50 XOR wire4.
    state.wire139 = state.wire178 ^ state.wire15;
    state.wire184 = state.wire139 ^ state.wire184;
    state.wire68 = state.wire184 ^ state.wire68;
    state.wire50 = state.wire68 ^ state.wire50;
    // The updated wire50 is split against wire4: wire68 is their OR, wire184 their AND, wire139
    // their XOR, wire181 = wire4 AND NOT wire50 and wire180 = wire50 AND NOT wire4. wire186 =
    // wire4 AND NOT wire181 equals wire4 AND wire50, and wire66 = wire4 OR wire180 equals wire4 OR
    // wire50. For wire4 = 1 and wire50 = 0 these two give 0 and 1.
    state.wire68 = state.wire4 | state.wire50;
    state.wire184 = state.wire50 & state.wire4;
    state.wire139 = state.wire50 ^ state.wire4;
    state.wire181 = state.wire4 & ~state.wire50;
    state.wire186 = state.wire4 & ~state.wire181;
    state.wire180 = state.wire50 & ~state.wire4;
    state.wire66 = state.wire4 | state.wire180;
    // wire178 is combined with wire15 and wire162 and passed through wire156 and wire72 into
    // wire54. wire54 was used as a mask at its entry value throughout the wire38 block and only
    // changes here.
    state.wire178 = state.wire15 | state.wire178;
    state.wire178 = state.wire162 ^ state.wire178;
    state.wire156 = state.wire178 ^ state.wire156;
    state.wire72 = state.wire156 ^ state.wire72;
    state.wire54 = state.wire72 ^ state.wire54;
    // wire71 and wire111 are ORed with wire56 before wire56 is overwritten in the wire117 block.
    // The wire163 chain then updates wire117. From here on reads of wire117 see the new value,
    // while the earlier wire19 and wire114 terms used the entry value.
    state.wire71 = state.wire56 | state.wire71;
    state.wire71 = state.wire0 ^ state.wire71;
    state.wire71 = state.wire71 & ~state.wire36;
    state.wire111 = state.wire56 | state.wire111;
    state.wire163 = state.wire111 ^ state.wire163;
    state.wire163 = state.wire108 | state.wire163;
    state.wire163 = state.wire99 ^ state.wire163;
    state.wire117 = state.wire163 ^ state.wire117;
    // The new wire117 is combined with wire134, wire11 and wire161, and wire41, wire129 and
    // wire112 gate the results. wire163, wire130, wire57, wire158 and wire176 are each built once
    // and read by several later chains, so their position decides what each chain sees.
    state.wire163 = state.wire117 & ~state.wire134;
    state.wire99 = state.wire163 & ~state.wire11;
    state.wire99 = state.wire117 ^ state.wire99;
    state.wire111 = state.wire161 | state.wire99;
    state.wire111 = state.wire117 ^ state.wire111;
    state.wire111 = state.wire41 | state.wire111;
    // wire56 and wire0 both become wire163 AND NOT wire161, which is wire117 AND NOT wire134 AND
    // NOT wire161. From here wire56 no longer holds the value used as a mask in the wire38 and
    // wire44 blocks.
    state.wire56 = state.wire163 & ~state.wire161;
    state.wire0 = state.wire163 & ~state.wire161;
    // wire158 = wire1 XOR (wire117 AND NOT wire158) is read into wire1, ANDed with wire129, and
    // into wire72. Only after that is wire158 rebuilt as wire134 AND NOT wire117.
    state.wire158 = state.wire117 & ~state.wire158;
    state.wire158 = state.wire1 ^ state.wire158;
    state.wire1 = state.wire129 & state.wire158;
    state.wire72 = state.wire117 | state.wire67;
    state.wire72 = state.wire72 & ~state.wire129;
    state.wire72 = state.wire158 ^ state.wire72;
    state.wire158 = state.wire134 & ~state.wire117;
    state.wire156 = state.wire158 & ~state.wire11;
    state.wire178 = state.wire156 & ~state.wire161;
    state.wire156 = state.wire161 | state.wire156;
    // wire130 first holds wire64 XOR (wire117 OR wire130), which goes into wire1. It is then
    // replaced by wire134 OR wire117, the base of the next several terms.
    state.wire130 = state.wire117 | state.wire130;
    state.wire130 = state.wire64 ^ state.wire130;
    state.wire1 = state.wire130 ^ state.wire1;
    state.wire130 = state.wire134 | state.wire117;
    state.wire162 = state.wire11 | state.wire130;
    state.wire127 = state.wire161 | state.wire130;
    state.wire127 = state.wire130 ^ state.wire127;
    // wire52, wire147 and wire17 each start from wire130 AND NOT wire11 on separate lines and then
    // change separately. wire52 is first XORed with wire134 to update wire0 and only afterwards
    // set back to the plain value.
    state.wire52 = state.wire130 & ~state.wire11;
    state.wire52 = state.wire134 ^ state.wire52;
    state.wire0 = state.wire52 ^ state.wire0;
    state.wire0 = state.wire41 | state.wire0;
    state.wire52 = state.wire130 & ~state.wire11;
    state.wire147 = state.wire130 & ~state.wire11;
    state.wire94 = state.wire130 & ~state.wire117;
    state.wire166 = state.wire11 | state.wire94;
    state.wire166 = state.wire163 ^ state.wire166;
    state.wire17 = state.wire130 & ~state.wire11;
    state.wire17 = state.wire161 | state.wire17;
    // wire168 is gated by wire129 here and waits until the wire64 term is XORed into it after the
    // wire24 update.
    state.wire168 = state.wire117 & state.wire168;
    state.wire168 = state.wire129 & ~state.wire168;
    // wire57 = wire134 AND wire117 starts two terms. One is wire185, which feeds wire48 and is
    // then changed through wire161 and wire41. The other is wire96 = wire117 AND NOT wire57, which
    // is wire117 AND NOT wire134.
    state.wire57 = state.wire134 & state.wire117;
    state.wire185 = state.wire57 & ~state.wire11;
    state.wire185 = state.wire117 ^ state.wire185;
    state.wire48 = state.wire161 | state.wire185;
    state.wire185 = state.wire185 & state.wire161;
    state.wire185 = state.wire117 ^ state.wire185;
    state.wire185 = state.wire41 | state.wire185;
    state.wire96 = state.wire117 & ~state.wire57;
    state.wire137 = state.wire11 | state.wire96;
    state.wire137 = state.wire130 ^ state.wire137;
    state.wire156 = state.wire137 ^ state.wire156;
    // wire111 absorbs wire156. wire73, still wire161 OR wire134 from after the wire161 update,
    // absorbs wire147, is masked with wire41, XORed with wire127 and gated by wire112.
    state.wire111 = state.wire156 ^ state.wire111;
    state.wire147 = state.wire96 ^ state.wire147;
    state.wire73 = state.wire147 ^ state.wire73;
    state.wire73 = state.wire73 & ~state.wire41;
    state.wire73 = state.wire127 ^ state.wire73;
    state.wire73 = state.wire112 & ~state.wire73;
    state.wire178 = state.wire57 ^ state.wire178;
    state.wire127 = state.wire57 & ~state.wire11;
    state.wire127 = state.wire158 ^ state.wire127;
    state.wire158 = state.wire11 | state.wire117;
    state.wire158 = state.wire130 ^ state.wire158;
    state.wire158 = state.wire161 & ~state.wire158;
    state.wire158 = state.wire117 ^ state.wire158;
    state.wire158 = state.wire158 & ~state.wire41;
    // wire6 is cleared wherever wire117 is 1 and is read again in the wire119 term. wire74 is
    // built from wire117, wire98, wire129, wire176, wire161 and wire1, and its XOR into wire42 is
    // the second update of wire42 in this call.
    state.wire6 = state.wire6 & ~state.wire117;
    state.wire74 = state.wire117 & state.wire74;
    state.wire74 = state.wire98 ^ state.wire74;
    state.wire74 = state.wire129 & state.wire74;
    state.wire74 = state.wire176 ^ state.wire74;
    state.wire74 = state.wire161 | state.wire74;
    state.wire74 = state.wire1 ^ state.wire74;
    state.wire42 = state.wire74 ^ state.wire42;
    // wire42, now updated twice, meets the wire4/wire50 split: wire74 = wire124 OR (wire50 XOR
    // (wire42 AND NOT wire186)) and wire1 = wire42 AND NOT wire180. Both are finished by the last
    // two statements of the method.
    state.wire74 = state.wire42 & ~state.wire186;
    state.wire74 = state.wire50 ^ state.wire74;
    state.wire74 = state.wire124 | state.wire74;
    state.wire1 = state.wire42 & ~state.wire180;
    // wire176 = wire134 XOR wire117. wire98, wire48 and wire185 are combined from it, and wire162,
    // wire17, wire0 and wire73 are chained by XOR into the update of wire14.
    state.wire176 = state.wire134 ^ state.wire117;
    state.wire98 = state.wire176 & ~state.wire11;
    state.wire98 = state.wire57 ^ state.wire98;
    state.wire48 = state.wire98 ^ state.wire48;
    state.wire185 = state.wire48 ^ state.wire185;
    state.wire162 = state.wire176 ^ state.wire162;
    state.wire17 = state.wire162 ^ state.wire17;
    state.wire0 = state.wire17 ^ state.wire0;
    state.wire73 = state.wire0 ^ state.wire73;
    state.wire14 = state.wire73 ^ state.wire14;
    // The new wire14 selects among the wire22/wire187 split made earlier (wire141, wire182, wire3,
    // wire27, wire78, wire104). For example, wire73 = wire187 XOR (wire14 AND wire187) is wire187
    // AND NOT wire14. wire17 from this group is read again right after the wire30 update.
    state.wire73 = state.wire14 & state.wire187;
    state.wire73 = state.wire187 ^ state.wire73;
    state.wire0 = state.wire78 ^ state.wire14;
    state.wire17 = state.wire14 & state.wire187;
    state.wire17 = state.wire22 ^ state.wire17;
    state.wire162 = state.wire14 & state.wire141;
    state.wire48 = state.wire14 & ~state.wire187;
    state.wire48 = state.wire187 ^ state.wire48;
    state.wire98 = state.wire14 & state.wire22;
    state.wire98 = state.wire141 ^ state.wire98;
    state.wire57 = state.wire14 & state.wire182;
    state.wire57 = state.wire3 ^ state.wire57;
    state.wire3 = state.wire14 & state.wire3;
    state.wire3 = state.wire104 ^ state.wire3;
    state.wire130 = state.wire14 & ~state.wire27;
    state.wire130 = state.wire141 ^ state.wire130;
    state.wire147 = state.wire14 & ~state.wire187;
    state.wire147 = state.wire22 ^ state.wire147;
    state.wire96 = state.wire14 & ~state.wire187;
    state.wire96 = state.wire182 ^ state.wire96;
    state.wire156 = state.wire14 & state.wire27;
    state.wire156 = state.wire27 ^ state.wire156;
    state.wire137 = state.wire14 & ~state.wire78;
    state.wire137 = state.wire104 ^ state.wire137;
    state.wire104 = state.wire14 & state.wire187;
    state.wire104 = state.wire182 ^ state.wire104;
    // wire182 is reused twice. First, wire163 XOR (wire176 AND NOT wire11) goes into wire56. Then
    // a chain of wire161, wire99, wire41 and wire178, gated by wire112, is XORed with wire111 and
    // into wire105.
    state.wire182 = state.wire176 & ~state.wire11;
    state.wire182 = state.wire163 ^ state.wire182;
    state.wire56 = state.wire182 ^ state.wire56;
    state.wire56 = state.wire56 & ~state.wire41;
    state.wire56 = state.wire112 & ~state.wire56;
    state.wire182 = state.wire161 | state.wire176;
    state.wire182 = state.wire99 ^ state.wire182;
    state.wire182 = state.wire182 & ~state.wire41;
    state.wire182 = state.wire178 ^ state.wire182;
    state.wire182 = state.wire112 & state.wire182;
    state.wire182 = state.wire111 ^ state.wire182;
    state.wire105 = state.wire182 ^ state.wire105;
    // wire52, still wire130 AND NOT wire11, absorbs wire176 and passes through wire166, wire158
    // and wire56 into wire36.
    state.wire52 = state.wire176 ^ state.wire52;
    state.wire52 = state.wire161 | state.wire52;
    state.wire52 = state.wire166 ^ state.wire52;
    state.wire158 = state.wire52 ^ state.wire158;
    state.wire56 = state.wire158 ^ state.wire56;
    state.wire36 = state.wire56 ^ state.wire36;
    // wire172, wire93, wire119 and wire173 each start from wire117, mostly gated by wire129.
    // wire173 collects wire97, wire172, wire161 and wire72 and is XORed into wire38, which is the
    // second change to wire38 in this call.
    state.wire172 = state.wire172 & ~state.wire117;
    state.wire93 = state.wire117 & state.wire93;
    state.wire93 = state.wire129 & state.wire93;
    state.wire119 = state.wire117 & ~state.wire119;
    state.wire119 = state.wire177 ^ state.wire119;
    state.wire119 = state.wire129 & state.wire119;
    state.wire119 = state.wire6 ^ state.wire119;
    state.wire119 = state.wire161 | state.wire119;
    state.wire173 = state.wire117 & state.wire173;
    state.wire173 = state.wire97 ^ state.wire173;
    state.wire173 = state.wire129 & state.wire173;
    state.wire173 = state.wire172 ^ state.wire173;
    state.wire173 = state.wire161 | state.wire173;
    state.wire173 = state.wire72 ^ state.wire173;
    state.wire38 = state.wire173 ^ state.wire38;
    // wire173 is reused as wire127 XOR (wire161 OR wire117), masked by wire41, and combined with
    // wire60, wire112 and wire185 before it updates wire76. wire60 is read at its entry value in
    // the wire174 line and only then rebuilt.
    state.wire173 = state.wire161 | state.wire117;
    state.wire173 = state.wire127 ^ state.wire173;
    state.wire173 = state.wire41 | state.wire173;
    state.wire174 = state.wire117 & ~state.wire174;
    state.wire174 = state.wire60 ^ state.wire174;
    state.wire60 = state.wire11 | state.wire117;
    state.wire60 = state.wire161 | state.wire60;
    state.wire60 = state.wire94 ^ state.wire60;
    state.wire173 = state.wire60 ^ state.wire173;
    state.wire173 = state.wire112 & ~state.wire173;
    state.wire173 = state.wire185 ^ state.wire173;
    state.wire76 = state.wire173 ^ state.wire76;
    // The new wire76 is split against wire32 and wire159. wire173 = wire76 XOR (wire159 OR wire32
    // OR wire76) reduces to (wire159 OR wire32) AND NOT wire76. Also, wire60 = wire76 XOR wire32,
    // wire172 = wire32 AND NOT wire76 and wire177 = wire76 AND NOT wire32.
    state.wire173 = state.wire32 | state.wire76;
    state.wire185 = state.wire159 | state.wire173;
    state.wire173 = state.wire159 | state.wire173;
    state.wire173 = state.wire76 ^ state.wire173;
    state.wire60 = state.wire76 ^ state.wire32;
    state.wire94 = state.wire159 | state.wire60;
    state.wire127 = state.wire60 & ~state.wire159;
    state.wire72 = state.wire60 ^ state.wire159;
    state.wire172 = state.wire32 & ~state.wire76;
    // wire32 AND NOT wire172 is wire32 AND wire76. ORed with wire159 and XORed with wire172, it
    // gives 0 XOR 1 = 1 for wire32 = 1, wire76 = 0 and wire159 = 0.
    state.wire97 = state.wire32 & ~state.wire172;
    state.wire97 = state.wire159 | state.wire97;
    state.wire97 = state.wire172 ^ state.wire97;
    state.wire183 = state.wire172 ^ state.wire183;
    state.wire127 = state.wire172 ^ state.wire127;
    state.wire6 = state.wire76 & state.wire32;
    state.wire6 = state.wire6 ^ state.wire159;
    state.wire177 = state.wire76 & ~state.wire32;
    state.wire56 = state.wire32 | state.wire177;
    state.wire94 = state.wire56 ^ state.wire94;
    state.wire56 = state.wire56 & ~state.wire159;
    state.wire56 = state.wire76 ^ state.wire56;
    state.wire158 = state.wire159 | state.wire177;
    state.wire158 = state.wire60 ^ state.wire158;
    state.wire60 = state.wire177 & ~state.wire159;
    state.wire58 = state.wire177 ^ state.wire58;
    // wire171 is built from wire117, wire154, wire129 and the wire174 term made before wire60 was
    // rebuilt. It joins wire119 and updates wire24. The read of wire24 near the top used the entry
    // value, and every read after this line uses the new one.
    state.wire171 = state.wire117 & ~state.wire171;
    state.wire171 = state.wire154 ^ state.wire171;
    state.wire171 = state.wire129 & ~state.wire171;
    state.wire171 = state.wire174 ^ state.wire171;
    state.wire119 = state.wire171 ^ state.wire119;
    state.wire24 = state.wire119 ^ state.wire24;
    // The new wire24 selects among the wire76/wire32/wire159 split, and wire86, updated in the
    // wire55 block, gates the results. For example, wire119 becomes wire86 AND NOT (wire83 XOR
    // (wire131 AND wire24)) before the wire131 sum is added to it.
    state.wire173 = state.wire173 & ~state.wire24;
    state.wire173 = state.wire72 ^ state.wire173;
    state.wire119 = state.wire131 & state.wire24;
    state.wire119 = state.wire83 ^ state.wire119;
    state.wire119 = state.wire86 & ~state.wire119;
    state.wire56 = state.wire24 | state.wire56;
    state.wire81 = state.wire24 & ~state.wire81;
    state.wire81 = state.wire94 ^ state.wire81;
    state.wire131 = state.wire131 & state.wire24;
    state.wire131 = state.wire185 ^ state.wire131;
    state.wire119 = state.wire131 ^ state.wire119;
    state.wire131 = state.wire172 & ~state.wire24;
    state.wire131 = state.wire172 ^ state.wire131;
    state.wire131 = state.wire86 & ~state.wire131;
    state.wire131 = state.wire81 ^ state.wire131;
    state.wire158 = state.wire24 & ~state.wire158;
    state.wire158 = state.wire72 ^ state.wire158;
    state.wire83 = state.wire24 & ~state.wire83;
    state.wire83 = state.wire127 ^ state.wire83;
    state.wire83 = state.wire86 & ~state.wire83;
    state.wire83 = state.wire56 ^ state.wire83;
    state.wire172 = state.wire24 & ~state.wire172;
    state.wire172 = state.wire76 ^ state.wire172;
    state.wire172 = state.wire86 & ~state.wire172;
    state.wire172 = state.wire173 ^ state.wire172;
    state.wire97 = state.wire97 ^ state.wire24;
    state.wire173 = state.wire24 & ~state.wire6;
    state.wire173 = state.wire76 ^ state.wire173;
    state.wire173 = state.wire173 & state.wire86;
    state.wire173 = state.wire97 ^ state.wire173;
    // wire6 was read by the wire173 line above and is only now replaced by wire86 AND NOT (wire72
    // XOR (wire24 OR wire6)). Right after that, wire72 is rewritten as wire32 OR wire24.
    state.wire6 = state.wire24 | state.wire6;
    state.wire6 = state.wire72 ^ state.wire6;
    state.wire6 = state.wire86 & ~state.wire6;
    state.wire72 = state.wire32 | state.wire24;
    state.wire58 = state.wire58 & state.wire24;
    state.wire58 = state.wire183 ^ state.wire58;
    state.wire58 = state.wire86 & ~state.wire58;
    state.wire58 = state.wire158 ^ state.wire58;
    state.wire158 = state.wire24 & ~state.wire32;
    state.wire60 = state.wire60 & state.wire24;
    state.wire60 = state.wire32 ^ state.wire60;
    state.wire6 = state.wire60 ^ state.wire6;
    state.wire60 = state.wire24 & ~state.wire32;
    // wire175, wire93, wire64 and wire168 are combined and XORed with wire44 into wire93. wire44
    // still holds the value from its update before the wire44 block.
    state.wire175 = state.wire117 & state.wire175;
    state.wire175 = state.wire136 ^ state.wire175;
    state.wire93 = state.wire175 ^ state.wire93;
    state.wire93 = state.wire93 & ~state.wire161;
    state.wire64 = state.wire117 & ~state.wire64;
    state.wire64 = state.wire167 ^ state.wire64;
    state.wire168 = state.wire64 ^ state.wire168;
    state.wire93 = state.wire168 ^ state.wire93;
    state.wire93 = state.wire93 ^ state.wire44;
    // wire122 becomes wire102 XOR (wire44 AND NOT wire122). wire102, wire114, wire71 and wire95
    // still hold what the wire44 block left in them, because none is written in between, and here
    // they are all folded into wire115.
    state.wire122 = state.wire44 & ~state.wire122;
    state.wire122 = state.wire102 ^ state.wire122;
    state.wire114 = state.wire122 ^ state.wire114;
    state.wire71 = state.wire114 ^ state.wire71;
    state.wire95 = state.wire71 ^ state.wire95;
    state.wire115 = state.wire95 ^ state.wire115;
    // From here to the wire30 update, the new wire115 is split against wire9 and wire134. wire63
    // masks the terms, wire89 gates them and wire112 masks several sums. At first use, wire95 =
    // wire9 AND NOT wire115, wire114 = wire115 AND wire9, wire100 = wire115 AND NOT wire9 and
    // wire71 = wire115 XOR wire9.
    state.wire95 = state.wire9 & ~state.wire115;
    state.wire71 = state.wire134 & state.wire95;
    state.wire114 = state.wire115 & state.wire9;
    state.wire102 = state.wire134 & state.wire114;
    state.wire102 = state.wire95 ^ state.wire102;
    state.wire102 = state.wire63 | state.wire102;
    state.wire95 = state.wire9 | state.wire115;
    state.wire95 = state.wire134 & ~state.wire95;
    state.wire95 = state.wire95 & state.wire63;
    state.wire95 = state.wire100 ^ state.wire95;
    state.wire100 = state.wire115 & ~state.wire9;
    state.wire44 = state.wire134 & state.wire100;
    state.wire44 = state.wire100 ^ state.wire44;
    state.wire44 = state.wire44 & state.wire63;
    state.wire71 = state.wire100 ^ state.wire71;
    state.wire168 = state.wire63 | state.wire71;
    state.wire71 = state.wire71 & state.wire63;
    // wire9 OR (wire115 AND NOT wire9) reduces to wire9 OR wire115. For wire9 = 0 and wire115 = 1
    // it gives 0 OR 1 = 1.
    state.wire100 = state.wire9 | state.wire100;
    state.wire64 = state.wire134 & state.wire100;
    state.wire64 = state.wire114 ^ state.wire64;
    state.wire71 = state.wire64 ^ state.wire71;
    state.wire100 = state.wire100 ^ state.wire134;
    state.wire100 = state.wire63 & state.wire100;
    state.wire100 = state.wire142 ^ state.wire100;
    state.wire100 = state.wire89 & ~state.wire100;
    state.wire142 = state.wire115 & ~state.wire63;
    state.wire142 = state.wire148 ^ state.wire142;
    state.wire142 = state.wire89 & ~state.wire142;
    state.wire142 = state.wire71 ^ state.wire142;
    state.wire142 = state.wire142 & ~state.wire112;
    state.wire71 = state.wire115 ^ state.wire9;
    state.wire144 = state.wire71 ^ state.wire144;
    state.wire144 = state.wire89 & state.wire144;
    state.wire144 = state.wire95 ^ state.wire144;
    state.wire95 = state.wire134 & ~state.wire71;
    state.wire95 = state.wire9 ^ state.wire95;
    // wire148 and wire95 both get wire63 OR wire95 and then change separately. The wire148 copy
    // waits until the wire138 XOR that follows the wire40 split.
    state.wire148 = state.wire63 | state.wire95;
    state.wire95 = state.wire63 | state.wire95;
    state.wire64 = state.wire134 & ~state.wire71;
    state.wire64 = state.wire115 ^ state.wire64;
    state.wire95 = state.wire64 ^ state.wire95;
    state.wire95 = state.wire89 & ~state.wire95;
    state.wire95 = state.wire168 ^ state.wire95;
    state.wire95 = state.wire95 & ~state.wire112;
    state.wire168 = state.wire134 & ~state.wire71;
    state.wire168 = state.wire63 | state.wire168;
    state.wire114 = state.wire134 & ~state.wire115;
    state.wire114 = state.wire71 ^ state.wire114;
    state.wire114 = state.wire114 ^ state.wire63;
    // wire138, still wire134 AND NOT wire9 from after the wire9 update, absorbs wire115. wire102,
    // wire19 and wire95 then chain into wire30, and wire17 from the wire14 split is masked with
    // the new wire30.
    state.wire138 = state.wire115 ^ state.wire138;
    state.wire102 = state.wire138 ^ state.wire102;
    state.wire19 = state.wire102 ^ state.wire19;
    state.wire95 = state.wire19 ^ state.wire95;
    state.wire30 = state.wire95 ^ state.wire30;
    state.wire17 = state.wire17 & ~state.wire30;
    // A second wire95 term, wire114 XOR (wire89 AND wire138), is added to wire142 and XORed into
    // wire40. The wire188 and wire120 terms at the top read wire40 at its entry value.
    state.wire95 = state.wire89 & state.wire138;
    state.wire95 = state.wire114 ^ state.wire95;
    state.wire142 = state.wire95 ^ state.wire142;
    state.wire40 = state.wire142 ^ state.wire40;
    // The new wire40 is split against wire24 and wire32: wire142 = wire40 XOR wire24, wire114 =
    // wire40 AND NOT wire24 and wire56 = wire24 AND NOT wire40. wire127 = wire24 AND NOT wire56
    // reduces to wire24 AND wire40. Several terms then mask these values with NOT wire32.
    state.wire142 = state.wire40 ^ state.wire24;
    state.wire95 = state.wire32 | state.wire40;
    state.wire95 = state.wire142 ^ state.wire95;
    state.wire114 = state.wire40 & ~state.wire24;
    state.wire19 = state.wire114 & ~state.wire32;
    state.wire102 = state.wire114 & ~state.wire32;
    state.wire167 = state.wire24 | state.wire114;
    state.wire175 = state.wire167 & ~state.wire32;
    state.wire136 = state.wire167 & ~state.wire32;
    state.wire136 = state.wire24 ^ state.wire136;
    state.wire60 = state.wire114 ^ state.wire60;
    state.wire183 = state.wire114 & ~state.wire32;
    state.wire183 = state.wire24 ^ state.wire183;
    state.wire97 = state.wire40 | state.wire24;
    state.wire72 = state.wire97 ^ state.wire72;
    state.wire97 = state.wire40 & ~state.wire32;
    state.wire56 = state.wire24 & ~state.wire40;
    state.wire102 = state.wire56 ^ state.wire102;
    state.wire127 = state.wire24 & ~state.wire56;
    state.wire175 = state.wire127 ^ state.wire175;
    state.wire81 = state.wire32 | state.wire127;
    state.wire81 = state.wire56 ^ state.wire81;
    state.wire185 = state.wire56 & ~state.wire32;
    state.wire185 = state.wire167 ^ state.wire185;
    state.wire167 = state.wire56 ^ state.wire32;
    state.wire94 = state.wire40 & ~state.wire32;
    state.wire94 = state.wire40 ^ state.wire94;
    state.wire171 = state.wire40 & state.wire24;
    state.wire171 = state.wire171 & ~state.wire32;
    state.wire171 = state.wire127 ^ state.wire171;
    // wire148 (wire63 OR wire95) and wire168 (wire63 OR (wire134 AND NOT wire71)) each absorb the
    // updated wire138. Their sum is ORed with wire112, XORed with wire144 and added into wire12.
    state.wire148 = state.wire138 ^ state.wire148;
    state.wire148 = state.wire89 & state.wire148;
    state.wire168 = state.wire138 ^ state.wire168;
    state.wire148 = state.wire168 ^ state.wire148;
    state.wire148 = state.wire148 | state.wire112;
    state.wire148 = state.wire144 ^ state.wire148;
    state.wire12 = state.wire148 ^ state.wire12;
    // wire148 is rebuilt as wire71 XOR (wire134 AND wire115) and split by wire63. The AND side
    // goes into wire100. The AND NOT side is gated by wire89, ORed with wire112 and XORed with the
    // wire100 sum into wire26. Every use of wire26 before this line saw its entry value.
    state.wire148 = state.wire134 & state.wire115;
    state.wire148 = state.wire71 ^ state.wire148;
    state.wire71 = state.wire63 & state.wire148;
    state.wire71 = state.wire138 ^ state.wire71;
    state.wire100 = state.wire71 ^ state.wire100;
    state.wire148 = state.wire63 & ~state.wire148;
    state.wire148 = state.wire64 ^ state.wire148;
    state.wire148 = state.wire89 & state.wire148;
    state.wire148 = state.wire44 ^ state.wire148;
    state.wire148 = state.wire112 | state.wire148;
    state.wire148 = state.wire100 ^ state.wire148;
    state.wire26 = state.wire148 ^ state.wire26;
    // The new wire26 meets wire42 and the wire4/wire50 split. wire148 = wire42 AND NOT (wire4 AND
    // NOT wire26), which is wire42 AND wire26 when wire4 = 1 and wire42 when wire4 = 0.
    state.wire148 = state.wire26 & state.wire4;
    state.wire148 = state.wire4 ^ state.wire148;
    state.wire148 = state.wire42 & ~state.wire148;
    // wire180 is wire50 AND NOT wire4, so wire4 XOR (wire26 AND wire180) equals wire4 OR (wire26
    // AND wire50). wire44 and wire100 both get wire42 AND NOT that value. For wire4 = 0, wire26 =
    // 1 and wire50 = 1 the inner value is 0 XOR 1 = 1, so both become 0.
    state.wire100 = state.wire26 & state.wire180;
    state.wire100 = state.wire4 ^ state.wire100;
    state.wire44 = state.wire42 & ~state.wire100;
    state.wire100 = state.wire42 & ~state.wire100;
    state.wire64 = state.wire4 ^ state.wire26;
    state.wire64 = state.wire42 & ~state.wire64;
    state.wire71 = state.wire26 & state.wire139;
    state.wire71 = state.wire139 ^ state.wire71;
    state.wire138 = state.wire42 & ~state.wire26;
    state.wire144 = state.wire26 & state.wire4;
    state.wire144 = state.wire186 ^ state.wire144;
    state.wire144 = state.wire42 & ~state.wire144;
    state.wire168 = state.wire26 & ~state.wire180;
    state.wire168 = state.wire181 ^ state.wire168;
    state.wire138 = state.wire168 ^ state.wire138;
    state.wire148 = state.wire168 ^ state.wire148;
    state.wire148 = state.wire148 & ~state.wire124;
    // wire181 = wire4 AND NOT wire50 needs wire4 = 1 and wire26 AND NOT wire4 needs wire4 = 0. The
    // two never share a set bit, so the XOR here acts as an OR before the wire42 AND.
    state.wire168 = state.wire26 & ~state.wire4;
    state.wire168 = state.wire181 ^ state.wire168;
    state.wire168 = state.wire42 & state.wire168;
    state.wire127 = state.wire26 & state.wire181;
    state.wire127 = state.wire181 ^ state.wire127;
    state.wire174 = state.wire26 & ~state.wire181;
    state.wire174 = state.wire50 ^ state.wire174;
    state.wire64 = state.wire174 ^ state.wire64;
    state.wire64 = state.wire64 & ~state.wire124;
    // wire68, still wire4 OR wire50, becomes wire26 AND NOT wire68 AND NOT wire42. This is ORed
    // with wire124 and XORed with wire138, which at this point is wire168 XOR (wire42 AND NOT
    // wire26).
    state.wire68 = state.wire26 & ~state.wire68;
    state.wire68 = state.wire68 & ~state.wire42;
    state.wire68 = state.wire124 | state.wire68;
    state.wire68 = state.wire138 ^ state.wire68;
    state.wire138 = state.wire26 & state.wire50;
    state.wire138 = state.wire186 ^ state.wire138;
    state.wire138 = state.wire42 & ~state.wire138;
    state.wire174 = state.wire26 & state.wire4;
    state.wire174 = state.wire42 & ~state.wire174;
    state.wire174 = state.wire71 ^ state.wire174;
    state.wire174 = state.wire174 & ~state.wire124;
    // The last two statements finish the terms started after the second wire42 update. wire1
    // (wire42 AND NOT wire180) absorbs wire4 XOR (wire26 AND NOT wire181), and wire74 absorbs the
    // new wire1. These are the last writes of the call, and the next call starts from the values
    // left here.
    state.wire177 = state.wire26 & ~state.wire181;
    state.wire177 = state.wire4 ^ state.wire177;
    state.wire1 = state.wire177 ^ state.wire1;
    state.wire74 = state.wire1 ^ state.wire74;
  }
}
