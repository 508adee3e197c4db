package com.bravevan.myapplication.ui.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.offers.OfferList
import app.offers.SpecialOffer

/**
 * Renders the offer list; tapping an offer begins a subscription purchase for it.
 */
class SubscribeListContent(
    @JvmField val items: List<SpecialOffer>,
    @JvmField val fragment: SubscribeFragment,
) : Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = {
        // The click lambda is cached and rebuilt only when the fragment changes, so OfferList
        // sees a stable callback.
        val onItemClick = remember(fragment) {
            // When GoogleBilling.getInstance() returns null, the tap does nothing; the sku is
            // the nickname of the plan looked up from the offer's packageId.
            { it: SpecialOffer ->
                GoogleBilling
                    .getInstance()
                    ?.setSubscription(
                        activity = fragment.requireActivity(),
                        sku =
                            Constants.AdvPlanName
                                .fromId(it.packageId)
                                .nickName
                                .toString(),
                    )
                Unit
            }
        }

        OfferList(items, onItemClick)
    }

    override operator fun invoke(
        composer: Composer,
        unchanged1: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, unchanged1)
    }
}
