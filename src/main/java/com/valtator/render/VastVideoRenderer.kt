/*
 * Renders a VAST video ad: it estimates a bandwidth figure from the active network, decodes the
 * ad's adId as VAST XML and rejects markup without media files. It then places a TextureView
 * inside a VastAdView, adds that view to the container, hands the RenderedAd to the callback and
 * only then starts loading through ExoVastVideoPlayer. register installs the renderer under the
 * video key, sets the accepted MIME types and hooks the shared player provider into component
 * callbacks.
 */
package com.valtator.render

import ads.MIME_TYPES
import app.ads.NimbusAd
import android.content.ComponentCallbacks2
import android.content.Context
import android.net.ConnectivityManager
import android.view.TextureView
import android.view.ViewGroup
import androidx.media3.exoplayer.ExoPlayer
import callback.Callback
import com.valtator.NimbusError
import com.valtator.NimbusError.ErrorType
import core.AdRenderer
import core.applicationContext
import nl.adaptivity.xmlutil.serialization.XML
import vast.VastAdView
import tracking.XmlSerializerConfig

public class VastVideoRenderer : AdInsertCallable, AdRenderer {
    private val supportedMimeTypes = arrayOf(
        "application/x-mpegURL",
        "video/mp4",
        "video/3gpp",
        "video/avc",
        "video/x-flv",
    )

    /**
     * Shared VideoPreloader instance passed to every ExoVastVideoPlayer this renderer builds.
     */
    private val playerProvider: PlayerProvider = VideoPreloader.instance

    override fun renderAd(ad: NimbusAd, container: ViewGroup, callback: Callback) {
        try {
            val connectivityManager =
                container.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // No connection, an unknown network type or an unlisted mobile subtype all give 0; the
            // figure is passed to MediaFileComparator when media files are sorted.
            val bandwidth = if (networkInfo == null || !networkInfo.isConnected) {
                0
            } else when (networkInfo.type) {
                ConnectivityManager.TYPE_WIFI -> 20000
                // Mobile subtypes are TelephonyManager network types, grouped by speed
                ConnectivityManager.TYPE_MOBILE -> when (networkInfo.subtype) {
                    1,
                    2,
                    4,
                    7,
                    11,
                    16,
                    -> 400

                    3,
                    5,
                    6,
                    8,
                    9,
                    10,
                    12,
                    14,
                    15,
                    17,
                    -> 1500

                    13,
                    18,
                    19,
                    20,
                    -> 10000

                    else -> 0
                }
                else -> 0
            }

            // Any decode failure lands in the catch below as a RENDERER_ERROR.
            val document = XML(XmlSerializerConfig.instance).decodeFromString(
                VastDocument.serializer(),
                ad.adId,
            )
            // Same traversal as CreativeMediaFileCollector but unsorted, used here only to check
            // that some media file exists.
            val mediaFiles = document.ad
                ?.inlineAd
                ?.creatives
                ?.creatives
                ?.filter { !it.mediaFiles.isNullOrEmpty() }
                .orEmpty()
                .flatMap { creative -> creative.mediaFiles.orEmpty() }

            // Invalid markup is reported both to the callback and as a VAST error event before
            // returning.
            if (mediaFiles.isEmpty()) {
                callback.onError(NimbusError(ErrorType.RENDERER_ERROR, "Invalid VAST markup", null))
                document.sendErrorEvent(VastError.xmlParsingError)
                return
            }

            val nimbusPlayer = VastAdView(container.context)
            val auctionId = ad.adSystem
            val playerView = ExoVastVideoPlayer(
                auctionId,
                TextureView(container.context),
                playerProvider,
                document,
                bandwidth,
            )
            // Index 0 puts the video beneath any other children of the ad view.
            nimbusPlayer.addView(
                playerView.textureView,
                0,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
            )

            val renderedAd = RenderedAd(ad, nimbusPlayer, playerView, document, ad.isInterstitial)
            nimbusPlayer.renderedAd = renderedAd
            container.addView(
                nimbusPlayer,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
            )
            callback.onAdRendered(renderedAd)
            // Runs after the views are attached and the callback already holds the RenderedAd.
            playerView.loadAd(document)
        } catch (t: Throwable) {
            val message = "Error loading VAST media"
            callback.onError(NimbusError(ErrorType.RENDERER_ERROR, message, t))
        }
    }

    override fun register() {
        AdInsertCallable.renderers["video"] = this
        // Replaces the shared MIME_TYPES list with this renderer's formats.
        MIME_TYPES = supportedMimeTypes
        playerProvider.let {
            // Lets a provider that implements ComponentCallbacks2 receive the application's memory
            // and configuration callbacks.
            if (it is ComponentCallbacks2) {
                applicationContext.registerComponentCallbacks(it)
            }
        }
    }

    /**
     * cacheVideo is called on Dispatchers.IO by ExoVastVideoPlayer.loadAd, so a blocking
     * implementation does not stall the main thread.
     */
    public interface PlayerProvider {
        public fun createPlayer(context: Context): ExoPlayer

        public fun releasePlayer(player: ExoPlayer)

        public fun cacheVideo(url: String)
    }
}
