package net.sydalor.sdk.exception

/**
 * Thrown when an ad image is too large to download.
 */
internal class LargeImageSizeDownloadException(message: String) : Exception(message)
