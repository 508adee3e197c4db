package com.sydalor.core

import kotlinx.serialization.Serializable

/**
 * Parent of the ad data models that carry article content (native, video and story ads).
 */
@Serializable
abstract class CoreNativeAdAbstract : CoreAdData() {
    abstract val title: String
    abstract val articleUrl: String
    abstract val previewText: String
    abstract val author: String
    abstract val authorUrl: String
    abstract val authorImageURL: String
    abstract val previewImageURL: String
    /**
     * The one nullable field; each subclass must supply every string.
     */
    abstract val isi: ISIContent?
}
