package app.ui.compose

import Pk.C_2
import analytics.Analytics
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.annotation.AttrRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import articles.OpenArticle
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.common.internal.Objects
import com.google.android.gms.internal.measurement.h5_2
import com.google.android.gms.internal.measurement.t6_2
import com.google.android.gms.internal.measurement.u6_2
import com.google.android.gms.internal.play_billing.E3_2
import databinding.PromoItemBinding
import holders.SectionViewHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted as stdlibIntercepted
import navigation.OpenPromo
import app.stories.viewholders.PromoViewHolder
import sections.SectionViewFactory
import ud.G_2

class AppUtils(@JvmField val kind: Int) : SectionViewFactory, ac.f_2, ff.a_2, G_2 {

    companion object {

        const val FLAGS = 0

        const val MODE = 0

        @Composable
        @JvmStatic
        fun BackHandler(enabled: Boolean, onBack: () -> Unit) {
            // Keeps the latest onBack so the remembered callback never invokes a stale lambda.
            val currentOnBack by rememberUpdatedState(onBack)
            // Created once; its enabled flag is kept in sync by the side effect below.
            val backCallback = remember {
                object : OnBackPressedCallback(enabled) {
                    override fun handleOnBackPressed() {
                        currentOnBack()
                    }
                }
            }
            SideEffect {
                backCallback.isEnabled = enabled
            }
            // Throws when no dispatcher owner is provided, as the callback cannot be registered
            // without one.
            val owner = LocalOnBackPressedDispatcherOwner.current
                ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
            val backDispatcher = owner.onBackPressedDispatcher
            val lifecycleOwner = LocalLifecycleOwner.current
            // A new lifecycle owner or dispatcher removes the callback from the old one and
            // registers it again.
            DisposableEffect(lifecycleOwner, backDispatcher) {
                backDispatcher.addCallback(lifecycleOwner, backCallback)
                onDispose {
                    backCallback.remove()
                }
            }
        }

        // Packs the value into the high 32 bits and zero into the low 32 bits.
        @JvmStatic
        fun packHighBits(value: Int): Long =
            (value.toLong() shl 32) or (0L and 0xFFFFFFFFL)

        @OptIn(ExperimentalFoundationApi::class)
        @JvmStatic
        fun BinarySearchIndex(
            key: Int,
            intKeys: MutableVector<*>
        ): Int {
            var low: Int = 0
            // An empty vector gives high -1, the loop is skipped and 0 is returned.
            var high: Int = intKeys.size - 1
            var mid: Int
            var guess: Int

            // The loop stops when low meets high, so a key that is not present returns the closest
            // index reached rather than a not-found marker.
            while (low < high) {
                mid = ((high - low) / 2) + low
                guess = (intKeys[mid] as IntervalList.Interval<*>)
                    .startIndex

                if (guess == key) {
                    return mid
                }

                if (guess < key) {
                    // If the key lies strictly between this entry and the next, mid is returned as
                    // the entry just below the key.
                    if (key < (intKeys[mid + 1] as IntervalList.Interval<*>).startIndex) {
                        return mid
                    }

                    low = mid + 1
                } else {
                    high = mid - 1
                }
            }

            return low
        }

        @JvmStatic
        fun changedToDownIgnoreConsumed(change: PointerInputChange): Boolean =
            !change.previousPressed && change.pressed

        @JvmStatic
        fun changedToUp(change: PointerInputChange): Boolean =
            !change.isConsumed && change.previousPressed && !change.pressed

        @JvmStatic
        fun changedToUpIgnoreConsumed(change: PointerInputChange): Boolean =
            change.previousPressed && !change.pressed

        @JvmStatic
        fun Function2<Any?, Any?, Any?>.createCoroutine(
            receiver: Any?,
            completion: Continuation<Any?>
        ): Continuation<Unit> {
            // Compiled suspend lambdas build their continuation directly through create; other
            // functions are wrapped, with a separate path for the empty context.
            @Suppress("UNCHECKED_CAST")
            return (this as (suspend Any?.() -> Any?)).createCoroutineUnintercepted(receiver, completion)
        }

        /**
         * The high bits 8589934592 are 2 shifted left by 32, so the high word holds 2 and the low
         * word holds the float bits.
         */
        @JvmStatic
        fun packFloat(float: Float): Long =
            packFloatWithBits(
                float = float,
                bits = 8589934592L
            )

        @JvmStatic
        fun packDouble(value: Double): Long =
            packFloatWithBits(
                float = value.toFloat(),
                bits = 4294967296L
            )

        @JvmStatic
        fun packInt(value: Int): Long =
            packFloatWithBits(
                float = value.toFloat(),
                bits = 4294967296L
            )

        @JvmStatic
        fun Continuation<Any?>.intercepted(): Continuation<Any?> {
            // Continuations that are not compiled suspend code are returned as they are.
            return stdlibIntercepted()
        }

        // Bounds are only extended by the padding for touch pointers.
        @JvmStatic
        fun PointerInputChange.isOutsideBounds(
            offset: IntSize,
            size: Size
        ): Boolean {
            // Width and height are multiplied by zero unless the pointer is a touch, so for other
            // pointer types the padding collapses and only the plain bounds are tested.
            var mask = if (type == PointerType.Touch) 1 else 0
            var position = position
            var x = position.x
            var y = position.y
            var width = size.width * mask.toFloat()
            var height = size.height * mask.toFloat()

            // x must lie within -width and offset width plus width.
            return (x > offset.width + width) or (x < -width) or (y < -height) or (y > offset.height + height)
        }

        // Stores the raw float bits in the low 32 bits next to the given high bits.
        @JvmStatic
        fun packFloatWithBits(float: Float, bits: Long): Long =
            bits or (float.toRawBits().toLong() and 0xFFFFFFFFL)

        @JvmStatic
        fun PointerInputChange.offsetOrZero(includeOriginal: Boolean): Offset {
            val previousPosition = previousPosition
            val offset = position - previousPosition
            // When includeOriginal is false and the change is consumed, the movement is reported
            // as zero.
            if (!includeOriginal && isConsumed) {
                return Offset.Zero
            }
            return offset
        }

        @JvmStatic
        fun MaterialDialog.resolveColor(@AttrRes attrColorResId: Int, fallback: (() -> Int)? = null): Int {
            val attributes = windowContext
                .theme
                .obtainStyledAttributes(intArrayOf(attrColorResId))
            try {
                val color: Int = attributes.getColor(0, 0)

                // A resolved color of zero is treated as missing and replaced by the fallback when
                // one is given.
                return if (color != 0 || fallback == null) {
                    color
                } else {
                    fallback.invoke()
                }
            } finally {
                // Styled attributes are recycled in finally so the typed array is released even if
                // resolving the color throws.
                attributes.recycle()
            }
        }

        @JvmStatic
        fun Modifier.applyShadow(
            elevation: Float,
            shape: Shape,
            darkTheme: Boolean = elevation.compareTo(0f) > 0
        ): Modifier {
            val shadowColor = DefaultShadowColor
            // A shadow is applied for positive elevation, or whenever darkTheme is set even at
            // zero elevation.
            return if (elevation.compareTo(0f) > 0 || darkTheme) {
                shadow(elevation.dp, shape, darkTheme, shadowColor, shadowColor)
            } else {
                this
            }
        }

        @JvmStatic
        fun withContextAndInvoke(
            newContext: CoroutineContext,
            value: Any?,
            countOrElement: Any?,
            block: Function2<Any?, Any?, Any?>,
            completion: Continuation<Any?>
        ): Any? {
            // The previous context value is restored in finally so it is reset even when the block
            // throws.
            val oldValue = C_2.c(newContext, countOrElement)
            val result: Any?
            try {
                val frame = Ok.y_2(completion, newContext)
                result = block.invoke(value, frame)
            } finally {
                C_2.a(newContext, oldValue)
            }
            // A suspended result is handed to Bj.c_2.j with the completion before being returned
            // to the caller.
            if (result === COROUTINE_SUSPENDED) {
                Bj.c_2.j(completion)
            }
            return result
        }

        @JvmStatic
        fun Function2<Any?, Any?, Any?>.invokeWrapped(
            receiver: Any?,
            completion: Continuation<Any?>
        ): Any? {
            val context = completion.context
            val continuation: Continuation<Any?> = if (context === EmptyCoroutineContext) {
                qk.c_2(completion)
            } else {
                qk.d_2(completion, context)
            }
            return invoke(receiver, continuation)
        }

        @JvmStatic
        fun isOnMainThread(): Boolean =
            Looper.myLooper() == Looper.getMainLooper()

        @JvmStatic
        fun BundlesEqual(a: Bundle?, b: Bundle?): Boolean {
            // If both are null, they are equal.
            if (a == null && b == null) return true
            // If one is null and the other is not, they are not equal.
            if (a == null || b == null) return false
            // If the bundle sizes are different, they are not equal.
            if (a.size() != b.size()) return false

            for (key in a.keySet()) {
                // If any key in a is not in b, they are not equal.
                if (!b.containsKey(key)) return false
                val valueA = a.get(key)
                val valueB = b.get(key)
                // If both keys map to null, this key matches and the next key is checked;
                // if only one does, they are not equal.
                if (valueA == null && valueB == null) continue
                if (valueA == null || valueB == null) return false

                when (valueA) {
                    is Bundle -> {
                        // If the corresponding value in b is not a Bundle, or the nested bundles are not equal,
                        // then these two Bundles are not equal.
                        if (valueB !is Bundle || !BundlesEqual(valueA, valueB)) return false
                    }
                    else -> {
                        // Check if both values are arrays. If so, compare element by element.
                        if (valueA::class.java.isArray) {
                            val lengthA = java.lang.reflect.Array.getLength(valueA)
                            // A non-array value in b gets length -1, which never matches a real
                            // array length, so the mixed case compares unequal.
                            val lengthB = if (valueB::class.java.isArray) java.lang.reflect.Array.getLength(valueB) else -1
                            // If arrays have different lengths, they are not equal.
                            if (lengthA != lengthB) return false
                            // Compare each element in the arrays.
                            for (i in 0 until lengthA) {
                                val elementA = java.lang.reflect.Array.get(valueA, i)
                                val elementB = java.lang.reflect.Array.get(valueB, i)
                                // If any element is not equal, return false.
                                if (!Objects.equal(elementA, elementB)) return false
                            }
                        } else {
                            // For non-array values, use standard equality.
                            if (valueA != valueB) return false
                        }
                    }
                }
            }
            // If all keys/values match, the bundles are equal.
            return true
        }
    }

