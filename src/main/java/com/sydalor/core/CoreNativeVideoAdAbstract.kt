package com.sydalor.core

@kotlinx.serialization.Serializable
abstract class CoreNativeVideoAdAbstract : CoreNativeAdAbstract() {
    /**
     * The video data of the ad.
     */
    abstract val video: CoreVideoData
}
