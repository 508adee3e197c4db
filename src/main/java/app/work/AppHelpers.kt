/*
 * One class serves several unrelated interfaces, and the kind passed at construction matters only
 * for supply, which picks which flag getter to read. The disk-store side keeps nothing, the
 * encoder side writes an animated image's raw data to a file, and the object constructor side
 * hands out empty sorted maps. The companion gathers static helpers for serialization descriptors,
 * hashing, text spans, Compose theme and scroll state, feature checks, null checks and editor text
 * extraction. None of these paths share state beyond the kind field.
 */
package app.work

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Log
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import builders.BuilderSet
import bytes.BufferFiles
import com.bumptech.glide.load.EncodeStrategy
import com.google.android.gms.internal.measurement.Y5_2
import com.google.android.gms.internal.measurement.h5_2
import com.google.gson.internal.ObjectConstructor
import editing.EditorValue
import encoding.CacheKey
import encoding.EncodeOptions
import encoding.ResourceEncoder
import features.FeatureBase
import features.FeatureInfo
import features.Features
import flags.FlagRegistry
import flags.FlagSupplier
import gif.AnimatedImage
import hashing.Hashes
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.HashSet
import java.util.TreeMap
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.InlinePrimitiveDescriptor
import media.MediaComponent
import resources.CacheWriter
import resources.ResourceHolder
import saveable.Saveables
import scroll.ScrollPosition
import scroll.ScrollPositionFactory
import selection.SelectionRange
import serial.ValueSerializer
import text.Strings
import theme.ThemeLocals
import theme.ThemeValues
import ui.UiModifier

