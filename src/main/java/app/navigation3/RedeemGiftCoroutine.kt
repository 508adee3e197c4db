/*
 * Suspends while the gift repository's flow for this code and id is collected into a
 * RedeemGiftCollector.
 */
package app.navigation3

import app.gift.GiftRepository
import app.logging.AppLogging

internal suspend fun redeemGiftCoroutine(
    giftCode: String,
    giftId: String,
    viewModel: IntentViewModel
) {
    val LOG = AppLogging
    LOG.debug("Resource.giftRepository")
    LOG.log("$giftCode $giftId")
    // Throws if sessionStore.target is not a GiftRepository.
    val repo = viewModel.sessionStore.target as GiftRepository
    repo.observeByKey(giftCode, giftId).collect(RedeemGiftCollector(viewModel, giftCode))
}
