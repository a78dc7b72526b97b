/*
 * Wraps one non-null Payload as a Parcelable, delegating equality, hashing and writing to it.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import mq.Payload;
import or.StateCreator;

public final class PayloadState implements Parcelable {
    public static final Parcelable.Creator<PayloadState> CREATOR = new StateCreator(4);
    public final Payload payload;

    public PayloadState(Payload payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.payload = payload;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayloadState)) {
            return false;
        }
        return Intrinsics.areEqual(this.payload, ((PayloadState) obj).payload);
    }

    public final int hashCode() {
        return this.payload.hashCode();
    }

    public final String toString() {
        return "State(payload=" + this.payload + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Calling payload.writeToParcel directly writes no class name, unlike writeParcelable, so
        // whatever reads this parcel must already know the concrete Payload type.
        this.payload.writeToParcel(parcel, flags);
    }
}
