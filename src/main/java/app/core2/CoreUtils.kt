// JobImpl, JobNode and JobSupport are internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.core2

import checks.ExceptionUtils
import promo.PromoOpener
import factory.ViewHolderFactory
import app.stories.viewholders.StoryTextViewHolder
import app.ui.stories.StoryViewHolder
import app.ui.stories2.StoryIdCollector
import app.analytics2.CompositeAnalytics
import app.ui.binding.AdCardBinding
import binding.BindingSupport
import query.AdByCategoryQuery
import supplier.ValueSupplier
import session.SessionState
import drawables.DrawableManager
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobImpl
import kotlinx.coroutines.JobNode
import kotlinx.coroutines.JobSupport
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.pool.ByteArrayPool
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.internal.main.DialogLayout
import com.datadog.android.rum.RumActionType
import com.google.android.gms.internal.measurement.h5_2
import com.google.android.gms.internal.measurement.n5_2
import com.google.android.gms.internal.measurement.o5_2
import com.iab.omid.library.adsbynimbus.adsession.Owner
import java.io.OutputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

class CoreUtils(@JvmField val instance: Int) : ViewHolderFactory, AdByCategoryQuery, ValueSupplier {

    override fun createViewHolder(analytics: CompositeAnalytics, recyclerView: RecyclerView, sectionUrl: String, view: View?, openArticle: StoryIdCollector,
        openPromo: PromoOpener): StoryViewHolder {
        // Binds the view with a fixed resource id and casts the result, so a binding of another
        // class throws ClassCastException before any holder is built.
        val binding = BindingSupport.bind(view, 2131558710) as AdCardBinding
        return StoryTextViewHolder(binding, openArticle, openPromo)
    }

    // does nothing with the action
    fun trackAction(type: RumActionType, name: String, map: Map<*, *>?) {
    }

