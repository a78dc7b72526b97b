// Stand-in for a card-payments library response callback (not served).
package z9;

public interface f_2 {
    void d(Exception exception);

    void g(String message);
}
