package net.sydalor.sdk.video

import net.sydalor.sdk.NtvAdData
import net.sydalor.sdk.injectable.NtvVideoAdInjectable

/**
 * Player for video ads that come with a VAST tag or VAST url instead of plain video sources.
 */
internal class VastVideoPlayer(adData: NtvAdData, injectable: NtvVideoAdInjectable) : VideoPlayer(adData, injectable)