    /**
     * Only 12 and 13 get their own branch; every other instance, including 0 from SharedHolder,
     * takes the last branch and converts its result to Int.
     */
    override fun computeValue(): Any? = when (instance) {
        12 -> (n5_2.b.a.a as o5_2).c()
        13 -> h5_2.b.get().K()
        else -> h5_2.b.get().T().toInt()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
        const val DEFAULT_MODE = 0

        /**
         * A null parent gives a job that is not attached to any other job.
         */
        @JvmStatic
        fun newJob(): JobImpl = JobImpl(null)

        @JvmStatic
        fun checkArgumentNotNull(value: Any?, message: String?) {
            if (value == null) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkNotEmpty(value: String?, message: String?) {
            // TextUtils.isEmpty is true for null and for length zero, so both throw, while a blank
            // string such as " " passes.
            if (TextUtils.isEmpty(value)) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun requireStarted(session: SessionState) {
            // Started is checked first, so an unstarted session reports that even if it is also
            // finished; only started sessions reach the finished check.
            if (!session.started) {
                throw IllegalStateException("AdSession is not started")
            }
            requireNotFinished(session)
        }

        @JvmStatic
        fun requireNotFinished(session: SessionState) {
            if (session.finished) throw IllegalStateException("AdSession is finished")
        }

        @JvmStatic
        fun cancel(context: CoroutineContext, cause: CancellationException?) {
            // A context without a Job is left alone; a null cause lets the job build its default
            // cancellation exception.
            context[Job]?.cancel(cause)
        }

        @JvmStatic
        fun checkState(expression: Boolean, template: String, vararg args: Any?) {
            if (!expression) {
                throw IllegalStateException(String.format(template, *args))
            }
        }

        @JvmStatic
        fun longToChar(value: Long): Char {
            // toInt then toChar keeps only the low 16 bits, so the round trip exposes truncation:
            // 65 gives 'A' and matches, while 65536 gives code 0 and -1 gives code 65535, neither
            // equal to the input.
            val result = value.toInt().toChar()
            // The round-trip equality is the condition passed to ExceptionUtils.checkArgument,
            // with value supplied for the message.
            ExceptionUtils.checkArgument(value, "Out of range: %s", result.code.toLong() == value)
            return result
        }

        @JvmStatic
        suspend fun copyTo(channel: ByteReadChannel, stream: OutputStream, limit: Long): Long {
            require(limit >= 0L) { "Limit shouldn't be negative: $limit" }
            // The finally block returns the buffer to ByteArrayPool on normal return, failure or
            // cancellation alike.
            val buffer = ByteArrayPool.borrow()
            try {
                val bufferSize = buffer.size.toLong()
                var bytesCopied = 0L
                while (bytesCopied < limit) {
                    // Each request is capped at the remaining allowance, so the total never
                    // exceeds limit: with a 4096-byte buffer and limit 10000 the requests are
                    // 4096, 4096 and 1808. A limit of 0 skips the loop and returns 0.
                    val rc = channel.readAvailable(buffer, 0, minOf(limit - bytesCopied, bufferSize).toInt())
                    // -1 means the channel is closed and drained, so fewer than limit bytes may be
                    // returned; a read of 0 simply loops again.
                    if (rc == -1) break
                    if (rc > 0) {
                        stream.write(buffer, 0, rc)
                        bytesCopied += rc
                    }
                }
                return bytesCopied
            } finally {
                ByteArrayPool.recycle(buffer)
            }
        }

        @JvmStatic
        fun dpToPx(layout: DialogLayout, value: Int): Float {
            val resources = layout.resources
            return TypedValue.applyDimension(1, value.toFloat(), resources.displayMetrics)
        }

        @JvmStatic
        fun requireNativeImpressionOwner(session: SessionState) {
            val config = session.config
            if (Owner.NATIVE != config.impressionOwner) {
                throw IllegalStateException("Impression event is not expected from the Native AdSession")
            }
        }

        @OptIn(InternalCoroutinesApi::class)
        @JvmStatic
        fun ensureActive(context: CoroutineContext) {
            val job = context[Job]
            // A missing Job passes; isActive is false once a job is cancelled or completed, so
            // both cases throw the job's cancellation exception.
            if (job != null && !job.isActive) {
                throw job.getCancellationException()
            }
        }

        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? = DrawableManager.get().getDrawable(context, resId)

        @JvmStatic
        fun job(context: CoroutineContext): Job =
            context[Job] ?: throw IllegalStateException("Current context doesn't contain Job in it: $context")

        @OptIn(InternalCoroutinesApi::class)
        @JvmStatic
        fun invokeOnCompletion(job: Job, node: JobNode): DisposableHandle {
            // JobSupport takes the node through its internal entry point; other Job types get the
            // node's onCancelling flag and invoke as a handler, and both paths ask for immediate
            // invocation if the job is already complete.
            if (job is JobSupport) {
                return job.invokeOnCompletionInternal(true, node)
            }
            return job.invokeOnCompletion(node.onCancelling, true, node::invoke)
        }

        /**
         * No Job in the context counts as active, the same case ensureActive lets through.
         */
        @JvmStatic
        fun isActive(context: CoroutineContext): Boolean = context[Job]?.isActive ?: true

        // multiplies two packed (x, y) float pairs component by component
        @JvmStatic
        fun multiply(first: Long, second: Long): Long {
            // x sits in the high 32 bits and y in the low 32 as raw float bits; (2.0, 3.0) times
            // (4.0, 0.5) packs (8.0, 1.5).
            val firstX = Float.fromBits((first shr 32).toInt())
            val x = Float.fromBits((second shr 32).toInt()) * firstX
            val firstY = Float.fromBits((first and 0xffffffffL).toInt())
            val y = Float.fromBits((second and 0xffffffffL).toInt()) * firstY
            val high = x.toRawBits().toLong()
            // The mask stops a negative y, such as -1.0f, from sign-extending through toLong into
            // the high half that holds x.
            return (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }
    }
}
