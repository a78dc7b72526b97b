/*
 * Wraps a non-null Throwable as a Parcelable. It is written with Java serialization, and equals
 * and hashCode go to the Throwable.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import or.StateCreator;

public final class ErrorState implements Parcelable {
    public static final Parcelable.Creator<ErrorState> CREATOR = new StateCreator(5);
    public final Throwable error;

    public ErrorState(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        // Throwable does not override equals, so unless the error's class does, two states are
        // equal only when they hold the same error instance.
        return Intrinsics.areEqual(this.error, ((ErrorState) obj).error);
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "State(error=" + this.error + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Throwable implements Serializable, so the whole error, including its cause and stack
        // trace, is serialized into the parcel.
        parcel.writeSerializable(this.error);
    }
}
