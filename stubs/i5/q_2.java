// Stand-in for Media3's ParsableBitArray (not served): reads big-endian bit fields from b.
package i5;

public final class q_2 {
    public byte[] b;
    private int bitOffset;

    public q_2(byte[] data, int limit, Object unused) {
        // The limit is ignored here, whereas Media3 keeps it as the readable byte count.
        this.b = data;
    }

    /** Sets the bit position. */
    public void q(int position) {
        bitOffset = position;
    }

    /** Reads numBits bits as an int. */
    public int i(int numBits) {
        int value = 0;
        for (int n = 0; n < numBits; n++, bitOffset++) {
            value = (value << 1) | ((b[bitOffset / 8] >> (7 - bitOffset % 8)) & 1);
        }
        return value;
    }

    /** Skips numBits bits. */
    public void t(int numBits) {
        bitOffset += numBits;
    }
}
