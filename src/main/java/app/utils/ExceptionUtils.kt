/*
 * Gathers unrelated helpers behind one class. Its instances pick one of three flag values by their
 * variant. Its companion holds static helpers: argument, state and index checks, serializer
 * lookup, exception-to-error mapping, emoji-aware text boundaries, view and drag utilities, trace
 * sections and a WebView script call. The index checks share badElementIndexMessage for their
 * wording. runViewCallbacks reads each view's EntryList through getCallbackHolder, which creates
 * and tags the list on first use.
 */
package app.utils

import android.os.Looper
import android.os.Trace
import android.text.Spanned
import android.view.DragEvent
import android.view.View
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.emoji2.text.EmojiCompat
import app.measurement.DeferredTask
import app.measurement2.FlagSupplier
import app.measurement2.ServiceRegistry
import app.model.EntryList
import app.search.AppUtils
import app.startup.Initializer
import app.util5.ViewBindings
import builtins.BuiltinSerializers
import campaign.CampaignButton
import campaign.CampaignModel
import collections.ArraysKt2
import collections.CollectionsKt
import com.bravevan.firebase.campaign.model.campaigns.RemoteCampaignScreen
import com.google.android.gms.internal.atv_ads_framework.K_2
import com.google.android.gms.internal.measurement.h5_2
import com.google.android.gms.internal.measurement.s4_2
import com.google.android.gms.internal.measurement.t4_2
import com.google.android.gms.internal.measurement.w5_2
import com.google.android.gms.internal.measurement.x5_2
import device.DeviceInfo
import emoji.EmojiMarkerSpan
import emoji.EmojiMatcher
import errors.AppError
import functions.Callback
import java.io.EOFException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.channels.UnresolvedAddressException
import java.text.BreakIterator
import javax.net.ssl.SSLHandshakeException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass
import kotlin.reflect.KType
import modules.SerialModule
import render.ShareState
import sdk.SdkConfig
import serial.KSerializer
import serial.SerializerResolver
import strings.ListHashUtils
import tuples.Pair2
import tuples.Triple2
import viewtree.ViewTreeWalker

/**
 * The instance carries only variant: b always throws and c answers false for every class, so only
 * get gives a useful result.
 */
class ExceptionUtils : t4_2, FlagSupplier {
    // Selects which flag value get() returns.
    @JvmField
    val variant: Int

    /**
     * Any variant other than 18 or 19 is served by the else branch of get.
     */
    constructor(variant: Int) {
        this.variant = variant
    }

    /**
     * The default variant 8 has no branch of its own, so get takes the else path; the Initializer
     * built here is not kept.
     */
    constructor() {
        variant = 8
        Initializer()
    }

    override fun b(clazz: Class<*>): s4_2 {
        throw IllegalStateException("This should never be called.")
    }

    override fun c(clazz: Class<*>): Boolean {
        return false
    }

    /**
     * Each branch reads ServiceRegistry.registered first, then returns: variant 18 gives h() of
     * the x5_2 value, 19 gives y0() converted to Int, and any other value gives R().
     */
    override fun get(): Any? {
        when (variant) {
            18 -> {
                val flags = ServiceRegistry.registered
                return (w5_2.b.a.a as x5_2).h()
            }

            19 -> {
                val flags = ServiceRegistry.registered
                return h5_2.b.get().y0().toInt()
            }

            else -> {
                val flags = ServiceRegistry.registered
                return h5_2.b.get().R()
            }
        }
    }

