package unnamed;

/**
 * One step of a bitsliced circuit over a shared state; the byte arrays are for the caller.
 */
interface BitsliceRound {
    void transform(byte[] input, byte[] output);
}
