/*
 * Routes an activity result to one of several handlers chosen by kind: a function held in
 * composable state, a bank-linking fragment's pending request, two Google Pay result activities, a
 * 3DS2 challenge activity, or other callbacks. Each case casts the payload, then settles a
 * request, posts a result, hands a failure to the activity's x method, or launches a coroutine to
 * carry on. Every throwable from the handlers goes through rethrow unchanged, which lets checked
 * exceptions such as JSONException leave onActivityResult without being declared.
 */
package app.launcher;

import android.view.Window;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.State;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import app.connections.BankLinkingCallback;
import app.connections.BankLinkingFragment;
import app.connections.WalletPayFragment;

import com.google.android.gms.common.api.Status;
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;

import et.l3_2;

import app.autocomplete.q_2;
import app.autocomplete.r_2;
import app.autocomplete.s_2;

import hs.x_2;

import java.util.AbstractMap;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import ns.r3_2;

import org.json.JSONObject;

import wr.f0_2;
import wr.n0_2;
import wr.n_2;
import wr.o0_2;
import wr.u0_2;


/**
 * Shared result callback whose kind picks the case. Each case casts target and payload
 * to fixed types, so a mismatched pair fails with ClassCastException.
 */
public final class LauncherResultCallback implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public LauncherResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object resultPayload) {
        try {
            // Any kind outside 0 to 6 takes the default branch.
            switch (this.kind) {
                // Kind 0 reads the function from State when the result arrives, so whichever
                // callback the state holds at that moment receives the payload.
                case 0 -> ((kotlin.jvm.functions.Function1) ((State) this.target).getValue()).invoke(resultPayload);
                case 1 -> {
                    BankLinkingCallback callback = (BankLinkingCallback) this.target;
                    eq.k_2 outcome = (eq.k_2) resultPayload;
                    int staticFlag = BankLinkingFragment.d1;
                    BankLinkingFragment fragment = callback.fragment;
                    // Three outcome subtypes are handled. h_2 passes a fixed "Canceled" value to
                    // the active request, j_2 passes the value I0 builds from its a field, and i_2
                    // passes a map. Any other subtype throws NoWhenBranchMatchedException.
                    if (outcome instanceof eq.h_2) {
                        sb.b_2 promise = fragment.activeRequest;
                        promise.a(kk.f_2.Q1("Canceled", "The flow has been canceled", "The flow has been canceled", null,
                                null, null));
                    } else if (outcome instanceof eq.j_2) {
                        sb.b_2 promise = fragment.activeRequest;
                        promise.a(kk.f_2.I0(((eq.j_2) outcome).a));
                    } else {
                        if (!(outcome instanceof eq.i_2)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        sb.b_2 promise = fragment.activeRequest;
                        eq.i_2 completed = (eq.i_2) outcome;
                        // Only this completed branch builds a map and removes the fragment. The
                        // other two outcomes leave the fragment attached.
                        AbstractMap map = new sb.k_2();
                        map.put("session", o9.i_2.Q(completed.a));
                        map.put("token", kk.f_2.V1(completed.b));
                        promise.a(map);
                        // Removal comes only after the promise is resolved. It is skipped when the
                        // current activity is not a FragmentActivity or has no fragment manager.
                        sb.e_2 context = fragment.hostContext;
                        Object currentActivity = context.a;
                        FragmentActivity fragmentActivity = null;
                        if (currentActivity instanceof FragmentActivity) {
                            fragmentActivity = (FragmentActivity) currentActivity;
                        }
                        if (fragmentActivity != null) {
                            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                            if (supportFragmentManager != null) {
                                // Removes the finished fragment from its host
                                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                transaction.remove(fragment);
                                // commitAllowingStateLoss lets the removal go ahead even after the
                                // activity has saved its state, where commit would throw. In that
                                // case the removal may be lost on restore.
                                transaction.commitAllowingStateLoss();
                            }
                        }
                    }
                }
                case 2 -> {
                    GooglePayLauncherActivity activity = (GooglePayLauncherActivity) this.target;
                    te.a_2 taskResult = (te.a_2) resultPayload;
                    int staticFlag = GooglePayLauncherActivity.k;
                    Status status = taskResult.b;
                    int statusCode = status.getStatusCode();
                    f0_2 viewModel;
                    n_2 launcherResult;
                    // Status codes split four ways. Code 0 takes the payment-data path, code 1
                    // reports a failure carrying the status message, code 16 posts wr.k_2.a to the
                    // view model, and any other code is reported as an unexpected result code.
                    if (statusCode != 0) {
                        ys.b_2 errorType;
                        wr.m_2 failure;
                        if (statusCode == 1) {
                            errorType = ys.c_2.GOOGLE_PAY_FAILED;
                            String statusMessage = status.getStatusMessage();
                            // A null status message becomes an empty string, so a code-1 failure
                            // then reads "Google Pay failed with error 1: " with nothing after the
                            // colon.
                            String errorMessage = statusMessage != null ? statusMessage : "";
                            String message = "Google Pay failed with error " + status.getStatusCode() + ": " + errorMessage;
                            RuntimeException error = new RuntimeException(message);
                            failure = new wr.m_2(error);
                            // Failures return early through activity.x with the task result, an
                            // error type and the failure, so they skip the post to viewModel.B at
                            // the end of this case.
                            activity.x(taskResult, errorType, failure);
                            return;
                        }
                        if (statusCode != 16) {
                            errorType = ys.e_2.GOOGLE_PAY_UNEXPECTED_RESULT_CODE;
                            RuntimeException error = new RuntimeException("Google Pay returned an unexpected result code.");
                            failure = new wr.m_2(error);
                            activity.x(taskResult, errorType, failure);
                            return;
                        }
                        viewModel = activity.w();
                        launcherResult = wr.k_2.a;
                    } else {
                        // When payment data is present, its JSON string g is parsed into confirm
                        // parameters. Confirmation then runs as a coroutine in the view model's
                        // scope on its A context, and the case returns without posting to B.
                        re.n_2 paymentData = (re.n_2) taskResult.a;
                        if (paymentData != null) {
                            String paymentJson = paymentData.g;
                            // new JSONObject throws the checked JSONException on malformed text,
                            // and the outer catch rethrows it unchanged.
                            JSONObject json = new JSONObject(paymentJson);
                            r3_2 confirmParams = r3_2.t.g(json);
                            Window window = activity.getWindow();
                            // The status bar color is passed only when the activity has a window;
                            // otherwise null is passed to the host.
                            Integer statusBarColor = window != null ? Integer.valueOf(window.getStatusBarColor()) : null;
                            gv.a_2 host = new gv.a_2(activity, statusBarColor);
                            f0_2 confirmViewModel = activity.w();
                            CoroutineScope scope = ViewModelKt.getViewModelScope(confirmViewModel);
                            wr.a0_2 confirmBlock = new wr.a0_2(confirmViewModel, confirmParams, host, null);
                            BuildersKt.launch(scope, confirmViewModel.A, CoroutineStart.DEFAULT, confirmBlock);
                            return;
                        }
                        // Code 0 without payment data is reported through p1 with
                        // GOOGLE_PAY_MISSING_INTENT_DATA, then posted to B as a failure.
                        x_2.p1((ys.f_2) activity.i.getValue(), ys.e_2.GOOGLE_PAY_MISSING_INTENT_DATA, null, null, 6);
                        viewModel = activity.w();
                        RuntimeException error = new RuntimeException("Google Pay missing result data.");
                        launcherResult = new wr.m_2(error);
                    }
                    // Only the code-16 path and the missing-data path reach this line, and each
                    // sets viewModel and launcherResult before it.
                    viewModel.B.e(launcherResult);
                }
                case 3 -> {
                    eg.l_2 resultCallback = (eg.l_2) this.target;
                    o0_2 result = (o0_2) resultPayload;
                    int staticFlag = WalletPayFragment.d1;
                }
                // Kind 4 follows kind 2 for the payment-method activity, but its failures carry a
                // numeric error code and its final result goes to activity.y rather than to a view
                // model.
                case 4 -> {
                    GooglePayPaymentMethodLauncherActivity activity = (GooglePayPaymentMethodLauncherActivity) this.target;
                    te.a_2 taskResult = (te.a_2) resultPayload;
                    int staticFlag = GooglePayPaymentMethodLauncherActivity.k;
                    Status status = taskResult.b;
                    int statusCode = status.getStatusCode();
                    o0_2 methodResult;
                    if (statusCode != 0) {
                        ys.b_2 errorType;
                        n0_2 failure;
                        if (statusCode == 1) {
                            errorType = ys.c_2.GOOGLE_PAY_FAILED;
                            String statusMessage = status.getStatusMessage();
                            String errorMessage = statusMessage != null ? statusMessage : "";
                            int failedStatusCode = status.getStatusCode();
                            String message = "Google Pay failed with error " + failedStatusCode + ": " + errorMessage;
                            RuntimeException error = new RuntimeException(message);
                            int errorCode;
                            if (failedStatusCode == 7) {
                                errorCode = 3;
                            } else if (failedStatusCode == 10) {
                                errorCode = 2;
                            } else {
                                errorCode = 1;
                            }
                            failure = new n0_2(errorCode, error);
                            activity.x(taskResult, errorType, failure);
                            return;
                        }
                        if (statusCode != 16) {
                            errorType = ys.e_2.GOOGLE_PAY_UNEXPECTED_RESULT_CODE;
                            RuntimeException error = new RuntimeException("Google Pay returned an unexpected result code.");
                            // Unexpected codes fail with error code 1, while code 16 leads to
                            // wr.l0_2.a, which is passed to activity.y below.
                            failure = new n0_2(1, error);
                            activity.x(taskResult, errorType, failure);
                            return;
                        }
                        methodResult = wr.l0_2.a;
                    } else {
                        re.n_2 paymentData = (re.n_2) taskResult.a;
                        if (paymentData != null) {
                            // With payment data, processing goes on in a coroutine tied to the
                            // activity's lifecycle scope, so it is cancelled if the activity is
                            // destroyed. This path returns without calling y.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new u0_2(activity, paymentData, null));
                            return;
                        }
                        x_2.p1((ys.f_2) activity.i.getValue(), ys.e_2.GOOGLE_PAY_MISSING_INTENT_DATA, null, null, 6);
                        RuntimeException error = new RuntimeException("Google Pay failed with missing data.");
                        methodResult = new n0_2(1, error);
                    }
                    activity.y(methodResult);
                }
                case 5 -> {
                    Stripe3ds2TransactionActivity activity = (Stripe3ds2TransactionActivity) this.target;
                    rs.c_2 challengeResult = (rs.c_2) resultPayload;
                    int staticFlag = Stripe3ds2TransactionActivity.k;
                    activity.v(challengeResult);
                }
                case 6 -> {
                    bp.x0_2 callback = (bp.x0_2) this.target;
                    l3_2 paymentResult = (l3_2) resultPayload;
                    callback.a(paymentResult);
                }
                default -> {
                    cp.a_2 callback = (cp.a_2) this.target;
                    s_2 autocompleteResult = (s_2) resultPayload;
                    String staticTag = cp.b_2.a1;
                    if (!(autocompleteResult instanceof q_2) && !(autocompleteResult instanceof r_2)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable passes through unchanged, including the checked JSONException from
            // parsing, without being wrapped in another exception.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
