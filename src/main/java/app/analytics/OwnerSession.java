/*
 * Session state carrying one session id string. Equality and hash code follow that id alone, and
 * parcelling writes only the id. SessionCleanup looks for this type before it sets f9.f_2.a to
 * false.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import gp.SessionCreator;

import kotlin.jvm.internal.Intrinsics;

public final class OwnerSession implements SessionState {
    public static final Parcelable.Creator<OwnerSession> CREATOR = new SessionCreator(8);
    public final String sessionId;

    public OwnerSession(String id) {
        // A null id throws here, so equals, hashCode and writeToParcel can rely on sessionId being
        // set.
        Intrinsics.checkNotNullParameter(id, "id");
        this.sessionId = id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwnerSession)) {
            return false;
        }
        // Two owners with the same id are equal, even when they are separate objects.
        return Intrinsics.areEqual(this.sessionId, ((OwnerSession) obj).sessionId);
    }

    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    public final String toString() {
        return "Owner(id=" + this.sessionId + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.sessionId);
    }
}
