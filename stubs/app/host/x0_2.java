// Stand-in for the fragment library's FragmentManager state that its lifecycle-callback dispatcher
// reads (package-private there): parent fragment y, host w, dispatcher o.
package app.host;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.core.TypedHolder;

public class x0_2 {
    public d0_2 y;
    public Host w;
    public TypedHolder o;

    /** The fragment host; c is its context. */
    public static class Host {
        public Context c;
    }

    /** Fragment lifecycle callbacks; each does nothing unless overridden. */
    public abstract static class FragmentLifecycleCallbacks {
        public void onFragmentPreAttached(x0_2 fm, d0_2 f, Context context) {
        }

        public void onFragmentAttached(x0_2 fm, d0_2 f, Context context) {
        }

        public void onFragmentPreCreated(x0_2 fm, d0_2 f, Bundle savedInstanceState) {
        }

        public void onFragmentCreated(x0_2 fm, d0_2 f, Bundle savedInstanceState) {
        }

        public void onFragmentActivityCreated(x0_2 fm, d0_2 f, Bundle savedInstanceState) {
        }

        public void onFragmentViewCreated(x0_2 fm, d0_2 f, View v, Bundle savedInstanceState) {
        }

        public void onFragmentStarted(x0_2 fm, d0_2 f) {
        }

        public void onFragmentResumed(x0_2 fm, d0_2 f) {
        }

        public void onFragmentPaused(x0_2 fm, d0_2 f) {
        }

        public void onFragmentStopped(x0_2 fm, d0_2 f) {
        }

        public void onFragmentSaveInstanceState(x0_2 fm, d0_2 f, Bundle outState) {
        }

        public void onFragmentViewDestroyed(x0_2 fm, d0_2 f) {
        }

        public void onFragmentDestroyed(x0_2 fm, d0_2 f) {
        }

        public void onFragmentDetached(x0_2 fm, d0_2 f) {
        }
    }
}
