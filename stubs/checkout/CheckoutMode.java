// Stand-in for the payment sheet's checkout mode (not served).
package checkout;

public interface CheckoutMode {
}
