/*
 * Abstract Parcelable base for card brands, holding only a final display name.
 */
package app.cards.brand;

import android.os.Parcelable;

public abstract class CardBrand implements Parcelable {
    public final String displayName;

    public CardBrand(String displayName) {
        this.displayName = displayName;
    }
}
