// Stand-in for Firebase's token-failure listener (an R8 lambda there): answers with no token.
package eh;

import com.google.android.gms.tasks.OnFailureListener;

public final class d_2 implements OnFailureListener {
    private final ih.r_2 listener;

    public d_2(ih.r_2 listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Exception e) {
        listener.g(null);
    }
}
