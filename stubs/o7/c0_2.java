// Stand-in for Media3's TS section reader (not served): hands sections to its payload reader.
package o7;

public final class c0_2 {
    public final b0_2 reader;

    public c0_2(b0_2 reader) {
        this.reader = reader;
    }
}
