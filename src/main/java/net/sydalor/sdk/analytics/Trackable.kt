/*
 * Defines the callbacks a tracking backend implements for video key events, view impressions and
 * clicks, and ad start, impression, finish and exit.
 */
package net.sydalor.sdk.analytics

import android.view.View

import com.sydalor.core.VideoTrackingProperties

import net.sydalor.sdk.NtvAdData

interface Trackable {
    fun trackVideoEvent(keysToTrack: List<String>, videoTracking: Map<String, VideoTrackingProperties>, data: NtvAdData)
    fun trackViewImpression(view: View, data: NtvAdData)
    fun trackAdStart(data: NtvAdData)
    fun trackAdImpression(data: NtvAdData)
    fun trackAdFinished(data: NtvAdData)
    fun trackViewClick(view: View, data: NtvAdData)
    fun trackAdExit(data: NtvAdData)
}
