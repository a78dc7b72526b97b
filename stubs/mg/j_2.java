// Stand-in for Firebase Auth's reCAPTCHA-aware call (not served): d = the tenant to attach.
package mg;

public final class j_2 {
    public final String d;

    public j_2(String d) {
        this.d = d;
    }
}
