// Stand-in for Firebase's token-success listener (an R8 lambda there): hands the token on.
package eh;

import com.google.android.gms.tasks.OnSuccessListener;

public final class c_2 implements OnSuccessListener<Object> {
    private final ih.r_2 listener;

    public c_2(ih.r_2 listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object token) {
        listener.g(token);
    }
}
