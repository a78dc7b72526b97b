package mq;

import parcels.TextParcelable;

/** Stand-in for the bank-linking SDK's screen payload (not served): its text. */
public final class Payload extends TextParcelable {
    public static final Creator<Payload> CREATOR = TextParcelable.creator(Payload::new, Payload[]::new);

    public Payload(String text) {
        super(text);
    }
}
