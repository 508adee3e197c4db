/*
 * Holds one shared constant, the MIME type string for MP4 video.
 */
package adsdk

object SdkDefaults {
    const val VIDEO_MIME_TYPE = "video/mp4"
}