    companion object {
        @JvmStatic
        fun isDownEventInside(shareState: ShareState, view: View): Boolean {
            val downEvent = shareState.downEvent

            downEvent ?: return false

            return view.width > 0 && view.height > 0 && (downEvent.x - view.x) < view.width && (downEvent.y - view.y) < view.height && (downEvent.x - view.x) > 0 && downEvent.y - view.y > 0
        }

        const val NONE: Int = 0

        @JvmStatic
        fun isNetworkException(exception: Exception): Boolean {
            return exception is UnknownHostException || exception is UnresolvedAddressException || exception is SSLHandshakeException || exception is ConnectException || exception is SocketTimeoutException
        }

        @JvmStatic
        public fun createSerializer(type: KClass<*>, serializers: ArrayList<KSerializer<*>>, elementClasses: Callback): KSerializer<*>? {
            return when {
                type == Collection::class || type == List::class || type == List::class || type == ArrayList::class -> ListSerializer(serializers[0])
                type == HashSet::class -> SetSerializer(serializers[0])
                type == Set::class || type == Set::class || type == LinkedHashSet::class -> SetSerializer(serializers[0])
                type == HashMap::class -> MapSerializer(serializers[0], serializers[1])
                type == Map::class || type == Map::class || type == LinkedHashMap::class -> MapSerializer(serializers[0], serializers[1])
                type == Map.Entry::class -> MapEntrySerializer(serializers[0], serializers[1])
                type == Pair2::class -> PairSerializer(serializers[0], serializers[1])
                type == Triple2::class -> TripleSerializer(serializers[0], serializers[1], serializers[2])
                else -> {
                    // Arrays need their element class, which only the elementClasses callback
                    // supplies, because type erasure hides it from the KClass.
                    if (type.java.isArray) BuiltinSerializers.arraySerializer(
                        elementClasses.invoke() as KClass<Any>, serializers[0]
                    ) else null
                }
            } ?: runCatching { kotlinx.serialization.serializer(type, serializers, false) }.getOrNull()
        }

        @JvmStatic
        fun serializerOrThrow(type: KClass<*>): KSerializer<*> {
            // When no serializer is found, the library's serializer() extension throws for a class
            // without one, so this never returns null.
            return serializerOrNull(type) ?: (type as KClass<Any>).serializer()
        }

        @JvmStatic
        fun serializerOrNull(type: KClass<*>): KSerializer<*>? {
            return (type as KClass<Any>).serializerOrNull()
        }

        @JvmStatic
        fun serializerForType(module: SerialModule, type: KType): KSerializer<*>? {
            return SerializerResolver.resolve(module, type, false)
        }

        /**
         * In strict mode an unresolved argument throws, as serializer(type) does. Otherwise the
         * first unresolved argument makes the whole result null, so a partial list is never
         * returned.
         */
        @JvmStatic
        fun serializersForTypes(
            module: SerialModule,
            typeArguments: List<KType>,
            failOnMissingTypeArgSerializer: Boolean
        ): ArrayList<KSerializer<*>>? {
            // A null here is answered by calling serializer(type), whose result is discarded, so
            // the exception that call raises reaches the caller.
            if (failOnMissingTypeArgSerializer) {
                val neededSerializers = ArrayList<KSerializer<*>>(CollectionsKt.collectionSizeOrDefault(typeArguments, 10))
                for (type in typeArguments) {
                    val serializer = SerializerResolver.resolve(module, type, true)
                    if (serializer == null) {
                        kotlinx.serialization.serializer(type)
                    }

                    neededSerializers.add(serializer)
                }
                return neededSerializers
            } else {
                val neededSerializers = ArrayList<KSerializer<*>>(CollectionsKt.collectionSizeOrDefault(typeArguments, 10))
                for (type in typeArguments) {
                    // Returning from inside the loop drops every serializer already collected.
                    val serializer = serializerForType(module, type) ?: return null

                    neededSerializers.add(serializer)
                }
                return neededSerializers
            }
        }

        @JvmStatic
        fun createErrorFromException(exception: Exception): AppError {
            // Network exceptions are checked first. The code and description are always the same
            // string, the name falls back to "" when the class has no simple name (as for
            // anonymous classes), and a null message becomes "". For example,
            // SocketTimeoutException("timeout") becomes an AppError named SocketTimeoutException
            // with code kUnknownHost and message timeout.
            return when {
                isNetworkException(exception) -> AppError(
                    exception::class.simpleName ?: "",
                    "kUnknownHost",
                    exception.message ?: "",
                    exception
                ).apply { description = "kUnknownHost" }

                exception is EOFException -> AppError(
                    exception::class.simpleName ?: "",
                    "FAULT_PARSE_ERROR",
                    exception.message ?: "",
                    exception
                ).apply { description = "FAULT_PARSE_ERROR" }

                else -> AppError(
                    exception::class.simpleName ?: "",
                    "kLocalFaultCodeUnhandledError",
                    exception.message ?: "",
                    exception
                ).apply { description = "kLocalFaultCodeUnhandledError" }
            }
        }

        @JvmStatic
        @Composable
        fun getStringResource(id: Int): String {
            // Reading LocalConfiguration subscribes the calling composable to configuration
            // changes, so a locale change recomposes it and the string is fetched again.
            LocalConfiguration.current
            return LocalContext.current.resources.getString(id)
        }

        @JvmStatic
        fun RemoteCampaignScreen.toCampaignModel(): CampaignModel {
            return CampaignModel(
                CampaignButton(
                    this.primaryButton?.text,
                    this.primaryButton?.action
                ),
                this.title, this.message,
                this.image,
                this.style
            )
        }

        @JvmStatic
        fun mapOrdinal(ordinal: Int): Int {
            return when (ordinal) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                else -> 0
            }
        }

