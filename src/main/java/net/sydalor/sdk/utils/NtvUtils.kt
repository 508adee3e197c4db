package net.sydalor.sdk.utils

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.sydalor.sdk.NtvAdData
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

internal object NtvUtils {
    /**
     * Held weakly so the object does not keep a Context alive. getScreenSize dereferences it with
     * !!, so it must be set before an unmeasured ImageView reaches resizeAndSetImage; otherwise
     * the throw is caught and logged there.
     */
    var contextRef: WeakReference<Context>? = null

    // Visibility % calculation
    @JvmOverloads
    fun calculateVisiblePercent(layout: FrameLayout?): Int {
        // Returns 0 for a null layout, a hidden layout, a layout with no on-screen part, or a
        // layout of zero size. Example: a 200x100 layout with a 200x50 visible rect gives 10000 /
        // 20000 * 100 = 50.
        var visibleAreaPercentage = 0
        if (layout == null) {
            return visibleAreaPercentage
        }
        val visibleRect = Rect()
        if (layout.isShown && layout.getLocalVisibleRect(visibleRect)) {
            val visibleViewArea = (visibleRect.right - visibleRect.left) *
                    (visibleRect.bottom - visibleRect.top)
            val totalViewArea = layout.width * layout.height

            // Guards the division below when the layout has not been measured yet.
            if (totalViewArea == 0) {
                return visibleAreaPercentage
            }

            // Float division followed by truncation, so 99.9% is reported as 99.
            val visibleViewPercentage = visibleViewArea.toFloat() / totalViewArea * 100
            visibleAreaPercentage = visibleViewPercentage.toInt()
        }
        return visibleAreaPercentage
    }

    /**
     * Falls back to (0, 0) once the Context has been collected, which makes the fallback width and
     * height in resizeAndSetImage 0.
     */
    private fun getScreenSize(): Point {
        val context = contextRef!!.get()
        if (context != null) {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)
            return size
        }
        return Point(0, 0)
    }

    /**
     * Walks up one parent at a time and returns the nearest ScrollView ancestor. Returns null when
     * the chain reaches a parent that is not a View.
     */
    fun findParentScrollView(view: View): ScrollView? {
        val parent = view.parent as? View
        if (parent != null) {
            return if (parent is ScrollView) {
                parent
            } else findParentScrollView(parent)
        }
        return null
    }


    private val cache = HashMap<Any, Any>()

    /**
     * Values kept for the running process, such as the last tracked slide of each story ad.
     */
    fun getCache(): HashMap<Any, Any> = cache

    /**
     * Handles three kinds of source. A /fetch URL keeps everything up to and including the slash
     * after /fetch, and the fetched address is appended later. A URL without /upload is loaded
     * unchanged. An /upload URL is rebuilt on a fixed base. Example: a 300x200 view with
     * ASPECT_FILL and g_autoText gives w_300,h_200,c_fill,g_auto:text,f_auto before the path.
     */
    fun resizeAndSetImage(
        oldUrl: String?,
        img: ImageView?,
        ntvCropMode: NtvAdData.NtvCropMode?,
        g_autoText: Boolean
    ) {

        if (img == null || oldUrl == null) {
            return
        }
        val sourceUrl = oldUrl
        val imageUrlHolder = arrayOfNulls<String>(1)
        val imgPath = arrayOf("")

        CoroutineScope(Dispatchers.Main).launch {
            try {
                imageUrlHolder[0] = null
                if (sourceUrl.contains("/fetch")) {
                    // "/fetch" is six characters, so +7 also keeps the slash that follows it.
                    imageUrlHolder[0] = sourceUrl.substring(0, sourceUrl.indexOf("/fetch") + 7)
                    val passedImgPathTemp = sourceUrl.substring(sourceUrl.indexOf("/fetch") + 6)
                    // Throws when no /http follows, which ends in the catch below without loading
                    // anything.
                    imgPath[0] = extractImagePath(passedImgPathTemp)
                } else if (!sourceUrl.contains("/upload")) {
                    ImageCache.loadImage(img, sourceUrl)
                    return@launch
                } else {
                    imageUrlHolder[0] = "https://images.example/image/upload/"
                }

                // An unmeasured view (width 0) asks for three quarters of the screen width
                // instead.
                if (img.width > 0) {
                    imageUrlHolder[0] += "w_" + img.width + ","
                } else {
                    val screenWidth = (getScreenSize().x * 0.75).toInt()
                    imageUrlHolder[0] += "w_$screenWidth,"
                }
                if (img.height > 0) {
                    imageUrlHolder[0] += "h_" + img.height + ","
                } else {
                    val screenHeight = (getScreenSize().y * 0.75).toInt()
                    imageUrlHolder[0] += "h_$screenHeight,"
                }
                // A crop mode is applied only when both sides come from the view; otherwise c_fit
                // is used.
                if (img.width > 0 && img.height > 0) {
                    when (ntvCropMode) {
                        NtvAdData.NtvCropMode.ASPECT_FILL -> {
                            imageUrlHolder[0] += "c_fill"
                            if (g_autoText) {
                                imageUrlHolder[0] += ",g_auto:text"
                            }
                        }

                        NtvAdData.NtvCropMode.PADDING -> imageUrlHolder[0] += "c_pad"
                        else -> imageUrlHolder[0] += "c_fit"
                    }
                } else {
                    imageUrlHolder[0] += "c_fit"
                }
                imageUrlHolder[0] += ",f_auto"
                // The check ignores case, so .PNG also gets the lossy and sharpen options.
                if (sourceUrl.lowercase(Locale.getDefault()).contains(".png")) {
                    imageUrlHolder[0] += ",fl_lossy,e_sharpen:70"
                }
                if (sourceUrl.contains("/fetch")) {
                    imageUrlHolder[0] += imgPath[0]
                } else {
                    if (sourceUrl.contains("l_story_icon")) {
                        imageUrlHolder[0] += "/l_story_icon"
                    }
                    imageUrlHolder[0] += "/assets"
                    // Keeps only the last path segment, slash included; with no slash the whole
                    // URL is appended.
                    val indexBackSlash = sourceUrl.lastIndexOf("/")
                    imageUrlHolder[0] += sourceUrl.substring(if (indexBackSlash < 0) 0 else indexBackSlash)
                }
                ImageCache.loadImage(img, imageUrlHolder[0]!!)
            } catch (e: Exception) {
                // The image is skipped and the original message is logged.
                Log.w("NtvUtils", "Error resizeAndSetImage: " + e.message)
            }
        }
    }

    /**
     * Returns the part starting at /http. A missing marker makes substring throw, and error
     * rethrows it as an IllegalStateException carrying the message.
     */
    private fun extractImagePath(passedImgPath: String): String {
        return try {
            passedImgPath.substring(passedImgPath.indexOf("/http"))
        } catch (e: Exception) {
            error("getImageFetchURL: " + e.message)
        }
    }

    fun decodeUnicodeEscapes(data : String) : StringBuffer {
        val p = Pattern.compile("\\\\u(\\p{XDigit}{4})")
        val m = p.matcher(data)
        val buf = StringBuffer(data.length)
        while (m.find()) {
            val ch = m.group(1)?.toInt(16)
            // quoteReplacement stops a decoded $ or backslash from being read as a group reference
            // by appendReplacement. toInt cannot fail, because the pattern admits only hex digits.
            m.appendReplacement(buf, Matcher.quoteReplacement(ch?.let { String(Character.toChars(it)) } ?: ""))
        }
        m.appendTail(buf)
        return buf
    }
}
