package dr;

import parcels.TextParcelable;

/** Stand-in for the bank-linking SDK's screen content (not served): its text. */
public final class Content extends TextParcelable {
    public static final Creator<Content> CREATOR = TextParcelable.creator(Content::new, Content[]::new);

    public Content(String text) {
        super(text);
    }
}
