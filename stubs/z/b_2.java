// Stand-in for a library completion-callback interface (unidentified).
package z;

public interface b_2 {
    void onSuccess(Object result);

    void u(Throwable th);
}
