/*
 * Exercises CompatHolder, whose behaviour depends on the constructor argument: an integer kind, or
 * an object such as an option set, a future, audio attributes, a view or an insets controller.
 * Each test builds one kind of holder and checks what that kind does. The areas covered are font
 * choice and loading, packed text sizes read from a Base64 parcel, WebVTT cues parsed from MP4
 * boxes, capture options and lens filters, and several small wrappers. value returns the object a
 * holder wraps, so tests cast it to the type they expect.
 */
package app.compat

import android.graphics.Typeface
import android.net.Uri
import android.os.Parcel
import android.util.Base64
import android.util.SparseArray
import android.view.View
import androidx.compose.ui.unit.TextUnit
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry
import androidx.core.provider.FontsContractCompat.FontInfo
import camera.MutableOptionSet
import capture.CaptureUseCase
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.text.Cue
import com.perzsi.mostowfast.R
import fonts.TypefaceLoader
import futures.ChainedFuture
import manifest.Manifest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import subtitles.ParseOptions
import subtitles.TimedCues
import targets.TargetOptions
import textunits.TextSize
import viewcompat.InsetsControllerApi30
import java.io.ByteArrayInputStream
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap

@RunWith(RobolectricTestRunner::class)
class CompatHolderTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun fontsAreMatchedByWeightAndStyleAndLoadedThroughATempFile() {
        val holder = CompatHolder(13)
        val files = arrayOf(FontInfo(Uri.EMPTY, 0, 400, false, 0), FontInfo(Uri.EMPTY, 0, 700, true, 0), FontInfo(Uri.EMPTY, 0, 700, false, 0))
        // The file is chosen by matching both weight and italic flag. NORMAL gets the upright 400,
        // BOLD_ITALIC the italic 700, and BOLD the upright 700, even though the italic 700 comes
        // first in the array.
        assertSame(files[0], holder.selectFontFile(Typeface.NORMAL, files))
        assertSame(files[1], holder.selectFontFile(Typeface.BOLD_ITALIC, files))
        assertSame(files[2], holder.selectFontFile(Typeface.BOLD, files))
        // With no URIs the result is null, not a default typeface.
        assertNull(holder.createFromUris(context, emptyArray(), Typeface.NORMAL))

        // The stream is loaded through a temporary file in the cache dir. The file count before
        // and after must match, so that file is removed afterwards.
        val before = context.cacheDir.list()!!.size
        assertNotNull(holder.createFromStream(context, ByteArrayInputStream(ByteArray(16))))
        assertEquals(before, context.cacheDir.list()!!.size)

