// Stand-in for Glide's pooled-key marker (package-private in Glide).
package la;

public interface k_2 {
}
