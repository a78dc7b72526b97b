package payment;

/**
 * A card number that a frame carried and CardValidator accepted.
 */
public final class CardNumber {
    public final String number;

    public CardNumber(String number) {
        this.number = number;
    }
}
