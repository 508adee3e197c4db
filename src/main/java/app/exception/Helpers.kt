/*
 * Joins an adapter class with unrelated static helpers. A Helpers instance serves three
 * interfaces: its kind picks which flag value readFlag fetches, while construct and toText ignore
 * kind. The companion reports coroutine failures to registered handlers and the thread's uncaught
 * handler, runs cleanup blocks with suppression, resumes continuations with a ShareState result,
 * and encodes a CharSequence as UTF-8 into a ByteBuffer within 16-bit bounds. Its Compose
 * functions bind a back-stack entry as view-model, lifecycle and saved-state owner, and obtain a
 * StateHolderViewModel under which an AdDao provides state.
 */
package app.exception

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.navigation.BackStackEntry
import app.viewmodel.ViewModelCreator
import app.viewmodel.ViewModelOwners
import bid.request.BidDataSource
import com.google.android.gms.internal.measurement.Y5_2
import com.google.android.gms.internal.measurement.h5_2
import com.google.gson.internal.ObjectConstructor
import com.google.gson.l_2
import composables.ComposableLambda
import composables.ComposableLambdas
import coroutines.ShareState
import coroutines.UndispatchedCompletions
import coroutines.UndispatchedCoroutine
import coroutines.internal.DiagnosticContextException
import coroutines.internal.DispatchedContinuation
import coroutines.internal.PlatformHandlers
import coroutines.internal.ThreadContexts
import flags.FlagDefaults
import flags.FlagSupplier
import format.TextFormatter
import http.request.HttpRequestBuilder
import http.url.UrlBuilders
import java.nio.ByteBuffer
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.datetime.Month
import lifecycleowner.LifecycleLocals
import locals.CompositionLocals
import navhost.LocalProvidersRestart
import navhost.ModuleDao
import navhost.StateHolderViewModel
import navhost.ViewModelContentLambda
import navhost.ViewModelContentRestart
import readitlater.ReadItLaterItemsFlow
import saveable.AdDao
import saveable.HolderFactory
import saveable.SaveableRegistry
import saveable.SaveableRegistryLocals
import saveablestate.Saveables
import savedstateowner.SavedStateLocals
import text.StringTemplates
import viewmodel.CreationExtras
import viewmodel.FactoryBuilder

/**
 * kind is fixed at construction and only readFlag consults it; 13 and 14 have their own branches
 * and every other value falls to the default branch.
 */
class Helpers(@JvmField val kind: Int) : ObjectConstructor<Any>, FlagSupplier, TextFormatter<l_2> {
    /**
     * Each branch first reads FlagDefaults.all and discards the value, then returns the result of
     * that branch's get() call.
     */
    override fun readFlag(): Any = when (kind) {
        13 -> {
            FlagDefaults.all
            Y5_2.b.get().zzb()
        }
        14 -> {
            FlagDefaults.all
            h5_2.b.get().c0()
        }
        else -> {
            FlagDefaults.all
            h5_2.b.get().E0()
        }
    }

    /**
     * Returns a fresh LinkedHashMap on each call, so constructed maps are independent and iterate
     * in insertion order.
     */
    override fun construct(): Any = LinkedHashMap<Any?, Any?>()

    /**
     * Delegates to the model's toString and does no formatting of its own.
     */
    override fun toText(model: l_2): String {
        return model.toString()
    }

