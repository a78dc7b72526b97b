/*
 * Holds one untyped value whose meaning is set by an integer kind, and implements several
 * unrelated interfaces by casting that value to the type each method expects. Each constructor
 * builds or receives the value and fixes the kind, choosing platform classes by SDK level. The
 * font methods copy a resource or content URI into a temp file and load a Typeface from it. The
 * subtitle method reads MP4-wrapped WebVTT boxes through a reusable byte reader. A method called
 * on a holder whose value has another type fails with ClassCastException, so callers must pair
 * each method with the kind they built.
 */
package app.compat

import android.content.ClipData
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.util.Base64
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.WindowInsetsController
import android.widget.TextView

import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry
import androidx.core.provider.FontsContractCompat.FontInfo
import androidx.core.util.Preconditions
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.emoji2.viewsintegration.EmojiTextViewHelper
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Consumer
import com.google.android.exoplayer2.util.ParsableByteArray
import com.google.android.exoplayer2.util.Util
import com.google.common.util.concurrent.FutureCallback

import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

import accessibility.ProviderWrapper
import actions.ActionHandler
import actions.ItemSource
import adapters.StyleAdapter
import callbacks.FutureProvider
import callbacks.FutureResult
import camera.ImmutableConfig
import camera.LensFilter
import camera.MutableOptionSet
import camera.OptionSet
import capture.CaptureLog
import capture.CaptureUseCase
import decoding.DecoderDefaults
import fontfiles.FontFileUtils
import fontres.FontTarget
import fonts.StyleExtractor
import fonts.TypefaceLoader
import futures.ChainedFuture
import futures.Listener
import handlers.SharedHandler
import insets.ModernInsetsHandler
import legacy.LegacyProviderWrapper
import manifest.Manifest
import manifest.RootElementParser
import media.AudioApi29Helper
import media.AudioApi32Helper
import media.AudioSettings
import pipeline.PipelineStage
import renderers.RendererInput
import storage.DataBuffer
import subtitles.ParseOptions
import subtitles.ParsedSubtitle
import subtitles.SubtitleDecoder
import subtitles.TimedCues
import targets.TargetOptions
import text.CueBuilder
import textunits.TextSize
import textunits.UnitType
import units.UnitConverter
import viewcompat.ContentBuilderApi31
import viewcompat.ContentBuilderBase
import viewcompat.InsetsControllerApi30
import viewcompat.InsetsControllerBase
import webvtt.CueInfoBuilder
import webvtt.CueTextParser
import work.WorkItem

/**
 * Implements every listed interface at once, but the methods that work depend on the kind, since
 * all of them read the shared value field.
 */
open class CompatHolder : ActionHandler, ItemSource, FutureProvider, Listener<Any?>, FutureCallback<Any?>, SubtitleDecoder {
    /**
     * Kind 5 goes through applyTargetOptions with a fresh option set. Kind 16 picks
     * ProviderWrapper from API 26 up. Kind 25 wraps a factory failure in RuntimeException. Any
     * kind not listed, such as 0 or 7, gets an empty LinkedHashSet, which is what addLensFacing
     * casts to.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> applyTargetOptions(MutableOptionSet.create())
            9 -> value = DataBuffer()
            13 -> value = ConcurrentHashMap<Long, FontFamilyFilesResourceEntry>()
            16 -> value = if (Build.VERSION.SDK_INT >= 26) {
                ProviderWrapper(this)
            } else {
                LegacyProviderWrapper(this)
            }
            27 -> value = ParsableByteArray()
            24 -> value = SparseArray<Any>()
            25 -> value = try {
                XmlPullParserFactory.newInstance()
            } catch (e: XmlPullParserException) {
                throw RuntimeException("Couldn't create XmlPullParserFactory instance", e)
            }
            else -> value = LinkedHashSet<Any>()
        }
    }
    /**
     * Uses the API-31 content builder from SDK 31 up and the base one below, and stores it under
     * kind 14. The kind argument goes to the builder, not to this holder.
     */
    constructor(data: ClipData, kind: Int) : this(if (Build.VERSION.SDK_INT >= 31){
        ContentBuilderApi31(data, kind)
    } else {
        ContentBuilderBase(data, kind)
    }, 14)
    /**
     * The kind goes both to createViewValue, which treats 15 as an insets controller and anything
     * else as a handler, and to this holder.
     */
    constructor(view: View, kind: Int) : this(createViewValue(view, kind), kind)
    /**
     * Stores an API-30 insets controller built without a view and bound to the given window
     * controller, under kind 15.
     */
    constructor(windowController: WindowInsetsController) : this(InsetsControllerApi30(null).apply {
        controller = windowController
    }, 15)
    constructor(view: TextView?) : this(createTextValue(view), 19)
    constructor(attrs: AudioSettings) : this(createAudioValue(attrs), 21)
    /**
     * The kind argument is ignored, and the holder always gets kind 21.
     */
    constructor(attrs: AudioSettings, kind: Int) : this(attrs)
    constructor(classLoader: ClassLoader) : this(classLoader, 29)
    /**
     * Stores the value as given, with no check that it matches the kind.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }
    /**
     * The string is Base64 data of a marshalled Parcel (see createParcel). The Parcel readers
     * below cast value to this Parcel.
     */
    constructor(data: String) : this(createParcel(data), 10)
    constructor(target: FontTarget) : this(target, 12)
    constructor(stage: PipelineStage) : this(stage, 22)
    constructor(input: RendererInput) : this(input, 23)
    /**
     * Leaves kind and value to applyTargetOptions, which sets kind 5.
     */
    constructor(options: MutableOptionSet) {
        applyTargetOptions(options)
    }
    constructor(flag: Boolean) : this(AtomicBoolean(flag), 17)