    override fun apply(value: Any?): Any? =
        (value as E3_2).d()

    override fun create(
        analytics: Analytics,
        recyclerView: RecyclerView,
        sectionUrl: String,
        view: View?,
        openArticle: OpenArticle,
        openPromo: OpenPromo
    ): SectionViewHolder {
        // The view is bound as a promo item, so it must have that layout.
        val binding = PromoItemBinding.bind(view)
        return PromoViewHolder(binding, openArticle, openPromo)
    }

    // Collapses repeated runs of frames, keeping at most ten consecutive copies of a run.
    override fun i(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        val lastIndices = HashMap<StackTraceElement, Int>()
        val buffer = arrayOfNulls<StackTraceElement>(elements.size)
        var repeats = 1
        var count = 0
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previous = lastIndices[element]
            var next = index
            var repeated = false
            if (previous != null) {
                val distance = index - previous
                // A repeat is only checked when a whole run of the same length still fits before
                // the end of the array.
                if (index + distance <= elements.size) {
                    var offset = 0
                    while (offset < distance && elements[previous + offset] == elements[index + offset]) {
                        offset++
                    }
                    if (offset >= distance) {
                        // Each matched run is copied on its first nine repeats only; further
                        // repeats advance past the run without copying, so at most ten consecutive
                        // copies survive.
                        if (repeats < 10) {
                            System.arraycopy(elements, index, buffer, count, distance)
                            count += distance
                            repeats++
                        }
                        // Jumps to the last frame of the matched run so the loop resumes just
                        // after it; for example, frames A B A B at index 2 with previous 0 give
                        // distance 2 and continue at index 4.
                        next = distance - 1 + index
                        repeated = true
                    }
                }
            }
            if (!repeated) {
                buffer[count] = elements[index]
                // Any frame that does not start a repeated run resets the repeat counter.
                count++
                repeats = 1
            }
            // Recording the latest index makes the next distance measure the gap to the nearest
            // earlier copy of this frame.
            lastIndices[element] = index
            index = next + 1
        }
        val trimmed = arrayOfNulls<StackTraceElement>(count)
        System.arraycopy(buffer, 0, trimmed, 0, count)
        // The original array is returned unchanged when nothing was collapsed, so no copy is made
        // in that case.
        if (count < elements.size) {
            @Suppress("UNCHECKED_CAST")
            return trimmed as Array<StackTraceElement>
        }
        return elements
    }

    override fun zza(): Any? =
        when (kind) {
            15 -> (t6_2.b.a.a as u6_2).zza()
            16 -> h5_2.b.get().v()
            else -> h5_2.b.get().B()
        }
}
