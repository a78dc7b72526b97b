// Stand-in for the payment sheet's Google Pay selection (not served).
package selection;

public final class GooglePaySelection extends SelectedPayment {
    public static final GooglePaySelection INSTANCE = new GooglePaySelection();

    private GooglePaySelection() {
    }
}
