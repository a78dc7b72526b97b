// The library Parcelables that carry one text (not served; the stand-ins that extend this name
// them): the text is all they write to a parcel and read back, and two of one class with equal
// texts are equal.
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;
import java.util.function.Function;
import java.util.function.IntFunction;

public class TextParcelable implements Parcelable {
    public final String text;

    public TextParcelable(String text) {
        this.text = text;
    }

    public TextParcelable(Parcel parcel) {
        this(parcel.readString());
    }

    /** A creator that makes each value from its text. */
    public static <T extends TextParcelable> Creator<T> creator(Function<String, T> fromText, IntFunction<T[]> array) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel parcel) {
                return fromText.apply(parcel.readString());
            }

            @Override
            public T[] newArray(int size) {
                return array.apply(size);
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Objects.equals(text, ((TextParcelable) other).text);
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
