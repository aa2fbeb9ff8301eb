package unnamed;

/**
 * One step over a shared CipherState. The byte arrays are part of the signature; the circuits
 * that implement it work on the state's words only.
 */
interface BlockTransform {

    void transform(byte[] input, byte[] output);
}
