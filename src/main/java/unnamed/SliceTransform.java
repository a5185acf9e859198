package unnamed;

/**
 * One step of a bitsliced circuit over a shared state; the byte arrays are for the caller.
 */
interface SliceTransform {
    void transform(byte[] input, byte[] output);
}
