/*
 * Picks the class by type for both parcels and arrays: 4, 5 and 6 as listed, and any other value,
 * not only 7, as CustomSuccessMessageState.
 */
package or;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.ContentState;
import app.state.CustomSuccessMessageState;
import app.state.ErrorState;
import app.state.PayloadState;

import dr.Content;
import mq.Payload;
import rr.SuccessMessage;

/**
 * Stand-in for the bank-linking SDK's merged Parcelable creator of the saved screen states:
 * 4 PayloadState, 5 ErrorState, 6 ContentState, 7 CustomSuccessMessageState.
 */
public final class StateCreator implements Parcelable.Creator {
    public final int type;

    public StateCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 4:
                return new PayloadState(Payload.CREATOR.createFromParcel(parcel));
            case 5:
                return new ErrorState((Throwable) parcel.readSerializable());
            case 6:
                return new ContentState(parcel.readParcelable(Content.class.getClassLoader()));
            default:
                return new CustomSuccessMessageState(parcel.readParcelable(SuccessMessage.class.getClassLoader()));
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (type) {
            case 4:
                return new PayloadState[size];
            case 5:
                return new ErrorState[size];
            case 6:
                return new ContentState[size];
            default:
                return new CustomSuccessMessageState[size];
        }
    }
}
