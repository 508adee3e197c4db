/*
 * Handles each value of the gift redemption flow, using giftCode as the story link. A Failure and
 * an unsuccessful gift both fall back to a plain openLink, and an Error does nothing. A successful
 * gift fetches the story on the IO dispatcher as a gift unlock carrying the gift's expiresOn. Any
 * value that is not a Failure, Error or Success throws H20.
 */
package app.navigation3

import androidx.lifecycle.viewModelScope
import app.data.Result
import app.gift.Gift
import com.google.android.gms.internal.ads.H20
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class RedeemGiftCollector(
    private val viewModel: IntentViewModel,
    private val giftCode: String
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val result = value
        if (result is Result.Failure) {
            IntentViewModel.openLink(viewModel, giftCode)
            return
        }
        if (result is Result.Error) {
            return
        }
        if (result !is Result.Success) {
            throw H20()
        }
        // Throws ClassCastException if a Success holds anything but a Gift.
        val gift = result.value as Gift
        if (gift.success) {
            viewModel.viewModelScope.apply {
                launch(Dispatchers.IO) {
                    fetchArticleNotificationId(
                        storyUrlValue = giftCode,
                        viewModel = viewModel,
                        isGiftUnlock = true,
                        expiresOn = gift.expiresOn
                    )
                }
            }
        } else {
            IntentViewModel.openLink(viewModel, giftCode)
        }
    }
}
