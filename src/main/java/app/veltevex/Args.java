/*
 * Holds the ten inputs the bank account form view model is created from, as an immutable value
 * whose equality, hash and text form cover every field. ArgsViewModelFactory gets an instance from
 * its provider and passes it unchanged into BankAccountFormViewModel.
 */
package app.veltevex;

import kotlin.jvm.internal.Intrinsics;

public final class Args {
    public final boolean instantDebits;
    public final pt.a_2 formArgs;
    public final boolean showCheckbox;
    public final boolean isCompleteFlow;
    public final boolean isPaymentFlow;
    public final String stripeIntentId;
    public final String clientSecret;
    public final String onBehalfOf;
    public final nt.v_2 savedPaymentMethod;
    public final ft.a_2 shippingDetails;

    /**
     * Only formArgs is checked; Intrinsics.checkNotNullParameter throws a NullPointerException
     * when it is null, so the three strings, savedPaymentMethod and shippingDetails may all be
     * null and the methods below guard each of them.
     */
    public Args(boolean instantDebits, pt.a_2 formArgs, boolean showCheckbox, boolean isCompleteFlow, boolean isPaymentFlow, String stripeIntentId, String clientSecret, String onBehalfOf, nt.v_2 savedPaymentMethod, ft.a_2 shippingDetails) {
        Intrinsics.checkNotNullParameter(formArgs, "formArgs");
        this.instantDebits = instantDebits;
        this.formArgs = formArgs;
        this.showCheckbox = showCheckbox;
        this.isCompleteFlow = isCompleteFlow;
        this.isPaymentFlow = isPaymentFlow;
        this.stripeIntentId = stripeIntentId;
        this.clientSecret = clientSecret;
        this.onBehalfOf = onBehalfOf;
        this.savedPaymentMethod = savedPaymentMethod;
        this.shippingDetails = shippingDetails;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits before any field is compared.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof Args)) {
            return false;
        }
        Args args = (Args) obj;
        if (this.instantDebits != args.instantDebits) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formArgs, args.formArgs)) {
            return false;
        }
        // The three remaining booleans are compared together, and any mismatch ends the check.
        if (this.showCheckbox != args.showCheckbox || this.isCompleteFlow != args.isCompleteFlow || this.isPaymentFlow != args.isPaymentFlow) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stripeIntentId, args.stripeIntentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientSecret, args.clientSecret)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onBehalfOf, args.onBehalfOf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.savedPaymentMethod, args.savedPaymentMethod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shippingDetails, args.shippingDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Booleans map to 1231 for true and 1237 for false, matching Boolean.hashCode.
        // instantDebits is multiplied by 31 and added to formArgs.hashCode, and every further
        // field follows a multiply by 31. For example, formArgs hashing to 0 with instantDebits
        // true gives 38161 before showCheckbox is added. formArgs needs no null guard because the
        // constructor rejects null.
        int i = (((((((this.formArgs.hashCode() + ((this.instantDebits ? 1231 : 1237) * 31)) * 31) + (this.showCheckbox ? 1231 : 1237)) * 31) + (this.isCompleteFlow ? 1231 : 1237)) * 31) + (this.isPaymentFlow ? 1231 : 1237)) * 31;
        String stripeIntentId = this.stripeIntentId;
        // Each nullable field adds 0 when null, which keeps hashCode consistent with the null-safe
        // areEqual checks in equals.
        int hashCode = (i + (stripeIntentId == null ? 0 : stripeIntentId.hashCode())) * 31;
        String clientSecret = this.clientSecret;
        int hashCode2 = (hashCode + (clientSecret == null ? 0 : clientSecret.hashCode())) * 31;
        String onBehalfOf = this.onBehalfOf;
        int hashCode3 = (hashCode2 + (onBehalfOf == null ? 0 : onBehalfOf.hashCode())) * 31;
        nt.v_2 savedPaymentMethod = this.savedPaymentMethod;
        int hashCode4 = (hashCode3 + (savedPaymentMethod == null ? 0 : savedPaymentMethod.hashCode())) * 31;
        ft.a_2 shippingDetails = this.shippingDetails;
        return hashCode4 + (shippingDetails != null ? shippingDetails.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all ten fields in declaration order.
        return "Args(instantDebits=" + this.instantDebits + ", formArgs=" + this.formArgs + ", showCheckbox=" + this.showCheckbox
                + ", isCompleteFlow=" + this.isCompleteFlow + ", isPaymentFlow=" + this.isPaymentFlow
                + ", stripeIntentId=" + this.stripeIntentId + ", clientSecret=" + this.clientSecret
                + ", onBehalfOf=" + this.onBehalfOf + ", savedPaymentMethod=" + this.savedPaymentMethod
                + ", shippingDetails=" + this.shippingDetails + ")";
    }
}
