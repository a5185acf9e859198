package unnamed;

/**
 * One step of a bitsliced circuit over a shared state; the byte arrays are for the caller.
 */
interface CircuitStep {
    void process(byte[] input, byte[] output);
}
