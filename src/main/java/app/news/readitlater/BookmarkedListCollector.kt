/*
 * Collects read-later results from a flow and turns each emitted Title into a new ReadItLaterState
 * on the view model. Failures and errors replace the state without stories. Successes are split
 * into chunks by the view model's StoryMapper, and each chunk is followed by one ad entry. The ad
 * type comes from the view model's adRotation counter, which is reset after every success.
 */
package app.news.readitlater

import app.ads.banner.AdPlacement
import app.resource.Title
import app.vm.AppLogging
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.domain.model.newStory.Story
import com.bravevan.domain.model.ui.stories.StoryItemType
import kotlinx.coroutines.flow.FlowCollector

class BookmarkedListCollector<T>(
    private val arg: ReadItLaterViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any value that is not a Title fails this cast with a ClassCastException, so the flow
        // must emit only Title instances.
        val obj = value as Title
        AppLogging.logger.tag("event")
        AppLogging.logger.debug(obj.toString())
        if (obj is Title.Failure) {
            arg.state.value = ReadItLaterState(
                error = obj.error,
                isLoading = false
            )
            return
        }
        if (obj is Title.Error) {
            arg.state.value = ReadItLaterState(
                isLoading = obj.isLoading,
                stories = null
            )
            return
        }
        if (obj is Title.Success) {
            val list = obj.data as List<Story?>
            val useNimbus = arg.adsConfig.isNimbusEnabled()
            // mapStories gets only the non-null stories, and each returned group is copied into a
            // mutable list so an ad entry can be appended to it.
            val chunks = arg.storyFilter.mapStories(list.filterNotNull()).map { it.toMutableList() }
            val result = ArrayList<Story>()
            for (chunk in chunks) {
                // Ad slots alternate between Nativo and a display ad
                val adTypes = arrayOf(StoryItemType.NATIVO, StoryItemType.AD)
                // The pre-increment takes the counter from -1 to 0 on the first chunk, giving
                // NATIVO. The second chunk gets 1, a display ad, then 2 gives NATIVO again, and so
                // on.
                var adType = adTypes[if (++arg.adRotation % 2 == 0) 0 else 1]
                if (adType == StoryItemType.AD) {
                    // A display slot becomes NIMBUS when the remote config enables Nimbus,
                    // otherwise PUBMATIC.
                    adType = if (useNimbus) StoryItemType.NIMBUS else StoryItemType.PUBMATIC
                }
                val adStory = Story(type = adType)
                val placement = AdPlacement.FEED
                adStory.adPlacement = placement
                // The position is the counter after its increment, so successive chunks pass 0, 1,
                // 2 to the ad cache.
                val position = arg.adRotation
                adStory.adView = if (adType != StoryItemType.NIMBUS && adType != StoryItemType.PUBMATIC) {
                    null
                } else {
                    arg.adCache.getAdView(
                        adType == StoryItemType.NIMBUS,
                        position,
                        PageType.APP_INDEX,
                        placement
                    )
                }
                if (!arg.adShown && adStory.type == StoryItemType.AD) {
                    arg.adShown = true
                }
                chunk.add(adStory)
                // Every chunk, including the last, ends with its ad entry, so chunks [a, b] and
                // [c] become a, b, ad, c, ad.
                result.addAll(chunk)
            }
            // Resetting to -1 makes the next success start again with a NATIVO slot at position 0.
            arg.adRotation = -1
            arg.state.value = ReadItLaterState(
                isLoading = false,
                stories = result.toList()
            )
        }
    }
}
