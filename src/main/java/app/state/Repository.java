package app.state;

/**
 * A bank-linking repository; PaymentRepository is the one in this package.
 */
public interface Repository {
}
