/*
 * Drives gift creation for a ShareGiftViewModel. It collects the flow observed by article URL from
 * the repository's keyword source and maps each emitted Result onto one of the view model's
 * events. createGift suspends until that flow completes.
 */
package app.gift2

import app.api.KeywordSource
import app.gift.Gift
import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

class ShareGiftViewModelCreateGiftCoroutine(
    private val viewModel: ShareGiftViewModel
) {

    suspend fun createGift() {
        (viewModel.giftRepository.keywordSource as KeywordSource)
            .observeByUrl(viewModel.articleUrl)
            .collect(ShareGiftViewModelCollector(viewModel))
    }

    private class ShareGiftViewModelCollector(
        private val viewModel: ShareGiftViewModel
    ) : FlowCollector<Result<Gift>> {

        override suspend fun emit(value: Result<Gift>) {
            // Failure dismisses, Error forwards its value to giftCreated, and a Success whose gift
            // reports success=false also dismisses.
            when (value) {
                is Result.Failure -> viewModel.dismissEvent.j(Unit)
                is Result.Error -> viewModel.giftCreated.j(value.value)
                is Result.Success -> {
                    val gift = value.value
                    if (gift.success) {
                        val id = gift.id ?: throw NullPointerException()
                        // For example, article URL a/b with id 7 gives a/b?gift=7. A null id
                        // throws NullPointerException out of emit, which ends the collect in
                        // createGift.
                        val link = "${viewModel.articleUrl}?gift=$id"
                        viewModel.shareLinkEvent.j(Pair(link, "news.example"))
                    } else {
                        viewModel.dismissEvent.j(Unit)
                    }
                }
            }
        }
    }
}
