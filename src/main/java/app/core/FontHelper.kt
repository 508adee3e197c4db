/*
 * Wraps a single untyped target whose meaning is fixed by the constructor used: an AppBarLayout
 * for window insets, a separator string or splitting strategy for joining and splitting text, a
 * Context for loading fonts, or callback objects for the ad interfaces. Every method casts target
 * to the type its role needs, so calling a method that does not match how the instance was built
 * throws ClassCastException. onComma and forPattern build the text roles, and the Context
 * constructor keeps only the application context.
 */
package app.core

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.api.ArticleRepository
import callbacks.AdCallback
import com.google.android.gms.internal.ads.Bt
import com.google.android.gms.internal.ads.Ik_2
import com.google.android.gms.internal.ads.LS
import com.google.android.gms.internal.ads.PO
import com.google.android.gms.internal.ads.cn
import com.google.android.gms.internal.ads.eP
import com.google.android.gms.internal.ads.iu
import com.google.android.material.appbar.AppBarLayout
import font.CustomFont
import font.Font
import font.FontSettings
import font.ResourceFont
import font.ResourceFontCallback
import java.io.IOException
import java.util.Collections
import java.util.Objects
import kotlinx.coroutines.suspendCancellableCoroutine

class FontHelper : OnApplyWindowInsetsListener, Bt, cn {

    @JvmField
    val target: Any?

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val appBarLayout = this.target as AppBarLayout
        var newInsets: WindowInsetsCompat? = null
        // Insets are kept only when the bar fits system windows; otherwise null is stored, so
        // turning fitsSystemWindows off clears an earlier value.
        if (appBarLayout.fitsSystemWindows) {
            newInsets = insets
        }
        // Work happens only on a change: the bar then draws only when m0 is non-null and topInset
        // is above zero, and it is laid out again.
        if (!Objects.equals(appBarLayout.V, newInsets)) {
            appBarLayout.V = newInsets
            appBarLayout.setWillNotDraw(!(appBarLayout.m0 != null && appBarLayout.topInset > 0))
            appBarLayout.requestLayout()
        }
        return insets
    }

    constructor(target: Any?) {
        this.target = target
    }

    constructor(auth0Repository: ArticleRepository) {
        this.target = auth0Repository
    }

    override fun a_6(receiver: Any?) {
        (receiver as iu).a(target as AdCallback)
    }

    /**
     * Writes the elements with the target string between each pair, using toString for items that
     * are not CharSequence; with separator "," the items a, 1, b give "a,1,b", an empty iterator
     * adds nothing and a null element throws NullPointerException.
     */
    fun appendTo(sb: StringBuilder, it: Iterator<*>) {
        try {
            if (it.hasNext()) {
                val first = Objects.requireNonNull(it.next())
                sb.append(if (first is CharSequence) first else first.toString())
                while (it.hasNext()) {
                    sb.append(this.target as String)
                    val next = Objects.requireNonNull(it.next())
                    sb.append(if (next is CharSequence) next else next.toString())
                }
            }
        } catch (e: IOException) {
            throw AssertionError(e)
        }
    }

    fun join(collection: Collection<*>): String {
        val iterator = collection.iterator()
        val builder = StringBuilder()
        appendTo(builder, iterator)
        return builder.toString()
    }

    fun split(charSequence: CharSequence): List<String> {
        // The iterator comes from target cast to eP, so only an instance holding an eP, such as
        // one from forPattern, can split; the returned list is read-only.
        val iterator = (this.target as eP).b(this, charSequence)
        val arrayList = ArrayList<String>()
        while (iterator.hasNext()) {
            arrayList.add(iterator.next() as String)
        }
        return Collections.unmodifiableList(arrayList)
    }

    override fun e(errorCode: Int, first: String?, second: String?, flag: Boolean) {
        (target as Ik_2).f()
    }

    suspend fun loadFont(font: Font): Typeface? {
        if (font is CustomFont) {
            // this font type always fails here
            throw NullPointerException()
        }
        if (font !is ResourceFont) {
            throw IllegalArgumentException("Unknown font type: $font")
        }
        // The coroutine stays suspended until the callback resumes the continuation, and
        // cancelling the caller cancels the wait.
        val typeface = suspendCancellableCoroutine<Typeface> { continuation ->
            val resId = font.resId
            val callback: ResourcesCompat.FontCallback = ResourceFontCallback(continuation, font)
            val context = target as Context
            if (context.isRestricted) {
                // a restricted context fails with reason -4
                callback.a(-4)
            } else {
                ResourcesCompat.b(context, resId, TypedValue(), 0, callback, false, false)
            }
        }
        return FontSettings.apply(typeface, font.settings, target as Context)
    }

    /**
     * Loads on the calling thread; fonts that are neither ResourceFont nor CustomFont give null
     * here, unlike loadFont, and a null result from getFont throws NullPointerException.
     */
    fun loadFontBlocking(font: Font): Typeface? {
        if (font is CustomFont) {
            throw NullPointerException()
        }
        if (font is ResourceFont) {
            val resId = font.resId
            val context = target as Context
            val typeface = ResourcesCompat.getFont(context, resId)!!
            return FontSettings.apply(typeface, font.settings, context)
        }
        return null
    }

    constructor(context: Context) {
        this.target = context.applicationContext
    }

    constructor(separator: String) {
        this.target = separator
    }

    companion object {
        @JvmStatic
        fun onComma(): FontHelper {
            return FontHelper(','.toString())
        }

        @JvmStatic
        fun forPattern(po: PO): FontHelper {
            return FontHelper(LS(po, 1))
        }
    }
}