class AppHelpers(
    val kind: Int,
): DiskStore, ResourceEncoder, MediaComponent, ObjectConstructor<Any>, FlagSupplier {

    /**
     * Each call returns a new empty TreeMap, which orders keys naturally, so keys put into it
     * later must be mutually comparable.
     */
    override fun construct(): Any? {
        return TreeMap<Any, Any>()
    }

    /**
     * Kind 15 and kind 16 each select their own getter; every other kind, including KIND_NONE,
     * falls through to the last branch.
     */
    override fun supply(): Any {
        // Each branch first loads the flag registry before reading the flag.
        return when (kind) {
            15 -> {
                FlagRegistry.all
                Y5_2.b.get().g()
            }
            16 -> {
                FlagRegistry.all
                h5_2.b.get().y()
            }
            else -> {
                FlagRegistry.all
                h5_2.b.get().m0()
            }
        }
    }

    companion object {
        /**
         * Passed to supply, this value takes the final branch, like any kind other than 15 and 16.
         */
        const val KIND_NONE = 0

        @JvmStatic
        @OptIn(InternalSerializationApi::class)
        @Suppress("NOTHING_TO_INLINE")
        inline fun createInlinePrimitiveDescriptor(name: String, primitiveSerializer: ValueSerializer): SerialDescriptor =
            InlinePrimitiveDescriptor(name, primitiveSerializer)

        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun combineHash(hash: Int, value: String): Int = Hashes.mix(hash, 31, value)

        /**
         * Only spans of the same class that cover exactly start to end with exclusive-exclusive
         * flags are removed before the new span is set with those flags, so repeated calls on one
         * range don't stack duplicates, while spans with other bounds or flags stay.
         */
        @JvmStatic
        inline fun replaceSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            builder.apply {
                getSpans(start, end, span.javaClass).forEach {
                    if (getSpanStart(it) == start && getSpanEnd(it) == end && getSpanFlags(it) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                        removeSpan(it)
                    }
                }
                setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        /**
         * The backing is built before its size is read so the check sees the finished contents; an
         * empty result returns BuilderSet.EMPTY instead of the given set.
         */
        @JvmStatic
        fun nonEmptyOrDefault(set: BuilderSet): BuilderSet {
            val backing = set.backing
            backing.build()
            return if (backing.size > 0) set else BuilderSet.EMPTY
        }

        @JvmStatic
        fun currentSpMi(composer: Composer): ThemeValues = composer.consume(ThemeLocals.LocalThemeValues) as ThemeValues

        @JvmStatic
        fun invokeComposable(composer: Composer, composable: (Any?, Any?) -> Any?) {
            composable(composer, 1)
        }

        /**
         * Collects every known feature whose name equals name, throws when none match, and returns
         * true as soon as any match reports support; with two features sharing a name, one
         * supported entry is enough for true.
         */
        @JvmStatic
        fun isFeatureEnabled(name: String): Boolean {
            // Reading a constant loads the feature holder before the feature set is read.
            Features.FIRST
            val features = Collections.unmodifiableSet(FeatureBase.values)

            val set: MutableSet<FeatureInfo> = HashSet()
            @Suppress("UNCHECKED_CAST")
            val iterator = (features as Collection<FeatureInfo>).iterator()
            while (iterator.hasNext()) {
                val feature = iterator.next()
                if (feature.featureName() == name) {
                    set.add(feature)
                }
            }

            if (set.isEmpty()) {
                throw RuntimeException("Unknown feature $name")
            }
            val supportedIterator = set.iterator()
            while (supportedIterator.hasNext()) {
                val feature = supportedIterator.next()
                if (feature.isSupported()) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun requireNonNull(reference: Any?) {
            val args = arrayOfNulls<Any>(0)
            // A non-null reference returns without effect; null raises the exception with a fixed
            // message and no format arguments.
            if (reference == null) {
                throw com.google.android.gms.internal.atv_ads_framework.i_2(
                    com.google.android.gms.internal.atv_ads_framework.h_2.a("expected a non-null reference", *args)
                )
            }
        }

        @JvmStatic
        fun rememberScrollState(composer: Composer): ScrollPosition {
            val inputs = arrayOfNulls<Any>(0)
            val saver = ScrollPosition.SAVER
            val changed = composer.changed(0)
            var factory = composer.rememberedValue()
            // A new factory is stored only when the constant key 0 reports a change or nothing was
            // remembered yet, so recompositions reuse the same factory.
            if (changed || factory === Composer.Empty) {
                factory = ScrollPositionFactory(0)
                composer.updateRememberedValue(factory)
            }
            @Suppress("UNCHECKED_CAST")
            return Saveables.rememberSaveable(inputs, saver, factory as () -> Any?, composer, 0, 4) as ScrollPosition
        }

        @JvmStatic
        inline fun <T> singletonSet(element: T): Set<T> = java.util.Collections.singleton(element)

        @JvmStatic
        fun toExtractedText(value: EditorValue): ExtractedText {
            val extracted = ExtractedText()
            val text = value.annotated.text
            extracted.text = text
            extracted.startOffset = 0
            extracted.partialEndOffset = text.length
            extracted.partialStartOffset = -1
            val selection = value.selection
            extracted.selectionStart = SelectionRange.start(selection)
            extracted.selectionEnd = SelectionRange.end(selection)
            // Flags become 1 only when the text has no newline; for "ab\ncd" they are 0.
            extracted.flags = if (!Strings.containsChar(value.annotated.text, '\n')) 1 else 0
            return extracted
        }

        @JvmStatic
        fun verticalScroll(modifier: UiModifier, state: ScrollPosition): UiModifier =
            modifier.verticalScroll(state)
    }

    /**
     * Writes are dropped and get always returns null, so this store never produces a cached file.
     */
    override fun put(key: CacheKey, writer: CacheWriter) {}

    /**
     * The cast expects a holder of an AnimatedImage and fails for anything else; only IOException
     * is caught and turned into false.
     */
    override fun encode(
        o: Any,
        file: File,
        options: EncodeOptions
    ): Boolean {
        val image = (o as ResourceHolder<*>).get() as AnimatedImage
        return try {
            // The read-only view has its own position, so writing it out leaves the decoder's
            // buffer position untouched.
            BufferFiles.writeToFile(image.state.loader.decoder.data.asReadOnlyBuffer(), file)
            true
        } catch (e: IOException) {
            // The warning is written only when the GifEncoder tag is loggable at level 5, but
            // false is returned either way.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    /**
     * Always reports the SOURCE strategy, whatever the options.
     */
    override fun getEncodeStrategy(options: EncodeOptions): EncodeStrategy = EncodeStrategy.SOURCE

    override fun get(key: CacheKey): File? = null

}
