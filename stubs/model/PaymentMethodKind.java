// Stand-in for the payments SDK's payment method kinds (not served): each with its codes.
package model;

import java.util.Arrays;
import java.util.List;

public enum PaymentMethodKind {
    CARD("card"),
    BANK_DEBIT("us_bank_account", "sepa_debit", "bacs_debit"),
    WALLET("link", "google_pay");

    public static final List<PaymentMethodKind> ENTRIES = Arrays.asList(values());

    public final List<String> codes;

    PaymentMethodKind(String... codes) {
        this.codes = Arrays.asList(codes);
    }
}
