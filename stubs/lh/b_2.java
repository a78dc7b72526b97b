// Stand-in for Firebase Database's executor type (not served).
package lh;

public interface b_2 {
}
