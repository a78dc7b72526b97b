// Stand-in for Firebase Auth's sign-in result (not served).
package lg;

public interface e_2 {
}
