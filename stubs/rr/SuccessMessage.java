package rr;

import parcels.TextParcelable;

/** Stand-in for the bank-linking SDK's custom success message (not served): its text. */
public final class SuccessMessage extends TextParcelable {
    public static final Creator<SuccessMessage> CREATOR = TextParcelable.creator(SuccessMessage::new, SuccessMessage[]::new);

    public SuccessMessage(String text) {
        super(text);
    }
}
