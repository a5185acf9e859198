package unnamed;

/**
 * One step of a bitsliced circuit over a shared state; the byte arrays are for the caller.
 */
interface BitsliceStep {
    void apply(byte[] input, byte[] output);
}
