package com.bravevan.myapplication.ui.payment

import androidx.compose.runtime.a_2
import app.offers.OfferList
import app.offers.SpecialOffer

/**
 * Renders the offer list; tapping an offer begins a subscription purchase for it.
 */
class SubscribeListContent(
    @JvmField val items: List<SpecialOffer>,
    @JvmField val fragment: SubscribeFragment,
) : Function2<a_2, Int, Unit> {
    override operator fun invoke(
        composer: a_2,
        unchanged1: Int,
    ): Unit {
        if ((unchanged1 and 0x3) == 0x2 && composer.u()) {
            composer.x()
        } else {
            composer.L(814351806)
            val fragmentChanged = composer.l(fragment)
            var itemClickAction = composer.f()
            // The click lambda is cached and rebuilt only when the fragment changes, so OfferList
            // sees a stable callback.
            if (fragmentChanged || itemClickAction === a_2.a_3.a) {
                // When GoogleBilling.getInstance() returns null, the tap does nothing; the sku is
                // the nickname of the plan looked up from the offer's packageId.
                itemClickAction = { it: SpecialOffer ->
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
                }
                composer.E(itemClickAction)
            }
            val onItemClick = itemClickAction as Function1<SpecialOffer, Unit>
            composer.D()

            OfferList(items, onItemClick, composer, 0)
        }
        return Unit
    }
}
