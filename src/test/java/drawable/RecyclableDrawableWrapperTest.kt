/*
 * Checks how RecyclableDrawableWrapper sizes, hands out and frees what it wraps, using
 * Robolectric's application context. A plain bitmap drawable is sized from its bitmap, and get
 * returns a new drawable over the same bitmap. A GIF drawable is sized as its decoder plus its
 * first frame, and recycling it stops playback and drops both.
 */
package drawable

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.gifdecoder.GifHeaderParser
import com.bumptech.glide.gifdecoder.StandardGifDecoder
import com.bumptech.glide.load.resource.UnitTransformation
import com.bumptech.glide.load.resource.gif.GifBitmapProvider
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.util.Util
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecyclableDrawableWrapperTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aPlainDrawableCountsFourBytesAPixelAndIsHandedOutAsACopy() {
        val drawable = BitmapDrawable(context.resources, Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888))
        val resource = RecyclableDrawableWrapper(drawable, 0)
        // At four bytes a pixel under ARGB_8888, 100 × 50 pixels gives 20000.
        assertEquals(20000, resource.size)
        val copy = resource.get() as BitmapDrawable
        assertNotSame(drawable, copy)
        // The copy is a different drawable but holds the same bitmap object, so no pixel memory is
        // duplicated.
        assertSame(drawable.bitmap, copy.bitmap)
        assertEquals(BitmapDrawable::class.java, resource.resourceClass)
    }

    @Test
    fun aGifCountsItsDecoderAndFrameAndFreesThemWhenRecycled() {
        // A one-pixel GIF: header, two-colour table, one image.
        val gif = byteArrayOf(0x47, 0x49, 0x46, 0x38, 0x39, 0x61, 1, 0, 1, 0, 0x80.toByte(), 0, 0, -1, -1, -1, 0, 0, 0,
            0x21, 0xf9.toByte(), 4, 0, 0, 0, 0, 0, 0x2c, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3b)
        val glide = Glide.get(context)
        val decoder = StandardGifDecoder(GifBitmapProvider(glide.bitmapPool, glide.arrayPool),
            GifHeaderParser().setData(gif).parseHeader(), ByteBuffer.wrap(gif), 1)
        // advance has to run before nextFrame so that the decoder sits on the first frame.
        decoder.advance()
        val firstFrame = decoder.nextFrame!!
        val drawable = GifDrawable(context, decoder, UnitTransformation.get(), 1, 1, firstFrame)
        val resource = RecyclableDrawableWrapper(drawable, 1)
        // The expected size is the decoder's byteSize plus the first frame's bitmap bytes as Util
        // works them out from its size and config.
        assertEquals(decoder.byteSize + Util.getBitmapByteSize(firstFrame), resource.size)
        resource.initialize()
        // The drawable is started after initialize so that recycle has a running drawable to stop.
        drawable.start()
        resource.recycle()
        assertFalse(drawable.isRunning)
        assertNull(drawable.firstFrame)
        assertNull(decoder.data)
        assertEquals(GifDrawable::class.java, resource.resourceClass)
    }
}
