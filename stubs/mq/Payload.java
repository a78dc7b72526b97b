package mq;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** Stand-in for the bank-linking SDK's screen payload (not served): its text. */
public final class Payload implements Parcelable {
    public static final Creator<Payload> CREATOR = new Creator<Payload>() {
        @Override
        public Payload createFromParcel(Parcel parcel) {
            return new Payload(parcel.readString());
        }

        @Override
        public Payload[] newArray(int size) {
            return new Payload[size];
        }
    };
    public final String text;

    public Payload(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Payload && Objects.equals(text, ((Payload) other).text);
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
