/*
 * Puts a remote image into an ImageView. The shared memory cache is checked first. On a miss the
 * image is downloaded on an IO coroutine, the result is stored in the cache and is then shown on
 * the main thread. Each display passes through displayBitmap, which hides the view when there is
 * no bitmap or the bitmap is too large. Download and render failures are reported through
 * CoreErrorReporting rather than thrown, so callers never see an exception.
 */
package net.sydalor.sdk.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import com.sydalor.core.CoreCompositeError
import com.sydalor.core.CoreErrorReporting
import com.sydalor.core.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.sydalor.sdk.exception.LargeImageSizeDownloadException
import java.net.HttpURLConnection
import java.net.URL

internal object ImageCache {

    /**
     * A single instance inside this object, so every loadImage call shares the same cached
     * bitmaps.
     */
    private val memoryCache = MemoryCache()

    private fun displayBitmap(bitmap : Bitmap?, imageView: ImageView) {
        try {
            // The limit is 30,000,000 bytes. For example, a 4000x2000 ARGB_8888 bitmap needs
            // 4000*2000*4 = 32,000,000 bytes, so the view is hidden instead.
            if (bitmap == null || bitmap.byteCount > 30 * 1000 * 1000) {
                imageView.visibility = View.INVISIBLE
                return
            }
            imageView.visibility = View.VISIBLE
            imageView.setImageBitmap(bitmap)
        } catch (e : Throwable) {
            val coreCompositeError = CoreCompositeError(e, "Failed renderImage")
            CoreErrorReporting.reportError(coreCompositeError)
        }
    }

    fun loadImage(imageView: ImageView?, url: String) {

        if(imageView == null) {
            Log.warning("ImageView is null")
            return
        }

        var downloadedBitmap : Bitmap? = null

        // A NullPointerException while reading the cache is treated as a cache miss.
        val bitmap : Bitmap? = try { val memoryBitmaps = memoryCache.getBitmaps()
                memoryBitmaps[url]
            } catch (e : NullPointerException) {
                e.printStackTrace()
                null
            }

        if (bitmap == null) {

            // Each miss starts its own coroutine on the IO dispatcher, because network access is
            // not allowed on the main thread.
            CoroutineScope(Dispatchers.IO).launch {

                 var urlConnection: HttpURLConnection? = null
                try {
                    val mURL = URL(url)
                    urlConnection = mURL.openConnection() as HttpURLConnection
                    urlConnection.connectTimeout = 30000
                    urlConnection.readTimeout = 30000
                    urlConnection.instanceFollowRedirects = true

                    // The length is -1 when the server does not send it, so such responses pass
                    // this check. An oversized response is rejected before its status or body is
                    // read.
                    if(urlConnection.contentLength > 30 * 1000 * 1000) {
                        throw LargeImageSizeDownloadException(" Html Content length ${urlConnection.contentLength} image view height ${imageView.height} image view width ${imageView.width}")
                    }

                    // Only HTTP 200 is decoded. Every other status is reported, and the bitmap
                    // stays null, so the view is hidden.
                    val httpStatus = urlConnection.responseCode
                    when (httpStatus) {
                        HttpURLConnection.HTTP_OK -> {
                            // decodeStream returns null for data it cannot decode, which also
                            // leads to a hidden view.
                            downloadedBitmap = BitmapFactory.decodeStream(urlConnection.inputStream)
                        }
                        else -> {
                            Log.debug("could not download image: $httpStatus")
                            CoreErrorReporting.reportError(
                                CoreCompositeError(null,
                                    "Failed download image. HttpStatus: $httpStatus", mURL.toString()
                                )
                            )
                        }
                    }

                } catch (e : LargeImageSizeDownloadException) {
                    // Oversized images are always reported, while other failures go through
                    // reportIfAbsent.
                    val error = CoreCompositeError(e, "Large Image Size Download Exception",url)
                    CoreErrorReporting.reportError(error)
                    Log.warningWithCause("Image at failed to download: $url", e)
                } catch (e: Exception) {
                    val error = CoreCompositeError(e, "Failed to download image", url)
                    CoreErrorReporting.reportIfAbsent(error)
                    Log.warningWithCause("Image at failed to download: $url", e)
                } finally {
                    urlConnection?.disconnect()
                }

                // The result is stored even when it is null, and always before it is displayed.
                memoryCache.set(url, downloadedBitmap)

                // Views may only be changed on the main thread.
                withContext(Dispatchers.Main) {
                    displayBitmap(downloadedBitmap, imageView)
                }
            }
        } else {
            // A cache hit is displayed at once on the calling thread.
            displayBitmap(bitmap, imageView)
        }
    }
}
