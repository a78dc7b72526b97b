/*
 * Turns Parcel data back into objects for many parcelable types through one creator, choosing the
 * type by the integer given to the constructor. newArray and createFromParcel switch on that same
 * number, so case N in one must build the same type as case N in the other. Any value outside 0 to
 * 28 reaches the default branch in both methods and yields the fallback type. Most cases hand the
 * Parcel to the target type's own constructor, but a few read fields inline here, so their read
 * order must match the order in which those objects were written.
 */
package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import bundles.ParcelableBundle;

import state.RatingFloat;
import state.RatingInt;
import state.RatingLong;

import counter.ParcelableCounter;

import messaging.ParcelableEvent;
import messaging.ParcelableFlags;
import messaging.ParcelableMessage;
import messaging.ParcelableState;

import intents.IntentSenderHolder;

import kotlin.jvm.internal.Intrinsics;

import flags.ParcelableFlagHolder;

import loader.ClassLoaderAnchor;

import index.ParcelableIndex;

import requests.ParcelableRequest;
import requests.ParcelableResponse;

import java.util.Objects;

public final class ParcelableFactory implements Parcelable.Creator {
    // Selects which parcelable type this creator reads and allocates.
    public final int type;

    /**
     * Any int is accepted without a range check; an unknown value is not rejected but silently
     * selects the default branch.
     */
    public ParcelableFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object[] newArray(int size) {
        // Each array's component type matches what createFromParcel builds for the same number, so
        // the framework can store unparcelled items in it; size goes straight to the allocation,
        // so a negative size throws NegativeArraySizeException.
        switch (this.type) {
            case 0:
                return new MediaBrowserCompat$MediaItem[size];
            case 1:
                return new MediaDescriptionCompat[size];
            case 2:
                return new MediaMetadataCompat[size];
            case 3:
                return new RatingCompat[size];
            case 4:
                return new MediaSessionCompat$QueueItem[size];
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper[size];
            case 6:
                return new MediaSessionCompat$Token[size];
            case 7:
                return new ParcelableVolumeInfo[size];
            case 8:
                return new PlaybackStateCompat[size];
            case 9:
                return new ParcelableBundle[size];
            case 10:
                return new intents.IntentHolder[size];
            case 11:
                return new IntentSenderHolder[size];
            case 12:
                return new ParcelableFlagHolder[size];
            case 13:
                return new ParcelableIndex[size];
            case 14:
                return new RatingFloat[size];
            case 15:
                return new RatingInt[size];
            case 16:
                return new RatingLong[size];
            case 17:
                return new ParcelableCounter[size];
            case 18:
                return new ParcelableEvent[size];
            case 19:
                return new ParcelableMessage[size];
            case 20:
                return new ParcelableFlags[size];
            case 21:
                return new ParcelableState[size];
            case 22:
                return new variants.ParcelableAlpha[size];
            case 23:
                return new variants.ParcelableBeta[size];
            case 24:
                return new variants.ParcelableGamma[size];
            case 25:
                return new ParcelableResponse[size];
            case 26:
                return new ParcelableRequest[size];
            case 27:
                return new titled.ParcelableTitled[size];
            case 28:
                return new details.ParcelableExtras[size];
            default:
                return new fallback.ParcelableDefault[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These locals serve as defaults for cases 12, 10 and 11, and 1; each starts false or
        // null, so a branch whose optional read is skipped leaves it at that value.
        boolean flagValue = false;
        Intent intent = null;
        Uri uri = null;
        switch (this.type) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                // Case 1 reads a framework MediaDescription and copies its fields into a
                // MediaDescriptionCompat; if the framework creator returns null, the switch is
                // left by break and the method returns null.
                MediaDescription mediaDescription = (MediaDescription) MediaDescription.CREATOR.createFromParcel(parcel);
                if (mediaDescription != null) {
                    // A type-0 TypedHolder is used here only as eight untyped slots for
                    // constructor arguments; note that seventh holds the media URI and eighth the
                    // extras, the reverse of the constructor's argument order.
                    TypedHolder typedHolder = new TypedHolder(0);
                    typedHolder.first = mediaDescription.getMediaId();
                    typedHolder.second = mediaDescription.getTitle();
                    typedHolder.third = mediaDescription.getSubtitle();
                    typedHolder.fourth = mediaDescription.getDescription();
                    typedHolder.fifth = mediaDescription.getIconBitmap();
                    typedHolder.sixth = mediaDescription.getIconUri();
                    Bundle extras = mediaDescription.getExtras();
                    if (extras != null) {
                        // The class loader must be set before getParcelable so that the Uri stored
                        // inside the extras can be unparcelled.
                        extras.setClassLoader(ClassLoaderAnchor.class.getClassLoader());
                        uri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    }
                    // When the extras carried a URI, the two marker keys are removed. Example:
                    // extras holding only MEDIA_URI and NULL_BUNDLE_FLAG have size 2, so the whole
                    // bundle becomes null; extras with one more key keep that key and lose both
                    // markers.
                    if (uri != null) {
                        if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                            extras = null;
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    typedHolder.eighth = extras;
                    // A URI found in the extras wins; otherwise the framework description's own
                    // getMediaUri value is used.
                    if (uri != null) {
                        typedHolder.seventh = uri;
                    } else {
                        typedHolder.seventh = mediaDescription.getMediaUri();
                    }
                    MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat((String) typedHolder.first, (CharSequence) typedHolder.second, (CharSequence) typedHolder.third, (CharSequence) typedHolder.fourth, (Bitmap) typedHolder.fifth, (Uri) typedHolder.sixth, (Bundle) typedHolder.eighth, (Uri) typedHolder.seventh);
                    // The compat object keeps a link to the framework object it was built from.
                    mediaDescriptionCompat.descriptionFwk = mediaDescription;
                    return mediaDescriptionCompat;
                }
                break;
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                // The wire holds the int before the float, while the constructor takes (value,
                // type), so the two reads and the argument order must not be aligned by position.
                int ratingType = parcel.readInt();
                float ratingValue = parcel.readFloat();
                return new RatingCompat(ratingValue, ratingType);
            case 4:
                return new MediaSessionCompat$QueueItem(parcel);
            case 5:
                MediaSessionCompat$ResultReceiverWrapper wrapper = new MediaSessionCompat$ResultReceiverWrapper();
                // The wrapper is built empty and its receiver is read with the platform
                // ResultReceiver creator.
                wrapper.resultReceiver = (ResultReceiver) ResultReceiver.CREATOR.createFromParcel(parcel);
                return wrapper;
            case 6:
                // Passing a null class loader to readParcelable makes it use the default loader.
                return new MediaSessionCompat$Token(parcel.readParcelable((ClassLoader) null));
            case 7:
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                // The five ints are assigned in wire order, not field order. The last int read
                // goes to audioStream.
                parcelableVolumeInfo.volumeType = parcel.readInt();
                parcelableVolumeInfo.controlType = parcel.readInt();
                parcelableVolumeInfo.maxVolume = parcel.readInt();
                parcelableVolumeInfo.currentVolume = parcel.readInt();
                parcelableVolumeInfo.audioStream = parcel.readInt();
                return parcelableVolumeInfo;
            case 8:
                return new PlaybackStateCompat(parcel);
            case 9:
                return new ParcelableBundle(parcel);
            case 10:
                // Wire format: an int result code, then an int presence flag; the Intent follows
                // only when the flag is non-zero, otherwise intent stays null.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int resultCode = parcel.readInt();
                if (parcel.readInt() != 0) {
                    intent = (Intent) Intent.CREATOR.createFromParcel(parcel);
                }
                return new intents.IntentHolder(resultCode, intent);
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                // The sender must be present, since checkNotNull throws on null, but the Intent
                // may be null; the two ints after it are read as mask first, then values.
                Parcelable sender = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(sender);
                intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int flagsMask = parcel.readInt();
                int flagsValues = parcel.readInt();
                IntentSender intentSender = (IntentSender) sender;
                return new IntentSenderHolder(intentSender, intent, flagsMask, flagsValues);
            case 12:
                // The holder's constructor consumes its own fields first; the flag byte comes
                // after them, and any non-zero byte counts as true.
                ParcelableFlagHolder parcelableFlagHolder = new ParcelableFlagHolder(parcel);
                if (parcel.readByte() != 0) {
                    flagValue = true;
                }
                parcelableFlagHolder.flag = flagValue;
                return parcelableFlagHolder;
            case 13:
                // Cases 13 to 16 each read exactly one primitive, and the Kotlin null check throws
                // if the Parcel itself is null.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ParcelableIndex(parcel.readInt());
            case 14:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new RatingFloat(parcel.readFloat());
            case 15:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new RatingInt(parcel.readInt());
            case 16:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new RatingLong(parcel.readLong());
            case 17:
                // The count int is read only after whatever the ParcelableCounter constructor has
                // consumed.
                ParcelableCounter parcelableCounter = new ParcelableCounter(parcel);
                parcelableCounter.count = parcel.readInt();
                return parcelableCounter;
            case 18:
                return new ParcelableEvent(parcel);
            case 19:
                return new ParcelableMessage(parcel);
            case 20:
                return new ParcelableFlags(parcel);
            case 21:
                return new ParcelableState(parcel);
            case 22:
                return new variants.ParcelableAlpha(parcel);
            case 23:
                return new variants.ParcelableBeta(parcel);
            case 24:
                return new variants.ParcelableGamma(parcel);
            case 25:
                return new ParcelableResponse(parcel);
            case 26:
                return new ParcelableRequest(parcel);
            case 27:
                // The string precedes the int on the wire although the constructor takes the int
                // first; a null string makes requireNonNull throw NullPointerException.
                String who = parcel.readString();
                Objects.requireNonNull(who);
                return new titled.ParcelableTitled(parcel.readInt(), who);
            case 28:
                return new details.ParcelableExtras(parcel);
            // Every type outside 0 to 28 ends here, matching the default branch of newArray.
            default:
                return new fallback.ParcelableDefault(parcel);
        }
        // Reached only from case 1, when the framework description came back null.
        return null;
    }
}