        val family = FontFamilyFilesResourceEntry(arrayOf(FontFileResourceEntry("regular", 400, false, null, 0, R.drawable.plus), FontFileResourceEntry("bold", 700, false, null, 0, R.drawable.minus)))
        val typeface = holder.createTypeface(context, family, context.resources, Typeface.BOLD)
        // BOLD resolves to the 700 entry. The typeface is cached under resources, resource id,
        // file name "bold", index 0 and style. The holder keeps the family in a map keyed by Long.
        assertSame(typeface, TypefaceLoader.cache.get(TypefaceLoader.cacheKey(context.resources, R.drawable.minus, "bold", 0, Typeface.BOLD)))
        @Suppress("UNCHECKED_CAST")
        val families = holder.value as ConcurrentHashMap<Long, FontFamilyFilesResourceEntry>
        assertEquals(listOf(family), families.values.toList())
    }

    @Test
    fun dimensionsAreReadFromAParcelByTheirUnitMarker() {
        val parcel = Parcel.obtain()
        // Each dimension is a marker byte followed by a float. Marker 1 is read as SP, marker 2 as
        // EM, and marker 0, with no float, as unspecified. After the three reads nothing is left.
        parcel.writeByte(1)
        parcel.writeFloat(16f)
        parcel.writeByte(2)
        parcel.writeFloat(1.5f)
        parcel.writeByte(0)
        // The holder gets the parcel's bytes as Base64 text, so recycling the parcel straight away
        // does not affect the reads.
        val holder = CompatHolder(Base64.encodeToString(parcel.marshall(), 0))
        parcel.recycle()
        assertEquals(TextUnit(16f, TextUnit.SP).packedValue, holder.readDimension())
        assertEquals(TextUnit(1.5f, TextUnit.EM).packedValue, holder.readDimension())
        assertEquals(TextSize.UNSPECIFIED, holder.readDimension())
        assertEquals(0, holder.available())
    }

    /**
     * A box is a 4-byte big-endian size that counts its own 8-byte header, then a 4-byte type,
     * then the payload. For example, payl with the 14-byte text below is 22 bytes long.
     */
    private fun box(type: String, payload: ByteArray) =
        ByteBuffer.allocate(8 + payload.size).putInt(8 + payload.size).put(type.toByteArray()).put(payload).array()

    @Test
    fun webVttCuesAreReadFromMp4Boxes() {
        val cue = box("vttc", box("sttg", "align:start".toByteArray()) + box("payl", " <b>Hello</b> ".toByteArray()))
        // vtte adds no cue, and the empty second vttc still yields a cue with empty text. So both
        // cues arrive in a single TimedCues.
        val data = cue + box("vtte", ByteArray(0)) + box("vttc", ByteArray(0))
        val out = mutableListOf<TimedCues>()
        CompatHolder(27).parseCues(data, 0, data.size, ParseOptions(), out::add)
        val cues = out.single().cues.map { it as Cue }
        // Tags and surrounding spaces are stripped, so " <b>Hello</b> " reads as Hello. The
        // setting align:start maps to ALIGN_NORMAL.
        assertEquals(listOf("Hello", ""), cues.map { it.text.toString() })
        assertEquals(android.text.Layout.Alignment.ALIGN_NORMAL, cues[0].textAlignment)
        // The data carries no timing, so the start time is C.TIME_UNSET.
        assertEquals(C.TIME_UNSET, out.single().startTimeUs)
        assertEquals(2, CompatHolder(27).parse(data, data.size, 0).cues.single().cues.size)
        // A length of 4 cuts the first box header short, and this is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { CompatHolder(27).parseCues(data, 0, 4, ParseOptions()) {} }
    }

    @Test
    fun captureConfigGetsItsTargetClassAndAName() {
        val options = CompatHolder(5).value as MutableOptionSet
        // A new capture config gets CaptureUseCase as TARGET_CLASS and a default TARGET_NAME made
        // of the class name, a hyphen and a suffix.
        assertSame(CaptureUseCase::class.java, options.retrieveOption(TargetOptions.TARGET_CLASS))
        assertTrue((options.retrieveOption(TargetOptions.TARGET_NAME) as String).startsWith("capture.CaptureUseCase-"))

        val named = MutableOptionSet.create().apply { insertOption(TargetOptions.TARGET_NAME, "preview") }
        val holder = CompatHolder(named)
        // A name already in the options is kept. A TARGET_CLASS other than CaptureUseCase makes
        // the constructor throw.
        assertEquals("preview", holder.getCameraInfo().options.retrieveOption(TargetOptions.TARGET_NAME))
        val other = MutableOptionSet.create().apply { insertOption(TargetOptions.TARGET_CLASS, String::class.java) }
        assertThrows(IllegalArgumentException::class.java) { CompatHolder(other) }

        val filters = CompatHolder(0)
        // Lens facings form a set, so adding 1 twice leaves one entry. A negative value is
        // rejected.
        filters.addLensFacing(1)
        filters.addLensFacing(1)
        assertEquals(1, (filters.value as Set<*>).size)
        assertThrows(IllegalArgumentException::class.java) { filters.addLensFacing(-1) }
    }

    @Test
    fun otherKinds() {
        val chain = CompatHolder(ChainedFuture(), 6)
        // The first completer is accepted, and toString describes it as FutureChain. Giving the
        // same holder a second completer makes toString throw.
        CallbackToFutureAdapter.getFuture { completer -> assertTrue(chain.toString(completer).startsWith("FutureChain[")) }
        CallbackToFutureAdapter.getFuture { completer -> assertThrows(IllegalArgumentException::class.java) { chain.toString(completer) } }

        val audio = AudioAttributes.Builder().setUsage(C.USAGE_ALARM).setAllowedCapturePolicy(C.ALLOW_CAPTURE_BY_NONE).build()
        // The usage and capture policy come through unchanged in the platform AudioAttributes
        // built from the library object.
        val attributes = CompatHolder(audio, 3).value as android.media.AudioAttributes
        assertEquals(android.media.AudioAttributes.USAGE_ALARM to android.media.AudioAttributes.ALLOW_CAPTURE_BY_NONE,
            attributes.usage to attributes.allowedCapturePolicy)

        val xml = CompatHolder(25)
        val uri = Uri.parse("https://media.test/manifest")
        // Parsing keeps the URI, the root element's name and its attributes. Text with no root
        // element raises ParserException.
        assertEquals(Manifest(uri.toString(), "SmoothStreamingMedia", mapOf("MajorVersion" to "2")),
            xml.parseXml(uri, ByteArrayInputStream("<SmoothStreamingMedia MajorVersion=\"2\"/>".toByteArray())))
        assertThrows(ParserException::class.java) { xml.parseXml(uri, ByteArrayInputStream("no manifest".toByteArray())) }

        val view = View(context)
        // Built from either a view or a controller, the holder wraps an InsetsControllerApi30 that
        // keeps the object it was given.
        assertSame(view, (CompatHolder(view, 15).value as InsetsControllerApi30).view)
        val controller = Robolectric.buildActivity(android.app.Activity::class.java).setup().get().window.insetsController!!
        assertSame(controller, (CompatHolder(controller).value as InsetsControllerApi30).controller)

        val sparse = CompatHolder(24)
        (sparse.value as SparseArray<Any>).put(3, "x")
        // reset empties the SparseArray held as value. On this kind, onSuccess throws
        // NullPointerException even for a non-null argument.
        sparse.reset()
        assertEquals(0, (sparse.value as SparseArray<*>).size())
        assertThrows(NullPointerException::class.java) { sparse.onSuccess("done") }
    }
}