    /**
     * Sets kind 5 and adopts the given options. It then forces the target class to CaptureUseCase
     * and, if no name is set, names the target after that class's canonical name plus a random
     * UUID. A target class already set to any other class throws IllegalArgumentException before
     * anything is written.
     */
    private fun applyTargetOptions(options: MutableOptionSet) {
        kind = 5
        value = options
        val targetClassOption = TargetOptions.TARGET_CLASS
        var targetName: Any? = null
        var targetClass: Any? = null
        try {
            // retrieveOption throws IllegalArgumentException for a missing option, so an unset
            // class stays null here.
            targetClass = options.retrieveOption(targetClassOption)
        } catch (e: IllegalArgumentException) {
            // option not set yet
        }
        val configuredClass = targetClass as Class<*>?
        if (configuredClass != null && configuredClass != CaptureUseCase::class.java) {
            throw IllegalArgumentException("Invalid target class configuration for $this: $configuredClass")
        }
        (value as MutableOptionSet).insertOption(TargetOptions.TARGET_CLASS, CaptureUseCase::class.java)
        val config: OptionSet = value as MutableOptionSet
        val targetNameOption = TargetOptions.TARGET_NAME
        try {
            targetName = config.retrieveOption(targetNameOption)
        } catch (e: IllegalArgumentException) {
            // option not set yet
        }
        // An existing name is kept and only a missing one is generated, so repeated calls do not
        // rename the target.
        if (targetName == null) {
            val name = "${CaptureUseCase::class.java.canonicalName}-${UUID.randomUUID()}"
            (value as MutableOptionSet).insertOption(TargetOptions.TARGET_NAME, name)
        }
    }

