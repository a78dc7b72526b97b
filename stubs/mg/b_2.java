// Stand-in for Firebase's internal auth-provider interface (not served).
package mg;

public interface b_2 {
}
