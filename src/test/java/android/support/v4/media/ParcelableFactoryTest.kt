/*
 * Robolectric tests for ParcelableFactory, whose integer code selects the type a parcel is read
 * back as. Each case writes a value, reads it through a factory built with one code, and checks
 * that its fields survive. A second test covers how a platform MediaDescription's extras become a
 * MediaDescriptionCompat.
 */
package android.support.v4.media

import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.media.session.ParcelableVolumeInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.roundTrip

@RunWith(RobolectricTestRunner::class)
class ParcelableFactoryTest {
    /**
     * A new factory is built for every call, so each code is checked on its own, and the cast
     * after each read shows which type that code produced.
     */
    private fun read(code: Int, value: Parcelable) = roundTrip(value, ParcelableFactory(code))

    @Test
    fun eachCodeReadsWhatItsTypeWrites() {
        val rating = read(3, RatingCompat(4.5f, 5)) as RatingCompat
        // The value and the rating type are compared as one pair, so a mismatch in either shows up
        // in a single message.
        assertEquals(4.5f to 5, rating.value to rating.type)
        val volume = read(7, ParcelableVolumeInfo().apply { volumeType = 1; audioStream = 2; controlType = 3; maxVolume = 4; currentVolume = 5 }) as ParcelableVolumeInfo
        assertEquals(listOf(1, 2, 3, 4, 5), listOf(volume.volumeType, volume.audioStream, volume.controlType, volume.maxVolume, volume.currentVolume))
        val result = read(10, intents.IntentHolder(7, null)) as intents.IntentHolder
        assertEquals(7, result.resultCode)
        // A null data field must come back as null, not as an empty value.
        assertNull(result.data)
        val flagged = read(12, flags.ParcelableFlagHolder("f").apply { flag = true }) as flags.ParcelableFlagHolder
        assertEquals("f" to true, flagged.text to flagged.flag)
        val counted = read(17, counter.ParcelableCounter("c").apply { count = 3 }) as counter.ParcelableCounter
        assertEquals("c" to 3, counted.text to counted.count)
        val titled = read(27, titled.ParcelableTitled(9, "who")) as titled.ParcelableTitled
        assertEquals(9 to "who", titled.requestCode to titled.who)
        // A code outside the ones listed, such as 99, still reads back, as ParcelableDefault.
        assertEquals("d", (read(99, fallback.ParcelableDefault("d")) as fallback.ParcelableDefault).text)
        // Code 4 is checked through newArray instead of a parcel: the array's element type must be
        // the queue item class.
        assertEquals(android.support.v4.media.session.`MediaSessionCompat$QueueItem`::class.java, ParcelableFactory(4).newArray(2).javaClass.componentType)
    }

    @Test
    fun aMediaDescriptionTakesItsUriFromTheCompatExtras() {
        val uri = Uri.parse("content://media/1")
        val onlyCompatKeys = Bundle().apply {
            putParcelable("android.support.v4.media.description.MEDIA_URI", uri)
            putBoolean("android.support.v4.media.description.NULL_BUNDLE_FLAG", true)
        }
        // A bundle holding only the compat URI and null-bundle keys yields the URI but no extras
        // at all.
        val bare = read(1, MediaDescription.Builder().setMediaId("m").setExtras(onlyCompatKeys).build()) as MediaDescriptionCompat
        assertEquals(uri, bare.mediaUri)
        assertNull(bare.extras)

        // Once the bundle also has a key of its own, only that key remains in extras, and the
        // framework description stays reachable with its media id.
        val own = Bundle(onlyCompatKeys).apply { putString("own", "kept") }
        val kept = read(1, MediaDescription.Builder().setMediaId("m").setExtras(own).build()) as MediaDescriptionCompat
        assertEquals(uri, kept.mediaUri)
        assertEquals(setOf("own"), kept.extras!!.keySet())
        assertEquals("m", (kept.descriptionFwk as MediaDescription).mediaId)
    }
}
