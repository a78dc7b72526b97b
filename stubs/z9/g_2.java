// Stand-in for a card-payments library result listener (not served).
package z9;

public interface g_2 {
    void a(Object result);

    void d(Exception exception);
}
