/*
 * Collects the observeAll flow of Result<Int> from the repository target and passes each emission,
 * through j, to one of the GiftViewModel's LiveEvents. An error goes to loadingEvent, a positive
 * count to giftCount, a zero or negative count to noGiftsEvent, and a failure to giftAddedEvent.
 * getGiftCount stays suspended until the flow completes.
 */
package app.gifts

import app.api.KeywordSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import result.Result

class GiftCountFetcher constructor(val viewModel: GiftViewModel) {
    suspend fun getGiftCount() {
        // getTarget must return a KeywordSource; any other type makes this cast throw.
        val flow: Flow<Result<Int>> = (viewModel.repository.getTarget() as KeywordSource).observeAll()
        flow.collect(GiftCountCollector(viewModel))
    }

    class GiftCountCollector constructor(val viewModel: GiftViewModel) : FlowCollector<Result<*>> {
        override suspend fun emit(value: Result<*>) {
            when (value) {
                is Result.Error -> viewModel.loadingEvent.j((value as Result.Error).getLoading() as Boolean)
                is Result.Success<*> -> 
                    if ((value as Result.Success<Int>).getResponse() > 0) {
                        viewModel.giftCount.j((value as Result.Success<Int>).getResponse() as Int)
                    } else {
                        viewModel.noGiftsEvent.j(Unit)
                    }
                is Result.Failure -> viewModel.giftAddedEvent.j(Unit)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
