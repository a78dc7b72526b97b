/*
 * Holds two path constants, each computed once by passing a literal to Q0.
 */
package payment2;

public abstract class PaymentPaths {
    public static final String creditCardsCapabilitiesPath = f9.f_2.Q0("payment_methods/credit_cards/capabilities");
    public static final String unionPayEnrollmentsPath = f9.f_2.Q0("union_pay_enrollments");
}
