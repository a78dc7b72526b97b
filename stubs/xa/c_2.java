// Stand-in for Glide's resource-decoder registry entry: data class a, resource class b.
package xa;

public final class c_2 {
    public final Class a;
    public final Class b;

    public c_2(Class a, Class b) {
        this.a = a;
        this.b = b;
    }
}
