/*
 * Wraps one Content value, which may be null, as a Parcelable with value-based equals and
 * hashCode. Writing goes through writeParcelable, and the shared StateCreator is the reader.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import dr.Content;
import kotlin.jvm.internal.Intrinsics;
import or.StateCreator;

public final class ContentState implements Parcelable {
    public static final Parcelable.Creator<ContentState> CREATOR = new StateCreator(6);
    public final Content content;

    public ContentState(Content content) {
        this.content = content;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentState)) {
            return false;
        }
        return Intrinsics.areEqual(this.content, ((ContentState) obj).content);
    }

    public final int hashCode() {
        Content content = this.content;
        // The constructor has no null check, unlike the other state wrappers, so a null content
        // hashes to 0 and two null-content states are equal.
        if (content == null) {
            return 0;
        }
        return content.hashCode();
    }

    public final String toString() {
        return "State(content=" + this.content + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // writeParcelable records the runtime class of content ahead of its data, and writes a
        // null marker when content is null.
        parcel.writeParcelable(this.content, flags);
    }
}
