/*
 * Turns local story search results into a list with ad slots spliced in after every fixed-size run
 * of stories, and supplies PubMatic banners for those slots. searchStoryItems runs the search on
 * the IO dispatcher and passes the results through returnWithAds, which asks getBanner for each
 * slot's banner. adIndex and isAdLoaded persist across calls. initPubMaticAd2Factory must run
 * before a banner is requested with PubMatic enabled.
 */
package com.bravevan.data.restructure.repository

import com.bravevan.cache.datasource.stories.LocalStoriesDataSource
import com.bravevan.data.restructure.mappers.dto.toStoryItem
import com.bravevan.domain.ads.pubMatic.PubMaticAd2Factory
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.model.ui.stories.StoryItemType
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.repository.SearchRepository
import com.google.android.gms.ads.AdSize
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.bravevan.domain.network.events.NetworkEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SearchRepositoryImp @Inject constructor(
    private val localDataSource: LocalStoriesDataSource,
    private val affiliateInfo: AffiliateInfo,
) : SearchRepository {

    /**
     * The event stream GetSearchEventUseCase hands out. This repository answers through the flows it
     * returns and sends nothing here; no replay, as in FeedsRepositoryImp.
     */
    private val mutableSharedFlow = MutableSharedFlow<NetworkEvent>()

    override val event: SharedFlow<NetworkEvent> = mutableSharedFlow
    private var isAdLoaded = false
    private lateinit var pubMaticAd2Factory: PubMaticAd2Factory

    override fun initPubMaticAd2Factory(pubMaticAd2Factory: PubMaticAd2Factory) {
        this.pubMaticAd2Factory = pubMaticAd2Factory
    }

    /**
     * Recomputed on each read, so a change to nativoEnabled takes effect at the next slot. With it
     * off, both entries are AD and every slot is an AD slot.
     */
    private val types: Array<StoryItemType>
        get() = if (affiliateInfo.nativoEnabled) {
            arrayOf(StoryItemType.NATIVO, StoryItemType.AD)
        } else {
            arrayOf(StoryItemType.AD, StoryItemType.AD)
        }
    /**
     * Starts at -1 so the first pre-increment gives 0, which picks types[0]. It is never reset, so
     * the alternation continues across calls.
     */
    private var adIndex = -1

    override fun returnWithAds(data: List<StoryItem>): List<StoryItem> {
        // Example: with a chunk size of 3 and 7 stories, the chunks hold 3, 3 and 1 items, and the
        // result has 10 items because the short last chunk also gets a slot. An empty list yields
        // no chunks and no slots.
        val chunks = data.chunked(affiliateInfo.getAdInRiverAfter()).map { it.toMutableList() }
        val items: MutableList<StoryItem> = mutableListOf()
        chunks.let { list ->
            list.forEachIndexed { _, element ->
                // Each chunk ends with an ad slot, alternating between the two slot types
                val item = StoryItem(type = types[if (++adIndex % 2 == 0) 0 else 1]).apply {
                    this.banner = getBanner(types[if (adIndex % 2 == 0) 0 else 1])
                    // Only the first AD slot this instance ever builds is marked bannerLoaded. The
                    // flag stays set for all later calls.
                    if (!isAdLoaded) {
                        if (this.type == StoryItemType.AD) {
                            this.bannerLoaded = true
                            isAdLoaded = true
                        }
                    }
                }
                element.add(item)
                items.addAll(element)
            }
        }
        return items.toList()
    }

    override fun searchStoryItems(searchText: String): Flow<AdvanceResult<List<StoryItem>>> =
        flow {
            emit(AdvanceResult.ShowLoading(true))
            val result = localDataSource.search(searchText)
            emit(AdvanceResult.Success(result.map { it.toStoryItem() }.let { returnWithAds(it) }))
        }.flowOn(Dispatchers.IO)

    override fun getBanner(type: StoryItemType): POBBannerView? {

        return if (affiliateInfo.isPubmaticEnabled && type == StoryItemType.AD) pubMaticAd2Factory.create()
            .let { pubmaticAdFactory ->
                pubmaticAdFactory.getBanner(PageType.APP_INDEX, AdSize.MEDIUM_RECTANGLE)
            }
        else null
    }
}