        @JvmStatic
        fun escapeBytes(bytes: K_2): String {
            // The length is only a starting capacity, since escapes grow the output.
            val info = StringBuilder(bytes.g())
            for (i in 0 until bytes.g()) {
                val ch = bytes.d(i).toInt()
                when (ch) {
                    '\n'.code -> info.append("\\n")
                    '\r'.code -> info.append("\\r")
                    '\t'.code -> info.append("\\t")
                    '\u000b'.code -> // vertical tab
                        info.append("\\v")

                    '\u0007'.code -> // bell
                        info.append("\\a")

                    '\b'.code -> info.append("\\b")
                    '\u000c'.code -> // form feed
                        info.append("\\f")

                    '\''.code -> {
                        info.append("\\'")
                    }

                    '"'.code -> {
                        info.append("\\\"")
                    }

                    '\\'.code -> {
                        // Backslash is an escape character.
                        info.append("\\\\")
                    }

                    else ->
                        if ((ch >= ' '.code && ch <= '~'.code)) {
                            info.append(ch.toChar())
                        } else {
                            info.append('\\')
                            // The three digits take bits 6-7, 3-5 and 0-2. The masks keep just the
                            // low eight bits, so a negative value such as -56 prints as \310, the
                            // octal form of 200.
                            info.append(((ch ushr 6 and 3) + '0'.code).toChar())
                            info.append(((ch ushr 3 and 7) + '0'.code).toChar())
                            info.append(((ch and 7) + '0'.code).toChar())
                        }
                }
            }
            return info.toString()
        }

        @JvmStatic
        public fun endTraceSection() {
            // Trace.endSection must run on the thread that called beginTraceSection; below API 18
            // both helpers do nothing, so they stay paired.
            if ((DeviceInfo.sdkInt >= 18)) {
                Trace.endSection()
            }
        }

        @JvmStatic
        public fun invokeOmidBridge(view: WebView?, method: String?, vararg args: Any?) {
            if (view != null) {
                val script = StringBuilder(128)
                script.append("javascript: if(window.omidBridge!==undefined){")
                script.append("omidBridge.")
                script.append(method)
                script.append("(")

                if (args.isNotEmpty()) {
                    for (arg in args) {
                        val next: Any?

                        if (arg == null) {
                            next = "\"\""
                        } else if (arg is String) {
                            val argString = arg

                            if (!argString.startsWith("{")) {
                                next = "\"$argString\""
                            } else {
                                next = argString
                            }
                        } else {
                            next = arg
                        }

                        script.append(next)
                        script.append(",")
                    }
                    // Removes the trailing comma; this runs only when there are arguments,
                    // otherwise it would cut the opening parenthesis.
                    script.setLength(script.length - 1)
                }

                script.append(")}")
                val url = script.toString()

                val handler = view.handler

                // A WebView must be used on its own thread. When the view has a handler on another
                // looper, the load is posted as a DeferredTask; otherwise it loads here, including
                // when the handler is null because the view is detached.
                if (handler != null && Looper.myLooper() != handler.looper) {
                    handler.post(DeferredTask(view, url))
                } else {
                    view.loadUrl(url)
                }
            }
        }