    /**
     * Delegates to DecoderDefaults, passing this holder as the decoder.
     */
    final override fun parse(data: ByteArray, limit: Int, flags: Int): ParsedSubtitle = DecoderDefaults.parseToSubtitle(this, data, limit, flags)
    override fun handleAction(id: Int) {}
    override fun onItemChanged(position: Int) {}
    open fun getItem(action: Int): AccessibilityNodeInfoCompat? = null
    /**
     * Loads the best-matching family entry through TypefaceLoader and caches the typeface. It then
     * reads the typeface's private native handle by reflection. A non-zero handle is mapped to the
     * family entry in the kind-13 map. If the field is missing or access is denied, the handle
     * becomes 0 and nothing is recorded, but the typeface is still returned.
     */
    open fun createTypeface(context: Context, familyEntry: FontFamilyFilesResourceEntry, resources: Resources, style: Int): Typeface? {
        // An empty entry array makes findBestMatch return null, so the method returns null before
        // any loading.
        val entry = findBestMatch(familyEntry.entries, style, SharedHandler(this, 14)) as FontFileResourceEntry?
            ?: return null
        val resourceId = entry.resourceId
        val fileName = entry.fileName
        val typeface = TypefaceLoader.impl.createFromResource(context, resources, resourceId, fileName, style)
        if (typeface != null) {
            val key = TypefaceLoader.cacheKey(resources, resourceId, fileName, 0, style)
            TypefaceLoader.cache.put(key, typeface)
        }
        val nativeInstance: Long
        if (typeface != null) {
            nativeInstance = try {
                val declaredField = Typeface::class.java.getDeclaredField("native_instance")
                declaredField.isAccessible = true
                (declaredField.get(typeface) as Number).toLong()
            } catch (e: NoSuchFieldException) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e)
                0L
            } catch (e: IllegalAccessException) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e)
                0L
            }
        } else {
            nativeInstance = 0L
        }
        if (nativeInstance != 0L) {
            @Suppress("UNCHECKED_CAST")
            (value as ConcurrentHashMap<Long, FontFamilyFilesResourceEntry>)[nativeInstance] = familyEntry
        }
        return typeface
    }
    /**
     * Stores the result on the ChainedFuture value and returns a label for it. A second call fails
     * the precondition with IllegalArgumentException, so the result can be set only once.
     */
    final override fun toString(result: FutureResult): String {
        Preconditions.checkArgument((value as ChainedFuture).result == null, "The result can only set once!")
        (value as ChainedFuture).result = result
        return "FutureChain[" + (value as ChainedFuture) + "]"
    }
    /**
     * Returns null for an empty array. Otherwise it opens the best-matching file's URI and decodes
     * it through createFromStream. An IOException gives null, and the finally block closes the
     * stream on every path.
     */
    open fun createFromUris(context: Context, files: Array<FontInfo>, style: Int): Typeface? {
        val length = files.size
        var stream: InputStream? = null
        if (length < 1) {
            return null
        }
        val file = selectFontFile(style, files)
        try {
            stream = context.contentResolver.openInputStream(file!!.uri)
            return createFromStream(context, stream)
        } catch (e: IOException) {
            return null
        } finally {
            FontFileUtils.closeQuietly(stream)
        }
    }
    /**
     * Points the reader at the bytes from offset to offset+length. It then reads top-level boxes,
     * each as a 4-byte size and a 4-byte type. Each cue box yields one Cue, and any other box is
     * skipped. All cues are emitted together in one TimedCues.
     */
    final override fun parseCues(cuesWithTiming: ByteArray, offset: Int, length: Int, parseOptions: ParseOptions, outputOptions: Consumer<TimedCues>) {
        (value as ParsableByteArray).reset(cuesWithTiming, offset + length)
        (value as ParsableByteArray).setPosition(offset)
        val list = ArrayList<Cue>()
        while ((value as ParsableByteArray).bytesLeft() > 0) {
            // A box header needs 8 bytes. Fewer remaining bytes fail with IllegalArgumentException
            // instead of reading past the slice.
            Assertions.checkArgument((value as ParsableByteArray).bytesLeft() >= 8, "Incomplete Mp4Webvtt Top Level box header found.")
            var boxSize = (value as ParsableByteArray).readInt()
            // 'vttc' cue box
            if ((value as ParsableByteArray).readInt() == 1987343459) {
                val reader = value as ParsableByteArray
                // The size counts its own 8-byte header, so a 40-byte cue box leaves 32 bytes of
                // child boxes to walk.
                boxSize -= 8
                var text: CharSequence? = null
                var builder: CueBuilder? = null
                while (boxSize > 0) {
                    Assertions.checkArgument(boxSize >= 8, "Incomplete vtt cue box header found.")
                    val childSize = reader.readInt()
                    val childType = reader.readInt()
                    boxSize -= 8
                    val payloadSize = childSize - 8
                    val data = reader.data
                    val position = reader.position
                    // The payload is decoded from the backing array at the reader's current
                    // position before skipping, so it holds the child's body without its header.
                    val payload = String(data, position, payloadSize, Charsets.UTF_8)
                    reader.skipBytes(payloadSize)
                    boxSize -= payloadSize
                    // 'sttg' settings box
                    if (childType == 1937011815) {
                        val info = CueInfoBuilder()
                        CueTextParser.parseSettings(payload, info)
                        builder = info.toCueBuilder()
                        // A settings box creates the cue builder, and a payload box only supplies
                        // text.
                        continue
                    }
                    // 'payl' payload box
                    if (childType == 1885436268) {
                        // Strips leading and trailing characters up to space, then parses the cue
                        // text with no styles. A second payload box replaces the first.
                        text = CueTextParser.parseText(null, payload.trim { it <= ' ' }, Collections.emptyList())
                    }
                }
                // A cue box without a payload box still yields a cue, with empty text.
                if (text == null) {
                    text = ""
                }
                val cue: Cue
                if (builder != null) {
                    builder.text = text
                    cue = builder.build()
                } else {
                    // Without a settings box, the text goes onto a builder made from a default
                    // CueInfoBuilder.
                    val info = CueInfoBuilder()
                    info.text = text
                    cue = info.toCueBuilder().build()
                }
                list.add(cue)
                continue
            }
            val reader = value as ParsableByteArray
            // Non-cue boxes are skipped by their size minus the 8 header bytes already read.
            boxSize -= 8
            reader.skipBytes(boxSize)
        }
        // start time and duration are unset
        outputOptions.accept(TimedCues(list, -9223372036854775807L, -9223372036854775807L))
    }
    final override fun getSupportedType(): Int = 2
    /**
     * Copies the stream into a temp file and loads the typeface from its path. It returns null
     * when no temp file can be made or the copy fails. A RuntimeException while loading also gives
     * null, and any other Throwable is rethrown. The temp file is deleted on every path.
     */
    open fun createFromStream(context: Context, stream: InputStream?): Typeface? {
        val tempFile = FontFileUtils.tempFile(context) ?: return null
        val typeface: Typeface?
        try {
            typeface = if (FontFileUtils.copyFromStream(tempFile, stream)) {
                Typeface.createFromFile(tempFile.path)
            } else {
                null
            }
        } catch (e: RuntimeException) {
            tempFile.delete()
            return null
        } catch (e: Throwable) {
            tempFile.delete()
            throw e
        }
        tempFile.delete()
        return typeface
    }
    /**
     * Works like createFromStream, but fills the temp file from the resource id, and path and
     * style are not used.
     */
    open fun createFromResource(context: Context, resources: Resources, id: Int, path: String?, style: Int): Typeface? {
        val tempFile = FontFileUtils.tempFile(context) ?: return null
        val typeface: Typeface?
        try {
            typeface = if (FontFileUtils.copyFromResource(tempFile, resources, id)) {
                Typeface.createFromFile(tempFile.path)
            } else {
                null
            }
        } catch (e: RuntimeException) {
            tempFile.delete()
            return null
        } catch (e: Throwable) {
            tempFile.delete()
            throw e
        }
        tempFile.delete()
        return typeface
    }
    @Throws(IOException::class)
    final override fun parseXml(uri: Uri, inputStream: InputStream): Any? {
        try {
            // Makes a new parser from the kind-25 factory on each call. A null encoding lets the
            // parser detect the input's encoding.
            val parser = (value as XmlPullParserFactory).newPullParser()
            parser.setInput(inputStream, null)
            return RootElementParser(uri.toString()).parse(parser) as Manifest
        } catch (e: XmlPullParserException) {
            // Malformed XML surfaces as a ParserException instead of the parser's own exception.
            throw ParserException.createForMalformedManifest(null, e)
        }
    }
    /**
     * Counts the bytes left to read in the Parcel from its current position.
     */
    fun available(): Int = (value as Parcel).dataAvail()
    fun readFloat2(): Float = (value as Parcel).readFloat()
    /**
     * Reads a marker byte and, when it selects a unit, a float, then converts the pair with
     * UnitConverter. Markers 1 and 2 select the two unit types. Any other byte maps to 0 and
     * returns TextSize.UNSPECIFIED without consuming a float.
     */
    fun readDimension(): Long {
        val readByte = (value as Parcel).readByte()
        // the marker byte selects the unit type
        val unitType: Long = if (readByte == 1.toByte()) {
            4294967296L
        } else if (readByte == 2.toByte()) {
            8589934592L
        } else {
            0L
        }
        if (UnitType.isSameType(unitType, 0L)) {
            return TextSize.UNSPECIFIED
        }
        return UnitConverter.toUnit(readFloat2(), unitType)
    }
    final override fun onSuccess(result: Any?) {
        unnamed.e_2.B(result)
        throw NullPointerException()
    }
    /**
     * Uses the same weight-and-italic scoring as createTypeface, with StyleAdapter reading each
     * FontInfo's style.
     */
    open fun selectFontFile(style: Int, files: Array<FontInfo>): FontInfo? =
        findBestMatch(files, style, StyleAdapter(this, 9)) as FontInfo?
    open fun getCachedItem(action: Int): AccessibilityNodeInfoCompat? = null
    /**
     * Only kind 24 holds a SparseArray to clear, and every other kind ignores the call.
     */
    final override fun reset() {
        when (kind) {
            24 -> (value as SparseArray<*>).clear()
            else -> return
        }
    }
    fun getBuffer(): DataBuffer = value as DataBuffer
    /**
     * Expects the kind-5 option set and passes it through OptionSet.copyOf into an
     * ImmutableConfig.
     */
    fun getCameraInfo(): ImmutableConfig = ImmutableConfig(OptionSet.copyOf(value as MutableOptionSet))
    /**
     * Only logs the failure and changes no state.
     */
    final override fun onFailure(e: Throwable) {
        CaptureLog.error("SurfaceProcessorNode", "Downstream node failed to provide Surface.", e)
    }
    open fun onPerformAction(orientation: Int, action: Int, extras: Bundle?): Boolean = false
    fun addLensFacing(lensFacingFilter: Int) {
        // A value of -1 is rejected with IllegalArgumentException. Filters are kept in the order
        // they were added.
        Preconditions.checkArgument(lensFacingFilter != -1, "The specified lens facing is invalid.")
        @Suppress("UNCHECKED_CAST")
        (value as LinkedHashSet<Any>).add(LensFilter(lensFacingFilter))
    }
    fun release() {
        // Kind 11 releases its SharedHandler. Every other kind is cast to WorkItem and finished.
        when (kind) {
            11 -> (value as SharedHandler).release()
            else -> (value as WorkItem).finish()
        }
    }

    companion object {
        // Picks the entry closest to the requested weight (bit 0) and italic flag (bit 1).
        @JvmStatic
        fun findBestMatch(items: Array<out Any?>, style: Int, extractor: StyleExtractor): Any? {
            // Bit 0 selects weight 700, otherwise 400. Weight distance counts double and an italic
            // mismatch adds 1, so weight decides unless two distances tie. For style 3, a 700
            // upright entry scores 1 and a 600 italic entry scores 200, so the upright one wins.
            val targetWeight = if ((style and 1) == 0) 400 else 700
            val italic = (style and 2) != 0
            var best: Any? = null
            var bestScore = Int.MAX_VALUE
            for (item in items) {
                val score = Math.abs(extractor.weightOf(item) - targetWeight) * 2 + if (extractor.isItalic(item) == italic) 0 else 1
                // The strict comparison keeps the earliest of equally scored entries.
                if (best == null || bestScore > score) {
                    best = item
                    bestScore = score
                }
            }
            return best
        }

        /**
         * Kind 15 yields an insets controller and any other kind a view handler. Both use the
         * API-30 class from SDK 30 up and set its view.
         */
        private fun createViewValue(view: View, kind: Int): Any = when (kind) {
            15 -> if (Build.VERSION.SDK_INT >= 30) {
                InsetsControllerApi30(view).apply { this.view = view }
            } else {
                InsetsControllerBase(view)
            }
            else -> if (Build.VERSION.SDK_INT >= 30) {
                ModernInsetsHandler(view).apply { this.view = view }
            } else {
                SharedHandler(view)
            }
        }

        private fun createTextValue(view: TextView?): Any {
            // Throws for a null view before any helper is built.
            val textView = Preconditions.checkNotNull(view, "textView cannot be null")
            return EmojiTextViewHelper(textView)
        }

        private fun createAudioValue(attrs: AudioSettings): Any {
            // Copies content type, flags and usage. Capture policy is set only from SDK 29 and
            // spatialization only from SDK 32, so older devices build attributes without them.
            val builder = AudioAttributes.Builder().setContentType(attrs.contentType).setFlags(attrs.flags)
                .setUsage(attrs.usage)
            val sdkInt = Util.SDK_INT
            if (sdkInt >= 29) {
                AudioApi29Helper.setCapturePolicy(builder, attrs.allowedCapturePolicy)
            }
            if (sdkInt >= 32) {
                AudioApi32Helper.setSpatialization(builder, attrs.spatializationBehavior)
            }
            return builder.build()
        }

        private fun createParcel(data: String): Parcel {
            val parcel = Parcel.obtain()
            // Decodes with default Base64 flags, then rewinds the Parcel so reads start at its
            // first byte.
            val bytes = Base64.decode(data, 0)
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            return parcel
        }
    }

    /**
     * Selects which type value holds. Only the constructors, reset and release read it, and other
     * methods cast value without checking.
     */
    @JvmField
    var kind: Int = 0

    /**
     * The single state shared by every method, cast to whatever type that method needs.
     */
    @JvmField
    var value: Any? = null
}
