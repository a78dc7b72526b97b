package gp;

import android.os.Parcel;
import android.os.Parcelable;

import app.analytics.ObserverSession;
import app.analytics.OwnerSession;

/** Stand-in for the payments SDK's merged Parcelable creator: 7 ObserverSession, 8 OwnerSession. */
public final class SessionCreator implements Parcelable.Creator {
    public final int type;

    public SessionCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (type == 7) {
            parcel.readInt();
            return ObserverSession.INSTANCE;
        }
        return new OwnerSession(parcel.readString());
    }

    @Override
    public Object[] newArray(int size) {
        return type == 7 ? new ObserverSession[size] : new OwnerSession[size];
    }
}