        @JvmStatic
        public fun beginTraceSection(sectionName: String) {
            if ((DeviceInfo.sdkInt >= 18)) {
                Trace.beginSection(sectionName)
            }
        }

        @JvmStatic
        fun badElementIndexMessage(index: Int, size: Int, desc: String?): String {
            return if (index < 0) {
                SdkConfig.format("%s (%s) must not be negative", desc, index)
            } else if (size < 0) {
                throw IllegalArgumentException(ListHashUtils.concat(size, "negative size: "))
            } else {
                SdkConfig.format(
                    "%s (%s) must not be greater than size (%s)",
                    desc, index, Integer.valueOf(size)
                )
            }
        }

        @JvmStatic
        fun runViewCallbacks(view: View) {
            // Walks the view and its descendants. getCallbackHolder attaches an empty EntryList to
            // any view that lacks one.
            val iterator = AppUtils.toStateFlow(ViewTreeWalker(view, null))

            while (iterator.hasNext()) {
                val holder = getCallbackHolder(iterator.next() as View)

                // Items are released from last to first, so the most recently added item is
                // released first.
                for (i in ArraysKt2.lastIndex(holder.items) downTo 0) {
                    holder.items[i].onRelease()
                }
            }
        }

        @JvmStatic
        fun checkArgument(errorMessageArg: Int, errorMessageTemplate: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(SdkConfig.format(errorMessageTemplate, Integer.valueOf(errorMessageArg)))
            }
        }

        @JvmStatic
        fun checkArgument(errorMessageArg: Long, errorMessageTemplate: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(SdkConfig.format(errorMessageTemplate, java.lang.Long.valueOf(errorMessageArg)))
            }
        }

        @JvmStatic
        fun checkArgument(
            errorMessageArg: Any?,
            errorMessageTemplate: String?,
            expression: Boolean
        ) {
            if (!expression) {
                throw IllegalArgumentException(SdkConfig.format(errorMessageTemplate, errorMessageArg))
            }
        }

        @JvmStatic
        fun checkArgument(errorMessage: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(errorMessage)
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if ((index < 0) || (index >= size)) {
                throw IndexOutOfBoundsException(
                    if (index >= 0)
                        if (size < 0) {
                            throw IllegalArgumentException(ListHashUtils.concat(size, "negative size: "))
                        } else {
                            SdkConfig.format("%s (%s) must be less than size (%s)", "index", index, Integer.valueOf(size))
                        }
                    else SdkConfig.format("%s (%s) must not be negative", "index", index)
                )
            }
        }

        @JvmStatic
        fun checkNotNull(reference: Any?, errorMessage: String?) {
            if (reference == null) {
                throw NullPointerException(errorMessage.toString())
            }
        }

        @JvmStatic
        fun checkComponentNotNull(reference: Any?) {
            if (reference == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable component method")
            }
        }

        @JvmStatic
        fun checkProvidesNotNull(reference: Any?) {
            if (reference == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Unlike checkElementIndex, an index equal to size is allowed, for positions between
            // elements.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(this.badElementIndexMessage(index, size, "index"))
            }
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(if (start >= 0 && start <= size) {
                    if (end >= 0 && end <= size) SdkConfig.format("end index (%s) must not be less than start index (%s)", *arrayOf(end, start)) else badElementIndexMessage(
                        end,
                        size,
                        "end index"
                    )
                } else {
                    this.badElementIndexMessage(start, size, "start index")
                })
            }
        }

        @JvmStatic
        fun checkState(
            errorMessageArg: Any?,
            errorMessageTemplate: String?,
            expression: Boolean
        ) {
            if (!expression) {
                throw IllegalStateException(SdkConfig.format(errorMessageTemplate, errorMessageArg))
            }
        }

        @JvmStatic
        fun checkState(errorMessage: String?, expression: Boolean) {
            // A null message becomes "null", as in checkNotNull.
            if (!expression) {
                throw IllegalStateException(errorMessage.toString())
            }
        }

        @JvmStatic
        fun checkState(expression: Boolean) {
            if (!expression) {
                throw IllegalStateException()
            }
        }

        @JvmStatic
        public fun packDragPosition(event: app.core.FontHelper): Long {
            // The target must be a DragEvent; any other target throws ClassCastException.
            val event = event.target as DragEvent

            val x = event.x
            val y = event.y

            // Puts the raw float bits of x in the high 32 bits and y in the low 32. The mask is
            // needed because toLong sign-extends, and a negative y would otherwise fill the high
            // half. For example, x 1f and y 2f pack to 0x3F80000040000000.
            return x.toRawBits().toLong() shl 32 or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun nextCharacterBoundary(index: Int, charSequence: String): Int {
            var endOffset: Int?

            if (EmojiCompat.isConfigured()) {
                // The emoji path runs only when isConfigured() is true and loadState is 1. In every
                // other case endOffset stays null.
                val emojiCompat = EmojiCompat.get().takeIf { it.loadState == 1 }

                endOffset = if (emojiCompat != null) {
                    if ((emojiCompat.loadState != 1)) {
                        throw IllegalStateException("Not initialized yet")
                    }

                    ViewBindings.requireNonNull(
                        charSequence,
                        "charSequence cannot be null"
                    )

                    val metadataRepo = emojiCompat.e

                    val matchResult = metadataRepo.b

                    val endOffset: Int

                    // An index outside the text yields -1, which later becomes null and sends the
                    // call to the BreakIterator fallback.
                    if ((index < 0) || (index >= charSequence.length)) {
                        endOffset = -1
                    } else {
                        if ((charSequence as Any) is Spanned) {
                            val spanned = charSequence as Any as Spanned
                            val spans =
                                spanned.getSpans(index, index + 1, EmojiMarkerSpan::class.java)

                            if (!spans.isEmpty()) {
                                endOffset = spanned.getSpanEnd(spans[0])
                            } else {
                                // The lookup window is 16 characters either side of index, clipped
                                // to the text: index 5 in 100 characters scans [0, 21), and index
                                // 50 scans [34, 66).
                                val start = Math.max(0, index - 16)
                                val end = Math.min(charSequence.length, index + 16)

                                endOffset = matchResult.process(charSequence, start, end, Int.MAX_VALUE, true, EmojiMatcher.LookupCallback(index)).end
                            }
                        } else {
                            val start = Math.max(0, index - 16)
                            val end = Math.min(charSequence.length, index + 16)

                            endOffset = matchResult.process(charSequence, start, end, Int.MAX_VALUE, true, EmojiMatcher.LookupCallback(index)).end
                        }
                    }

                    // Any -1, from the range check or from the lookup, becomes null so the
                    // fallback runs.
                    if ((endOffset != -1)) endOffset else null
                } else {
                    null
                }
            } else {
                endOffset = null
            }

            if (endOffset != null) {
                return endOffset
            }

            // Used when EmojiCompat is not configured, not loaded, or found no emoji at index.
            val characterInstance: BreakIterator = BreakIterator.getCharacterInstance()

            characterInstance.setText(charSequence)

            return characterInstance.following(index)
        }

        @JvmStatic
        fun previousCharacterBoundary(index: Int, charSequence: String): Int {
            var offset: Int? = null
            val emojiCompat = if (EmojiCompat.isConfigured()) EmojiCompat.get().takeIf { it.loadState == 1 } else null

            if (emojiCompat != null) {
                val previousBoundary =
                    emojiCompat.getEmojiStart(charSequence, Math.max(0, index - 1))

                offset = if (previousBoundary != -1) previousBoundary else null
            }

            if (offset != null) {
                return offset
            }

            val characterInstance: BreakIterator = BreakIterator.getCharacterInstance()
            characterInstance.setText(charSequence)
            return characterInstance.preceding(index)
        }

        @JvmStatic
        fun getCallbackHolder(view: View): EntryList {
            var holder = view.getTag(R.id.on_attach_state_change_listeners) as EntryList?

            if (holder == null) {
                holder = EntryList()
                view.setTag(R.id.on_attach_state_change_listeners, holder)
            }

            return holder
        }
    }
}
