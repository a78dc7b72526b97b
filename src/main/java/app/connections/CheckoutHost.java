/*
 * Fragment whose public fields are set from outside; deliverResult forwards a result to
 * activeRequest.a.
 */
package app.connections;

import androidx.fragment.app.Fragment;

import model.CheckoutResult;

/**
 * The plugin's payment-sheet fragment: it keeps the host's pending call and hands each sheet result
 * to it.
 */
public class CheckoutHost extends Fragment {
    /** Set when the sheet ran out of time; the next result is then reported as a timeout. */
    public boolean timedOut;
    /** The host's context, through which the fragment is removed from the current activity. */
    public sb.e_2 hostContext;
    /** The host's pending call that the sheet's result settles. */
    public sb.b_2 activeRequest;
    /** The host's callback that the sheet was set up with. */
    public Object activeCallback;

    public void deliverResult(CheckoutResult result) {
        // With no pending call the result is dropped; timedOut is not read here, and activeRequest
        // stays set after delivery.
        if (activeRequest != null) {
            activeRequest.a(result);
        }
    }
}
