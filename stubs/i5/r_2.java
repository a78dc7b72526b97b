// Stand-in for Media3's ParsableByteArray (not served): a read position over a byte array.
package i5;

public final class r_2 {
    private final byte[] data;
    private int position;

    public r_2(byte[] data) {
        this.data = data;
    }

    /** Bytes left to read. */
    public int a() {
        return data.length - position;
    }

    /** Reads length bytes into buffer at offset. */
    public void f(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    /** Skips n bytes. */
    public void I(int n) {
        position += n;
    }

    /** Reads one unsigned byte. */
    public int v() {
        return data[position++] & 0xFF;
    }
}
