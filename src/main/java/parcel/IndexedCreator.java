/*
 * One Parcelable.Creator serves eight card brands. The index set at construction picks the brand
 * both when reading and when making arrays, so a creator built with another brand's index returns
 * that other brand.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.cards.brand.AmericanExpress;
import app.cards.brand.DinersClub;
import app.cards.brand.Discover;
import app.cards.brand.Jcb;
import app.cards.brand.MasterCard;
import app.cards.brand.UnionPay;
import app.cards.brand.Unknown;
import app.cards.brand.Visa;

/**
 * Creator of the card brands, by index: 10 AmericanExpress, 11 DinersClub, 12 Discover, 13 Jcb,
 * 14 MasterCard, 15 UnionPay, 16 Unknown, 17 Visa. A brand parcels only a constant 1, so reading
 * gives back its singleton.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // The constant is read and dropped so that the parcel position moves past it; the brand is
        // chosen by index alone.
        parcel.readInt();
        switch (index) {
            case 10:
                return AmericanExpress.americanExpress;
            case 11:
                return DinersClub.dinersClub;
            case 12:
                return Discover.discover;
            case 13:
                return Jcb.jcb;
            case 14:
                return MasterCard.masterCard;
            case 15:
                return UnionPay.unionPay;
            case 16:
                return Unknown.unknownBrand;
            // The default covers 17 and any index outside 10 to 16, so all of them return Visa.
            default:
                return Visa.visa;
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (index) {
            case 10:
                return new AmericanExpress[size];
            case 11:
                return new DinersClub[size];
            case 12:
                return new Discover[size];
            case 13:
                return new Jcb[size];
            case 14:
                return new MasterCard[size];
            case 15:
                return new UnionPay[size];
            case 16:
                return new Unknown[size];
            // Arrays follow the same mapping, so an index outside 10 to 16 gives a Visa array.
            default:
                return new Visa[size];
        }
    }
}
