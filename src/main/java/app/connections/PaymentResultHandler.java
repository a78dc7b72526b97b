/*
 * Turns a PaymentOutcome into a model.CheckoutResult and passes it to the host's deliverResult.
 * Canceled and failed outcomes become error results. A completed outcome is delivered as an empty
 * result, after which the host's active request and callback are cleared.
 */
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
        model.CheckoutResult result;
        // Checked before the outcome type, so a timeout is reported even over a completion.
        // Clearing the flag keeps it from affecting later results.
        if (host.timedOut) {
            host.timedOut = false;
            String message = "The payment has timed out";
            result = results.ResultFactory.createError("Timeout", message, message, null, null, null);
        } else if (paymentResult instanceof PaymentOutcomeCanceled) {
            String message = "The payment flow has been canceled";
            result = results.ResultFactory.createError("Canceled", message, message, null, null, null);
        } else if (paymentResult instanceof PaymentOutcomeFailed) {
            result = results.ResultFactory.fromFailure(((PaymentOutcomeFailed) paymentResult).error);
        } else if (paymentResult instanceof PaymentOutcomeCompleted) {
            result = new model.CheckoutResult();
            host.deliverResult(result);
            com.bumptech.glide.e_2.G1(host, host.hostContext);
            host.activeRequest = null;
            host.activeCallback = null;
            return;
        } else {
            // Any other PaymentOutcome subtype throws instead of delivering a result.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        host.deliverResult(result);
    }
}
