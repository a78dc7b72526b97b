// Stand-in for a library closeable resource (unidentified).
package u;

public interface t_2 {
    void close();
}
