package app.imageutil

import android.graphics.Bitmap

internal object BitmapUtils {

    /** Get the size of this [Bitmap] in bytes. */
    @Suppress("NewApi")
    @JvmStatic
    val Bitmap.allocationByteCount: Int
        get() {
            // A recycled bitmap throws IllegalStateException instead of reporting a size.
            check(!isRecycled) { "Cannot obtain size for recycled bitmap: $this [$width x $height] + $config" }
            return try {
                getAllocationByteCount()
            } catch (e: Exception) {
                // Fall back to computing the size from the dimensions and the config.
                width * height * when (config) {
                    Bitmap.Config.ALPHA_8 -> 1
                    Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                    Bitmap.Config.RGBA_F16 -> 8
                    else -> 4
                }
            }
        }

}
