/*
 * Classifies a VAST companion ad's creative resource into a numeric code and scores how far its
 * size is from a target size. classifyResource picks a single source in a fixed order: the static
 * resource (a URL with an optional declared type), then inline content, then the resource URL. For
 * a static resource, the code depends on the MIME type that mimeTypeOf resolves. That type is the
 * declared one if present; otherwise it is inferred from the URL's extension.
 */
package com.valtator.render

import android.webkit.URLUtil
import java.util.Locale
import kotlin.math.abs

private val staticImageTypes = listOf(
    "image/jpeg",
    "image/png",
    "image/webp",
)
/**
 * Holds gif and svg plus every static type, so any static image also counts as an image here.
 */
private val imageTypes = ArrayList<String>().apply {
    addAll(listOf("image/gif", "image/svg+xml"))
    addAll(staticImageTypes)
}

/**
 * Lowercases the resolved type before the lookup; when no type can be resolved, the result is
 * false.
 */
internal fun VastUrl.UrlWithExtra.isStaticImage() = mimeTypeOf(this)?.toLowerCase(Locale.ROOT)?.let {
    staticImageTypes.contains(it)
} == true

/**
 * A non-empty static URL wins even when inline content or a resource URL is also set; if all three
 * are empty, the result is 5.
 */
internal fun classifyResource(ad: VastDocument.CompanionAd): Int = when (
    val resource = when {
        ad.staticResource?.url.isNullOrEmpty() -> when {
            ad.resourceContent.isNullOrEmpty() -> when {
                ad.resourceUrl.isNullOrEmpty() -> null
                else -> VastUrl.Url(ad.resourceUrl)
            }
            else -> VastUrl.Value(ad.resourceContent)
        }
        else -> ad.staticResource!!.run { VastUrl.UrlWithExtra(url, mimeType) }
    }
) {
    is VastUrl.UrlWithExtra -> when {
        resource.isStaticImage() -> 1 // static image
        // For example, a declared "IMAGE/GIF" gives 2, while an undeclared "a.gif" resolves to
        // null and falls to 5.
        mimeTypeOf(resource)?.toLowerCase(Locale.ROOT)?.let { imageTypes.contains(it) } == true -> {
            2 // other image type
        }
        else -> 5 // unsupported
    }

    is VastUrl.Value -> 3 // inline content
    is VastUrl.Url -> when {
        URLUtil.isValidUrl(resource.url) -> 4 // valid resource URL
        else -> 5 // unsupported
    }
    null -> 5 // unsupported
}

// Uses the declared type if present, otherwise guesses it from the file extension
internal fun mimeTypeOf(resource: VastUrl.UrlWithExtra) = resource.extra?.lowercase() ?: when (
    val extension =
        (resource.url.lastIndexOf(".").takeIf { it != -1 }?.let { resource.url.substring(it + 1) } ?: resource.url)
            .lowercase()
) {
    "jpg", "jpeg" -> "image/jpeg"
    "png" -> "image/png"
    "webp" -> "image/webp"
    else -> null
}

/**
 * For example, a 300x250 ad against 320x250 gives 20/320 + 0 = 0.0625; lower means closer, and a w
 * or h of 0 yields Infinity or NaN.
 */
internal fun sizeDeviation(ad: VastDocument.CompanionAd, w: Int, h: Int): Float =
    (abs(ad.width - w) / w.toFloat()) + (abs(ad.height - h) / h.toFloat())
