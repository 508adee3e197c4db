/*
 * Reloads a story for the details screen and turns each result into view state on the shared view
 * model. run gets a story flow from the session manager's delegate, cast to BaseFragment, passing
 * the story id, gift expiry and gifted flag, and collects it. On success the collector stores the
 * story and share address, prepares the ad and Taboola content blocks, publishes a loaded state
 * and then calls checkMetering. An error result only updates the loading flag, and a failure only
 * updates the error, each on the current state.
 */
package app.storydetails

import ads.AdPlacement
import android.view.View
import com.bravevan.domain.model.newStory.ContentBlock
import com.bravevan.domain.model.newStory.Story
import com.bravevan.domain.model.ui.stories.StoryItemType
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import result.Result
import app.storydetails.BaseFragment

class RefreshArticleJob(private val viewModel: StoryDetailsViewModel) {

    private class RefreshArticleCollector(
        private val viewModel: StoryDetailsViewModel
    ) : FlowCollector<Result<Story>> {
        override suspend fun emit(value: Result<Story>) {
            when (value) {
                is Result.Error -> {
                    // Copies only the result's isLoading flag into the state, leaving the story
                    // and error unchanged.
                    viewModel.uiState.value =
                        viewModel.uiState.value.copy(
                            isLoading = value.isLoading
                        )
                }

                is Result.Success -> {
                    viewModel.story = value.data

                    // The share address is built before the content blocks because each Taboola
                    // block passes it to fetchWidget.
                    viewModel.shareUrl = "https://www.news.example${viewModel.story?.url}"

                    val adsEnabled: Boolean =
                        viewModel.meteringConfig.isEnabled()

                    viewModel.story?.let { story ->
                        story.contentBlocks?.forEachIndexed { index, apiContentBlock ->
                            when (val contentBlock = apiContentBlock) {
                                is ContentBlock.Ad -> {
                                    contentBlock.placement = AdPlacement.ARTICLE
                                    // The metering config picks the ad type. When enabled, a block
                                    // becomes a NIMBUS item whose view comes from
                                    // createAdView(index, true). Otherwise it becomes a PUBMATIC
                                    // banner from createAdView(index, false). index is the block's
                                    // position in contentBlocks.
                                    if (adsEnabled) {
                                        contentBlock.itemType = StoryItemType.NIMBUS
                                        contentBlock.view = viewModel.createAdView(index, true) as View
                                    } else {
                                        contentBlock.itemType = StoryItemType.PUBMATIC
                                        contentBlock.view =
                                            viewModel.createAdView(index, false) as POBBannerView
                                    }
                                }

                                is ContentBlock.Taboola -> {
                                    // Each Taboola block fetches its widget for the share address
                                    // and records one analytics event.
                                    contentBlock.content = viewModel.taboolaAd.fetchWidget(
                                        viewModel.shareUrl.orEmpty()
                                    )
                                    viewModel.analytics.track(
                                        "taboola", "article"
                                    )
                                }

                                else -> {}
                            }
                        }
                    }
                    // Builds a new state rather than copying the old one, so an error from an
                    // earlier failure is cleared.
                    viewModel.story?.let { story ->
                        viewModel.uiState.value = StoryDetailsViewState(
                            isLoading = false,
                            story = story,
                            error = null
                        )
                    }
                    // Metering is checked only after the loaded state has been published.
                    viewModel.checkMetering()
                }

                is Result.Failure -> {
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        error = value.error,
                    )
                }
            }
        }
    }

    suspend fun run() {
        val fetchStory: Flow<Result<Story>> =
            (viewModel.sessionManager.delegate as BaseFragment).fetchStory(
                storyId = viewModel.storyId, expires = viewModel.giftedExpiresOn,
                isGifted = viewModel.isGifted
            )
        fetchStory.collect(RefreshArticleCollector(viewModel))
    }
}
