package app.challenge;

/** Values of one transaction; no member is read yet. */
public final class TransactionInfo {
}
