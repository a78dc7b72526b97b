/*
 * Unlike androidx.media's class, this stub has no CREATOR to read it back.
 */
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

/** Stand-in for androidx.media's MediaSessionCompat.ResultReceiverWrapper (not served): its receiver. */
public class MediaSessionCompat$ResultReceiverWrapper implements Parcelable {
    public ResultReceiver resultReceiver;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        resultReceiver.writeToParcel(parcel, flags);
    }
}
