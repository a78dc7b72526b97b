package rr;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** Stand-in for the bank-linking SDK's custom success message (not served): its text. */
public final class SuccessMessage implements Parcelable {
    public static final Creator<SuccessMessage> CREATOR = new Creator<SuccessMessage>() {
        @Override
        public SuccessMessage createFromParcel(Parcel parcel) {
            return new SuccessMessage(parcel.readString());
        }

        @Override
        public SuccessMessage[] newArray(int size) {
            return new SuccessMessage[size];
        }
    };
    public final String text;

    public SuccessMessage(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SuccessMessage && Objects.equals(text, ((SuccessMessage) other).text);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(text);
    }
}
