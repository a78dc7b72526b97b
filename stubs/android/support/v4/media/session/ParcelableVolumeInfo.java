package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for androidx.media's ParcelableVolumeInfo (not served); written in the order volumeType,
 * controlType, maxVolume, currentVolume, audioStream.
 */
public class ParcelableVolumeInfo implements Parcelable {
    public int volumeType;
    public int audioStream;
    public int controlType;
    public int maxVolume;
    public int currentVolume;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(volumeType);
        parcel.writeInt(controlType);
        parcel.writeInt(maxVolume);
        parcel.writeInt(currentVolume);
        parcel.writeInt(audioStream);
    }
}
