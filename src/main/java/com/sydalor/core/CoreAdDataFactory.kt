/*
 * Turns one JSON ad object into the CoreAdData subtype chosen by its integer adType field.
 */
package com.sydalor.core

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

internal object CoreAdDataFactory {
    fun createFromJson(jsonAd: JsonObject): CoreAdData {
        // ignoreUnknownKeys lets extra JSON fields through instead of failing the decode.
        val format = Json {
            ignoreUnknownKeys = true
        }

        // A missing adType throws; a number with no matching enum, such as 4, becomes NO_FILL and
        // throws below, while 3 selects CLICK_TO_PLAY_VIDEO.
        val adType = jsonAd["adType"]?.let {
            CoreAdType.values().find { type ->
                type.value == Json.decodeFromJsonElement(Int.serializer(), it)
            } ?: CoreAdType.NO_FILL
        } ?: throw Exception("adType in AdData is null")

        // NATIVE and DISPLAY share the native model, and both video types share the video model.
        return when (adType){
            CoreAdType.NATIVE -> format.decodeFromJsonElement(CoreNativeAdData.serializer(), jsonAd)
            CoreAdType.DISPLAY -> format.decodeFromJsonElement(CoreNativeAdData.serializer(), jsonAd)
            CoreAdType.CLICK_TO_PLAY_VIDEO -> format.decodeFromJsonElement(CoreNativeVideoAdData.serializer(), jsonAd)
            CoreAdType.SCROLL_TO_PLAY_VIDEO -> format.decodeFromJsonElement(CoreNativeVideoAdData.serializer(), jsonAd)
            CoreAdType.STANDARD_DISPLAY -> format.decodeFromJsonElement(CoreStandardDisplayAdData.serializer(), jsonAd)
            CoreAdType.STORY -> format.decodeFromJsonElement(CoreStoryAdData.serializer(), jsonAd)
            CoreAdType.NO_FILL -> throw IllegalStateException("Ad data incorrect ad type. Ad will not serve. Please contact a Contoso representative at sdksupport@contoso.example.")
        }.also {
            // adType is transient, so the decoder never fills it and it is set here.
            it.adType = adType
        }
    }
}
