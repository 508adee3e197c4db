/*
 * Collects the media files of all inline creatives in the player's document and orders them with
 * MediaFileComparator, so the first entry is the one played.
 */
package com.valtator.render

import tracking.MediaFileComparator

internal class CreativeMediaFileCollector(private val player: ExoVastVideoPlayer) : () -> List<VastDocument.MediaFile> {
    override fun invoke(): List<VastDocument.MediaFile> {
        val document = player.document
        return document.ad
            ?.inlineAd
            ?.creatives
            ?.creatives
            ?.filter { !it.mediaFiles.isNullOrEmpty() }
            .orEmpty()
            .flatMap { creative -> creative.mediaFiles.orEmpty() }
            .sortedWith(MediaFileComparator(MediaSortComparator.LowestBitrate, player.bandWidth))
    }
}
