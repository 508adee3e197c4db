/*
 * Declares the search contract: results come as a flow of AdvanceResult, broadcasts go out on
 * event, and ad banners between results come from a PubMatic factory passed in beforehand.
 */
package com.bravevan.domain.repository

import com.bravevan.domain.ads.pubMatic.PubMaticAd2Factory
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.model.ui.stories.StoryItemType
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.network.events.NetworkEvent
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Story search, with ad slots between the results.
 */
interface SearchRepository {
    val event: SharedFlow<NetworkEvent>
    fun initPubMaticAd2Factory(pubMaticAd2Factory: PubMaticAd2Factory)
    /**
     * The return type is nullable, so callers must handle a slot that has no banner.
     */
    fun getBanner(type: StoryItemType): POBBannerView?
    fun returnWithAds(data: List<StoryItem>): List<StoryItem>
    /**
     * This is not a suspend function, so it can be called outside a coroutine; results reach the
     * caller only through the returned flow.
     */
    fun searchStoryItems(searchText: String): Flow<AdvanceResult<List<StoryItem>>>
}
