// Stand-in for Glide's ByteArrayLoader / DataUrlLoader as R8 merged them (kind): built on a converter.
package oa;

public final class e_2 implements t_2 {
    public final Object converter;
    public final int kind;

    public e_2(Object converter, int kind) {
        this.converter = converter;
        this.kind = kind;
    }
}
