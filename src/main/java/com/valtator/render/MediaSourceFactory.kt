/*
 * Builds the player's MediaItem from the first sorted media file, tagged with the auction id; with
 * no files the URI is left null.
 */
package com.valtator.render

import android.net.Uri
import androidx.media3.common.MediaItem

internal class MediaSourceFactory(private val player: ExoVastVideoPlayer) : () -> MediaItem {
    override fun invoke(): MediaItem {
        val mediaUrl = player.mediaFiles.firstOrNull()?.url
        return MediaItem.Builder()
            .setMediaId(player.auctionId)
            .setUri(mediaUrl?.let { Uri.parse(it) })
            .build()
    }
}
