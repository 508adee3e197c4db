package com.sydalor.core

@kotlinx.serialization.Serializable
abstract class CoreNativeVideoAdAbstract : CoreNativeAdAbstract() {
    /**
     * Returns null when the ad has no video data.
     */
    abstract fun getVideoData(): CoreVideoData?
}