    companion object {
        /**
         * Every platform handler is tried in turn, and one that throws does not stop the rest; its
         * failure is reported at once, then the loop continues.
         */
        @JvmStatic
        fun handleCoroutineException(exception: Throwable, context: CoroutineContext) {
            for (handler in PlatformHandlers.handlers) {
                // If the handler rethrew the same exception, it is reported as is; otherwise a
                // RuntimeException wraps the handler's failure and carries the original as
                // suppressed.
                try {
                    handler.handleException(exception)
                } catch (t: Throwable) {
                    // use the thread's handler
                    val cause = if (exception === t) exception else RuntimeException(
                        "Exception while trying to handle coroutine exception", t
                    ).apply { addSuppressed(exception) }
                    Thread.currentThread().let { it.uncaughtExceptionHandler.uncaughtException(it, cause) }
                }
            }
            // Attaching the coroutine context as a suppressed diagnostic is best effort; any
            // Throwable from it is swallowed so the final report below still runs.
            try {
                exception.addSuppressed(DiagnosticContextException(context))
            } catch (t: Throwable) {
            }
            // use the thread's handler
            Thread.currentThread().let { it.uncaughtExceptionHandler.uncaughtException(it, exception) }
        }

        @JvmStatic
        suspend fun invokeAllSuspend(blocks: List<suspend () -> Unit>, flow: ReadItLaterItemsFlow) {
            // The blocks are copied into cleanUps inside flow.update, and only what cleanUps holds
            // once update returns is run, in list order.
            val cleanUps = ArrayList<suspend () -> Unit>()
            flow.update { cleanUps.addAll(blocks) }
            // run every block; the first failure is thrown with the later ones suppressed
            var failure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    // Example: if blocks A and C of A, B, C throw, B still runs and A's exception
                    // is thrown with C's attached as suppressed.
                    val current = failure
                    if (current == null) {
                        failure = e
                    } else {
                        current.addSuppressed(e)
                    }
                }
            }
            val error = failure
            if (error != null) {
                throw error
            }
        }

        /**
         * Writes with absolute ByteBuffer.put(index, byte), so the buffer's position never moves;
         * encodedLength is the buffer index to start at and maxEncodedLength the index not to
         * reach. Example: "aé" from 0 to 2 with encodedLength 0 and maxEncodedLength 10 writes
         * 0x61, then 0xC3 0xA9, and returns (2 shl 16) or 3 = 131075.
         */
        @JvmStatic
        fun encodeUtf8(
            buffer: ByteBuffer,
            input: CharSequence,
            startIndex: Int,
            endIndex: Int,
            encodedLength: Int,
            maxEncodedLength: Int,
        ): Int {
            // Both bounds are capped at 65535 so the consumed and written counts fit the 16-bit
            // halves of the packed result.
            val end = Math.min(endIndex, startIndex + 65535)
            val maxEncodedLen = if (maxEncodedLength > 65535) 65535 else maxEncodedLength

            var i = startIndex
            var encodedLen = encodedLength

            while (encodedLen < maxEncodedLen && i < end) {
                val charAt = input[i]
                // The mask 0xff80 leaves zero only for chars 0..127.
                if ((charAt.code and 0xff80) == 0) {
                    // ASCII fast path
                    buffer.put(encodedLen, (charAt.code and 0xffff).toByte())
                    encodedLen++
                    i++
                    continue
                }

                // encode whole code points while at least 4 bytes are free
                val safeLimit = maxEncodedLen - 3
                // ASCII chars after the first non-ASCII char are also encoded in this loop rather
                // than in the fast path.
                while (safeLimit - encodedLen > 0 && i < end) {
                    val next = i + 1
                    val ch = input[i]
                    var codePoint = ch.code
                    if (Character.isHighSurrogate(ch)) {
                        if (next != end && Character.isLowSurrogate(input[next])) {
                            i += 2
                            // Subtracting 55232 rather than 0xD800 folds the 0x10000 supplementary
                            // offset into the shift, and or equals addition because the shifted
                            // value has its low 10 bits clear. Example: 0xD83D 0xDE00 gives
                            // (0xD83D - 55232) shl 10 = 0x1F400, or 0x200, which is 0x1F600.
                            codePoint = ((codePoint - 55232) shl 10) or (input[next].code - 56320)
                        } else {
                            i = next
                            // A high surrogate without a following low surrogate inside the range,
                            // including one at the last index, becomes '?' and consumes only
                            // itself.
                            codePoint = '?'.code
                        }
                    } else {
                        i = next
                    }
                    // The lead byte marks the sequence length with a 0xC0, 0xE0 or 0xF0 prefix,
                    // and each continuation byte carries 6 bits under 0x80; for example, é (0xE9)
                    // gives 0xC3 then 0xA9.
                    val size: Int
                    if (codePoint in 0..127) {
                        buffer.put(encodedLen, codePoint.toByte())
                        size = 1
                    } else if (codePoint in 128..2047) {
                        buffer.put(encodedLen, (codePoint shr 6 and 0x1f or 0xc0).toByte())
                        buffer.put(encodedLen + 1, (codePoint and 0x3f or 0x80).toByte())
                        size = 2
                    } else if (codePoint in 2048..65535) {
                        buffer.put(encodedLen, (codePoint shr 12 and 0xf or 0xe0).toByte())
                        buffer.put(encodedLen + 1, (codePoint shr 6 and 0x3f or 0x80).toByte())
                        buffer.put(encodedLen + 2, (codePoint and 0x3f or 0x80).toByte())
                        size = 3
                    } else {
                        if (codePoint !in 65536..1114111) {
                            throwMalformedCodePoint(codePoint)
                        }
                        buffer.put(encodedLen, (codePoint shr 18 and 7 or 0xf0).toByte())
                        buffer.put(encodedLen + 1, (codePoint shr 12 and 0x3f or 0x80).toByte())
                        buffer.put(encodedLen + 2, (codePoint shr 6 and 0x3f or 0x80).toByte())
                        buffer.put(encodedLen + 3, (codePoint and 0x3f or 0x80).toByte())
                        size = 4
                    }
                    encodedLen += size
                }

                if (encodedLen == safeLimit) {
                    // near the end of the buffer: stop before a code point that does not fit
                    while (true) {
                        // Each code point's size is checked against remaining before any byte is
                        // written, so no write passes maxEncodedLen.
                        val remaining = maxEncodedLen - encodedLen
                        if (remaining <= 0 || i >= end) {
                            break
                        }
                        val next = i + 1
                        val ch = input[i]
                        var codePoint = ch.code
                        if (!Character.isHighSurrogate(ch)) {
                            i = next
                        } else if (next != end && Character.isLowSurrogate(input[next])) {
                            i += 2
                            codePoint = ((codePoint - 55232) shl 10) or (input[next].code - 56320)
                        } else {
                            i = next
                            codePoint = '?'.code
                        }
                        val required: Int
                        // Zero is a valid one-byte code point, like the rest of 0..127.
                        if (codePoint in 0..127) {
                            required = 1
                        } else if (codePoint in 128..2047) {
                            required = 2
                        } else if (codePoint in 2048..65535) {
                            required = 3
                        } else {
                            if (codePoint !in 65536..1114111) {
                                throwMalformedCodePoint(codePoint)
                            }
                            required = 4
                        }
                        // A code point that does not fit is not written; the index steps back so
                        // the caller can retry from it. For a surrogate pair this steps back both
                        // chars.
                        if (required > remaining) {
                            i -= Character.charCount(codePoint)
                            break
                        }
                        val size: Int
                        if (codePoint in 0..127) {
                            buffer.put(encodedLen, codePoint.toByte())
                            size = 1
                        } else if (codePoint in 128..2047) {
                            buffer.put(encodedLen, (codePoint shr 6 and 0x1f or 0xc0).toByte())
                            buffer.put(encodedLen + 1, (codePoint and 0x3f or 0x80).toByte())
                            size = 2
                        } else if (codePoint in 2048..65535) {
                            buffer.put(encodedLen, (codePoint shr 12 and 0xf or 0xe0).toByte())
                            buffer.put(encodedLen + 1, (codePoint shr 6 and 0x3f or 0x80).toByte())
                            buffer.put(encodedLen + 2, (codePoint and 0x3f or 0x80).toByte())
                            size = 3
                        } else {
                            if (codePoint !in 65536..1114111) {
                                throwMalformedCodePoint(codePoint)
                            }
                            buffer.put(encodedLen, (codePoint shr 18 and 7 or 0xf0).toByte())
                            buffer.put(encodedLen + 1, (codePoint shr 12 and 0x3f or 0x80).toByte())
                            buffer.put(encodedLen + 2, (codePoint shr 6 and 0x3f or 0x80).toByte())
                            buffer.put(encodedLen + 3, (codePoint and 0x3f or 0x80).toByte())
                            size = 4
                        }
                        encodedLen += size
                    }
                }
                // The outer loop ends here after the first non-ASCII char, and the caller learns
                // from the packed counts how far the input was consumed.
                break
            }
            // consumed characters in the high half, written bytes in the low half
            return (((i - startIndex).toShort().toInt() and 0xFFFF) shl 16) or
                    ((encodedLen - encodedLength).toShort().toInt() and 0xFFFF)
        }

        @JvmStatic
        fun Month.monthNumber(): Int {
            return ordinal + 1
        }

        @JvmStatic
        fun rememberLocalState(content: Composer): AdDao {
            content.startReplaceGroup(-796079677)
            val saveableStateHolder = Saveables.rememberSaveable(
                emptyArray<Any>(),
                AdDao.SAVER, HolderFactory.instance, content, 3072, 4
            ) as AdDao
            saveableStateHolder.parentRegistry = content.consume(SaveableRegistryLocals.LocalSaveableRegistry) as SaveableRegistry
            content.endReplaceGroup()
            return saveableStateHolder
        }

        @JvmStatic
        fun requireFrame(frame: Continuation<*>) {
            // intentionally does nothing
        }

        @JvmStatic
        fun dispatchResume(shareState: ShareState, continuation: Continuation<Any?>, useMode: Boolean) {
            // The state is read once, and that same snapshot feeds both exceptionalResult and
            // successfulResult.
            val state = ShareState.STATE.get(shareState)
            val exceptionOrNull = shareState.exceptionalResult(state)
            val result = if (exceptionOrNull != null) Result.failure<Any?>(exceptionOrNull)
                         else Result.success<Any?>(shareState.successfulResult(state))
            // With useMode set, continuation must be a DispatchedContinuation; its inner
            // continuation is resumed under the thread context taken from countOrElement.
            if (!useMode) return continuation.resumeWith(result)
            @Suppress("UNCHECKED_CAST")
            (continuation as DispatchedContinuation<Any?>).continuation.let {
                val context = it.context
                val oldValue = ThreadContexts.updateThreadContext(context, continuation.countOrElement)
                var update: UndispatchedCoroutine? = null
                // NO_THREAD_ELEMENTS means nothing was installed, so no UndispatchedCoroutine is
                // looked up.
                if (oldValue !== ThreadContexts.NO_THREAD_ELEMENTS) {
                    update = UndispatchedCompletions.update(it, context, oldValue)
                }
                try {
                    it.resumeWith(result)
                } finally {
                    // Restoring in finally puts the previous thread context back even when
                    // resumeWith throws, unless an UndispatchedCoroutine from update returns false
                    // from clearThreadContext.
                    if (update == null || update.clearThreadContext()) {
                       ThreadContexts.restoreThreadContext(context, oldValue)
                    }
                }
            }
        }

        @JvmStatic
        fun openUrl(builder: HttpRequestBuilder, urlString: String) {
            UrlBuilders.takeFrom(builder.url, urlString)
        }

        @JvmStatic
        fun ProvideLocalProviders(
            entry: BackStackEntry,
            saveableStateHolder: AdDao,
            content: ComposableLambda,
            composer: Composer, changed: Int,
        ) {
            val restartComposer = composer.startRestartGroup(233973821)
            val dirty = (if (restartComposer.changedInstance(entry)) 4 else 2) or changed or
                    (if (restartComposer.changedInstance(saveableStateHolder)) 32 else 16)
            if ((dirty and 0x93) != 146 || !restartComposer.skipping) {
                CompositionLocals.provide(
                    arrayOf(
                        ViewModelOwners.LocalViewModelStoreOwner.provides(entry),
                        LifecycleLocals.LocalLifecycleOwner.provides(entry),
                        SavedStateLocals.LocalSavedStateRegistryOwner.provides(entry)
                    ),
                    ComposableLambdas.remember(1808964477, ViewModelContentLambda(saveableStateHolder, content), restartComposer),
                    restartComposer, 56
                )
            } else {
                restartComposer.skipToGroupEnd()
            }
            // When the group can restart, a LocalProvidersRestart holding the original changed
            // value, not dirty, is registered so recomposition calls back with the same arguments.
            val scopeUpdate2 = restartComposer.endRestartGroup()
            if (scopeUpdate2 != null) {
                scopeUpdate2.updateScope(
                    LocalProvidersRestart(entry, saveableStateHolder, content, changed, 0)
                )
            }
        }

        @JvmStatic
        fun throwMalformedCodePoint(codePoint: Int): Nothing {
            throw IllegalArgumentException(StringTemplates.wrap(codePoint, "Malformed code-point ", " found"))
        }

        @JvmStatic
        fun clampAndStore(radii: Float, buffer: FloatArray, index: Int): Int {
            val clamped = radii.takeIf { it >= 0.0f } ?: 0.0f
            val clampped = clamped.takeIf { it <= 1.0f } ?: 1.0f
            val result = clampped.takeIf {
                kotlin.math.abs(it - radii) <= 1.05E-6f
            } ?: Float.NaN

            buffer[index] = result
            return if (result.isNaN()) 0 else 1
        }

        // scrambles the key with the MurmurHash3 mixing constants
        @JvmStatic
        fun hashMix(key: Int): Int {
            return (Integer.rotateLeft(key * -0x3361d2af, 15) * 0x1b873593)
        }

        @JvmStatic
        fun ViewModelContent(saveableStateHolder: AdDao, content: ComposableLambda, composer: Composer, i: Int) {
            val restartComposer = composer.startRestartGroup(832919318)
            val changed = (if (restartComposer.changedInstance(saveableStateHolder)) 4 else 2) or i or
                    (if (restartComposer.changedInstance(content)) 32 else 16)
            if ((changed and 0x13) != 18 || !restartComposer.skipping) {
                var stored = restartComposer.rememberedValue()
                // Composer.Empty marks a slot never written, so ModuleDao(0) is created once for
                // this position and reused as the initializer on later recompositions.
                if (stored === Composer.Empty) {
                    stored = ModuleDao(0)
                    restartComposer.updateRememberedValue(stored)
                }
                @Suppress("UNCHECKED_CAST")
                val block = stored as (CreationExtras) -> StateHolderViewModel
                // This throws unless a ViewModelStoreOwner is present in the composition;
                // ProvideLocalProviders is one place that sets it to a back-stack entry.
                val owner = ViewModelOwners.getViewModelStoreOwner(restartComposer) ?: throw IllegalStateException(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                )
                val kClass = StateHolderViewModel::class
                val extras: CreationExtras =
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                val create = ViewModelCreator.createViewModel(
                    owner,
                    kClass,
                    FactoryBuilder().apply { addInitializer(StateHolderViewModel::class, block) }.build(),
                    extras
                ) as StateHolderViewModel

                // holderRef is reassigned each time this body runs, so the view model gets a new
                // BidDataSource around the holder passed in this composition.
                create.holderRef = BidDataSource(saveableStateHolder)
                // In the flags for provideState, the holder's bits 1..3 move up to bits 7..9
                // (0x380), and content's bits 4..6 stay in place (0x70).
                saveableStateHolder.provideState(
                    create.key, content,
                    restartComposer, (changed shl 6) and 0x380 or (changed and 0x70)
                )
            } else {
                restartComposer.skipToGroupEnd()
            }

            // As in ProvideLocalProviders, the restart lambda receives the caller's i rather than
            // the computed bits.
            val scopeUpdate3 = restartComposer.endRestartGroup()
            if (scopeUpdate3 != null) {
                scopeUpdate3.updateScope(
                    ViewModelContentRestart(saveableStateHolder, content, i)
                )
            }
        }
    }
}
