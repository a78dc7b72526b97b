// Stand-in for Firebase Auth's exception with a tenant (b) (not served).
package lg;

public class n_2 extends Exception {
    public String b;

    public n_2(String message) {
        super(message);
    }
}
