// Stand-in for Firebase's deferred-provider interface (not served).
package mi;

public interface b_2 {
}
