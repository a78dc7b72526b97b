/*
 * Session state that holds no data: any two instances compare equal by type and share one constant
 * hash code. Parcelling writes a single int, and the Parcelable creator is a SessionCreator built
 * with 7.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import gp.SessionCreator;

import kotlin.jvm.internal.Intrinsics;

public final class ObserverSession implements SessionState {
    public static final ObserverSession INSTANCE = new ObserverSession();
    public static final Parcelable.Creator<ObserverSession> CREATOR = new SessionCreator(7);

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ObserverSession;
    }

    /**
     * A constant hash keeps hashCode consistent with equals, which holds for every pair of
     * ObserverSession objects.
     */
    public final int hashCode() {
        return 642243785;
    }

    public final String toString() {
        return "Observer";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes 1 as the whole payload, since the object has no fields to save.
        parcel.writeInt(1);
    }
}
