/*
 * Holds unrelated helpers in a companion object, plus an instance whose strategy number picks the
 * branches taken in zza and toString. The companion caches the instant-app answer per application
 * context and does interpolation and unit math. It also resolves kotlinx serializers from a
 * TypeInfo or from a runtime value, where serializerForValue and collectionSerializer call each
 * other for nested collections. The instance's c throttles a recount behind the k_2.a lock.
 */
package app.util2

import Hk.i_2
import I0.H_2
import android.content.Context
import android.os.SystemClock
import android.util.TypedValue
import android.widget.EditText
import androidx.compose.ui.unit.Density
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import coil.size.Dimension
import coil.size.Size
import com.google.android.gms.ads.internal.util.client.zzt
import com.google.android.gms.internal.measurement.h5_2
import fb.e_2
import io.ktor.util.reflect.TypeInfo
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.modules.SerializersModule
import mm.f_2
import o5.k_2
import o5.l_2
import ud.G_2
import ud.I_2
import yc.d_2
import kotlin.math.min

class AppUtils(val strategy: Int) : e_2, l_2, G_2, d_2 {

    /**
     * The config argument is unused; strategy 21 takes the default branches of zza and toString.
     */
    constructor(config: yc.e_2) : this(21)

    companion object {
        // Together with instantAppCached, forms a one-entry cache that isInstantApp2 reads and
        // refreshes under the companion's lock.
        var appContext:Context?=null
        var instantAppCached:Boolean?=null
        // Reuses the answer only for the identical application context object; any other context
        // queries again and replaces the cache.
        @Synchronized
        fun isInstantApp2(context: Context):Boolean{
            val appContext1 = context.applicationContext
            if(appContext!=null && instantAppCached!=null && appContext===appContext1){
                return instantAppCached!!
            }else{
                // Cleared first so that a throwing query leaves no stale answer paired with the
                // old context.
                instantAppCached = null
                instantAppCached = appContext1.packageManager.isInstantApp
                appContext = appContext1
                return instantAppCached!!
            }
        }
        const val FLAG_NONE = 0
        // Shifts first, then keeps the low five bits, so the result is 0 to 31: i = 416, i2 = 5
        // gives 13.
        fun extractBits(i: Int, i2: Int):Int{
            return i shr i2 and 31
        }
        // Gives f at f3 = 0 and f2 at f3 = 1, extrapolating outside that range: f = 2, f2 = 10, f3
        // = 0.25 gives 4.0.
        fun lerpFloat(f: Float, f2: Float, f3: Float): Float{
            return f2 * f3 + f * (1.0f - f3)
        }
        fun lerpFloatF2(f: Float, f2: Float, f3: Float): Float{
            return f2 * f3 + f * (1 - f3)
        }
        // Math.round rounds half up: f = 0.5, i = 3, i2 = 8 gives 3 + round(2.5) = 6.
        fun lerpInt(f: Float, i: Int, i2: Int):Int{
            return i + Math.round(f * (i2 - i).toDouble()).toInt()
        }
        fun buildDisplayScale(context: Context): Density{
            // Density(context) takes the display density and font scale and the platform's
            // non-linear font-scale converter for that scale, else a linear one.
            return Density(context)
        }
        // Unit 1 is COMPLEX_UNIT_DIP, and the result truncates, so 10 dp at density 2.75 gives 27;
        // a missing context or missing resources gives 0.
        fun dpToPx(context: Context?, f:Float):Int{
            return if(context==null){
                H_2.f("a","Unable to get dp, context is null")
                0
            }else{
                context.resources?.let{
                    TypedValue.applyDimension(1, f, it.displayMetrics).toInt()
                }?:run{
                    H_2.f("a","Unable to get dp, resources is null")
                    0
                }
            }
        }
        fun convertBounds(source: WorkSpec):WorkGenerationalId{
            return WorkGenerationalId(source.id, source.generation)
        }
        // With mutableList, each key's mapped value, or null if the key is absent, goes to its a
        // method, and the list is returned untouched when keys are null or empty. Without it, null
        // or empty keys give null, one key returns the map value itself, and several keys fill a
        // new f_2.
        fun collectMapped(
            mutableList: f_2?,
            strArr:Array<String>?,
            mutableMap: Map<String, f_2?>
        ): f_2? {
            return if (mutableList != null) {
                if (strArr != null && strArr.size==1) {
                    mutableList.a(mutableMap[strArr[0]])
                    mutableList
                } else if (strArr!=null && strArr.size>1) {
                    for(indexes in strArr){
                        mutableList.a(mutableMap[indexes])
                    }
                    mutableList
                } else {
                    mutableList
                }
            } else {
                if (strArr == null) {
                    null
                } else if (strArr.size==1) {
                    mutableMap[strArr[0]]
                } else if (strArr.size>1) {
                    val combined = f_2()
                    for(indexes in strArr){
                        combined.a(mutableMap[indexes])
                    }
                    combined
                } else {
                    null
                }
            }
        }
        // find(start) resets the matcher and throws IndexOutOfBoundsException when start is
        // negative or past the input's length; a miss gives null.
        fun findMatch(matcher: java.util.regex.Matcher, start: Int, input: CharSequence): i_2?{
            return if(!matcher.find(start)) null else i_2(matcher, input)
        }
        @Suppress("UNCHECKED_CAST")
        @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
        fun serializerForType(module: SerializersModule, typeInfo: TypeInfo): KSerializer<*> {
            val reifiedType = typeInfo.kotlinType
            if (reifiedType != null) {
                val typeSerializer: KSerializer<*>? =
                    if (reifiedType.arguments.isEmpty())
                        null
                    else
                        module.serializerOrNull(reifiedType)
                if (typeSerializer != null) {
                    return typeSerializer
                }
            }

            val elementClass = typeInfo.type
            // Without a kotlinType, the result is never made nullable.
            val nullable = reifiedType != null && reifiedType.isMarkedNullable

            val contextualSerializer = module.getContextual(elementClass, emptyList()) as KSerializer<Any>?
            if (contextualSerializer != null) {
                return if (nullable)
                    contextualSerializer.nullable
                else
                    contextualSerializer
            }

            val baseClassSerializer = elementClass.serializer() as KSerializer<Any>
            return if (nullable)
                baseClassSerializer.nullable
            else
                baseClassSerializer
        }
        fun wrapArray(array: Array<Any?>): Iterator<Any?> {
            return array.iterator()
        }
        /**
         * Returns a [KSerializer] based on the dynamic type of [o].
         */
        @Suppress("UNCHECKED_CAST")
        @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
        fun serializerForValue(o: Any?, module: SerializersModule): KSerializer<Any?> =
            when (o) {
                is List<*> -> ListSerializer(collectionSerializer(o, module))
                is Array<*> -> {
                    // An array's elements are serialized with its first element's serializer, and
                    // an empty or null-first array falls back to a String list.
                    val first = o.firstOrNull()
                    if (first == null) {
                        ListSerializer(String.serializer())
                    } else {
                        // Only the first element picks the serializer; later elements are not
                        // checked.
                        ArraySerializer(Any::class, serializerForValue(first, module))
                    }
                }
                is Set<*> -> SetSerializer(collectionSerializer(o, module))
                is Map<*, *> -> MapSerializer(
                    collectionSerializer(
                        o.keys,
                        module
                    ), collectionSerializer(o.values, module)
                )
                // After null, the remaining values use a contextual serializer for their runtime
                // class, else that class's generated one.
                null -> String.serializer().nullable
                else -> module.getContextual(o::class, emptyList())
                    ?: o::class.serializer()
            } as KSerializer<Any?>

        /**
         * Returns a [KSerializer] based on the dynamic types of all elements in the collection [o].
         */
        @Suppress("UNCHECKED_CAST")
        @OptIn(ExperimentalSerializationApi::class)
        fun collectionSerializer(o: Collection<*>, module: SerializersModule): KSerializer<Any?> {
            // Nulls are dropped and each element recurses, so nested collections give nested
            // serializers.
            val serializers = o.filterNotNull().map { serializerForValue(it, module) }
            // Serializers are compared by serial name: listOf(1, "a") yields kotlin.Int and
            // kotlin.String, and error throws IllegalStateException.
            val distinctSerializers = serializers.distinctBy { it.descriptor.serialName }
            if (distinctSerializers.size > 1) {
                error(
                    "Serializing collections of different element types is not yet supported. " +
                            "Selected serializers: ${distinctSerializers.map { it.descriptor.serialName }}"
                )
            }
            // Empty or all-null collections fall back to String.
            val selected = (distinctSerializers.singleOrNull() ?: String.serializer()) as KSerializer<Any>
            // listOf(1, null) gives a nullable Int serializer; listOf(null) gives a nullable
            // String one.
            return if (selected.descriptor.isNullable ||
                o.none { it == null }
            ) {
                selected as KSerializer<Any?>
            } else {
                selected.nullable as KSerializer<Any?>
            }
        }
        fun hasInputType(editText: EditText): Boolean {
            return editText.inputType != 0
        }
        fun cbrtApprox(f: Float):Float{
            // Initial guess taken from the float's bit pattern, then refined by two Newton steps
            var aproximation = Float.fromBits(
                ((f.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852
            )
            // Each line is Newton's step x - (x - f/x²)/3 for x³ = f; with f = 8, a guess of 2.1
            // becomes about 2.005.
            aproximation = aproximation - (aproximation - f / (aproximation * aproximation)) * 0.33333334f
            return aproximation - (aproximation - f / (aproximation * aproximation)) * 0.33333334f
        }
        // Each long packs two floats: the high 32 bits and the low 32 bits
        fun minScaleRatio(a: Long, b: Long):Float{
            // toInt keeps only the low 32 bits, so shr's sign extension does not matter.
            val ax=Float.fromBits((a shr 32).toInt())
            val ay=Float.fromBits(((a and 0xffffffff)).toInt())
            val bx=Float.fromBits((b shr 32).toInt())
            val by=Float.fromBits((b and 0xffffffff).toInt())
            // a = (100, 50) and b = (200, 150) give min(2, 3) = 2; a zero component in a makes
            // that ratio Infinity or NaN.
            return min(
                bx/ ax,
            by/ay)
        }
    }
    /**
     * k_2.c++ tests the old count, so after a reset 30 calls reuse k_2.e and the 31st recomputes,
     * unless 30 seconds pass first.
     */
    override fun c(): Boolean {
        synchronized(k_2.a) {
            // Re-count the open files at most every 30 calls or every 30 seconds
            if (k_2.c++ >= 30 || SystemClock.uptimeMillis() > k_2.d + 30000L) {
                k_2.c = 0
                k_2.d = SystemClock.uptimeMillis()
                // A null listing counts as zero entries, giving true; 800 or more entries give
                // false.
                k_2.e =
                    (k_2.b.list() ?: arrayOf()).size < 800
            }
            return k_2.e
        }
    }

    /**
     * Returns SUCCESS as soon as start returns.
     */
    override fun d(s: String): zzt {
        yc.c_2(s).start()
        return zzt.SUCCESS
    }
    override fun b(writer: Za.a_2, o: Any?): Boolean {
        return false
    }
    /**
     * Non-pixel dimensions count as Int.MAX_VALUE and pass; Size(100, 500) fails because 100 is
     * not above 100.
     */
    override fun e(exeption: Size): Boolean {
        val widths = exeption.width
        val heights = exeption.height
        val widthPx = (widths as? Dimension.Pixels)?.px ?:Int.MAX_VALUE
        val heightPx = (heights as? Dimension.Pixels)?.px ?: Int.MAX_VALUE

        return widthPx > 100 && heightPx > 100
    }
    /**
     * Strategy 18 converts B0() to Int; other strategies, including 21, return L0() as is.
     */
    override fun zza(): Any {
        return when (strategy) {
            18->{
                I_2.a
                h5_2.b.get().B0().toInt()
            }
            else->{
                I_2.a
                h5_2.b.get().L0()
            }
        }
    }

    /**
     * Other strategies use Any's default class-name-and-hash text.
     */
    override fun toString(): String {
        return when(strategy){
            4->{
                "SharingStarted.Eagerly"
            }
            else->super.toString()
        }
    }
}
