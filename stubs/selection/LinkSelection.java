// Stand-in for the payment sheet's Link selection (not served).
package selection;

public final class LinkSelection extends SelectedPayment {
    public static final LinkSelection INSTANCE = new LinkSelection();

    private LinkSelection() {
    }
}
