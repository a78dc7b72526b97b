/*
 * Wraps one non-null SuccessMessage as a Parcelable, with equality and hashing delegated to the
 * message. ResultSender builds it when a result is stored in a SavedStateHandle.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import or.StateCreator;
import rr.SuccessMessage;

public final class CustomSuccessMessageState implements Parcelable {
    public static final Parcelable.Creator<CustomSuccessMessageState> CREATOR = new StateCreator(7);
    public final SuccessMessage customSuccessMessage;

    public CustomSuccessMessageState(SuccessMessage customSuccessMessage) {
        // Rejecting null here lets hashCode and writeToParcel use the message without checks.
        Intrinsics.checkNotNullParameter(customSuccessMessage, "customSuccessMessage");
        this.customSuccessMessage = customSuccessMessage;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomSuccessMessageState)) {
            return false;
        }
        return Intrinsics.areEqual(this.customSuccessMessage, ((CustomSuccessMessageState) obj).customSuccessMessage);
    }

    public final int hashCode() {
        // The constructor guarantees customSuccessMessage is non-null, so no null branch is needed
        // here.
        return this.customSuccessMessage.hashCode();
    }

    public final String toString() {
        return "State(customSuccessMessage=" + this.customSuccessMessage + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // writeParcelable writes the message's class name before its data, so the reader can
        // rebuild the concrete type.
        parcel.writeParcelable(this.customSuccessMessage, flags);
    }
}
