package dr;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** Stand-in for the bank-linking SDK's screen content (not served): its text. */
public final class Content implements Parcelable {
    public static final Creator<Content> CREATOR = new Creator<Content>() {
        @Override
        public Content createFromParcel(Parcel parcel) {
            return new Content(parcel.readString());
        }

        @Override
        public Content[] newArray(int size) {
            return new Content[size];
        }
    };
    public final String text;

    public Content(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Content && Objects.equals(text, ((Content) other).text);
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
