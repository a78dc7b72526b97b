// Stand-in for Glide's byte-array pool interface.
package la;

public interface h_2 {
}
