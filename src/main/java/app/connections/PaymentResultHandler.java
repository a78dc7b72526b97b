package app.connections;

import payment.PaymentOutcome;
import payment.PaymentOutcomeCanceled;
import payment.PaymentOutcomeCompleted;
import payment.PaymentOutcomeFailed;

public final class PaymentResultHandler {
    
    public final CheckoutHost host;
    
    public PaymentResultHandler(CheckoutHost host) {
        this.host = host;
    }
    
    public final void onPaymentResult(PaymentOutcome paymentResult) {
        model.CheckoutResult resultUpload_t;
        // Timeout is checked first, so it overrides any outcome. The flag is cleared so the next
        // result is not also reported as a timeout.
        if (host.timedOut) {
            host.timedOut = false;
            String year_t = "The payment has timed out";
            resultUpload_t = results.ResultFactory.createError("Timeout", year_t, year_t, null, null, null);
        } else if (paymentResult instanceof PaymentOutcomeCanceled) {
            String year_t = "The payment flow has been canceled";
            resultUpload_t = results.ResultFactory.createError("Canceled", year_t, year_t, null, null, null);
        } else if (paymentResult instanceof PaymentOutcomeFailed) {
            resultUpload_t = results.ResultFactory.fromFailure(((PaymentOutcomeFailed) paymentResult).error);
        } else if (paymentResult instanceof PaymentOutcomeCompleted) {
            resultUpload_t = new model.CheckoutResult();
            host.deliverResult(resultUpload_t);
            com.bumptech.glide.e_2.G1(host, host.pendingWork);
            // Only a completed payment clears the active request and callback. Other outcomes
            // leave them set.
            host.activeRequest = null;
            host.activeCallback = null;
            return;
        } else {
            // Any other outcome type is rejected.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        host.deliverResult(resultUpload_t);
    }
}
