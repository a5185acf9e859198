/*
 * Holder of 64-bit words with no methods. Each bitwise operation on a word acts on all 64 lanes
 * together. A new instance starts with every wire at zero, and values persist between calls, so
 * code sharing one instance sees each other's writes in call order. It is package-private and
 * final, so it is visible only inside this package.
 */
package unnamed;

/**
 * The words that RoundFunction read and write, one bit position per lane.
 */
final class CircuitState {
    /**
     * Numbered with gaps: wire5, for instance, does not exist, so code using it does not compile.
     */
    long wire0, wire1, wire2, wire3, wire4, wire6, wire7, wire8, wire9, wire10;
    long wire11, wire12, wire13, wire14, wire15, wire16, wire17, wire18, wire19, wire21;
    long wire22, wire23, wire24, wire25, wire26, wire27, wire29, wire30, wire31, wire32;
    long wire33, wire34, wire35, wire36, wire37, wire38, wire39, wire40, wire41, wire42;
    long wire43, wire44, wire45, wire46, wire47, wire48, wire50, wire51, wire52, wire53;
    long wire54, wire55, wire56, wire57, wire58, wire59, wire60, wire61, wire62, wire63;
    long wire64, wire65, wire66, wire67, wire68, wire69, wire70, wire71, wire72, wire73;
    long wire74, wire75, wire76, wire77, wire78, wire79, wire80, wire81, wire82, wire83;
    long wire85, wire86, wire87, wire88, wire89, wire90, wire91, wire92, wire93, wire94;
    long wire95, wire96, wire97, wire98, wire99, wire100, wire101, wire102, wire103, wire104;
    long wire105, wire106, wire107, wire108, wire109, wire110, wire111, wire112, wire113, wire114;
    long wire115, wire116, wire117, wire118, wire119, wire120, wire121, wire122, wire124, wire125;
    long wire126, wire127, wire128, wire129, wire130, wire131, wire132, wire133, wire134, wire136;
    long wire137, wire138, wire139, wire140, wire141, wire142, wire143, wire144, wire145, wire146;
    long wire147, wire148, wire149, wire150, wire151, wire152, wire153, wire154, wire155, wire156;
    long wire157, wire158, wire159, wire160, wire161, wire162, wire163, wire164, wire165, wire166;
    long wire167, wire168, wire169, wire170, wire171, wire172, wire173, wire174, wire175, wire176;
    long wire177, wire178, wire179, wire180, wire181, wire182, wire183, wire184, wire185, wire186;
    long wire187, wire188;
}
