/*
 * Shows the given offers in an OfferList, and a tap on an offer asks the fragment's view model to
 * purchase that offer's product id. The click handler is remembered per fragment, and invoke
 * passes Compose's composer and flags on to the content lambda.
 */
package com.bravevan.myapplication.ui.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.offers.OfferList
import app.offers.SpecialOffer

class SubscribeListContent(
    @JvmField val items: List<SpecialOffer>,
    @JvmField val fragment: SubscribeFragment,
) : Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = {
        val onItemClick = remember(fragment) {
            // The purchase goes through the store SDK for the offer's product in the current
            // offering.
            { it: SpecialOffer ->
                fragment.subscribeViewModel.purchase(it.productId)
                // Unit is returned explicitly so the handler's result type is Unit, whatever
                // purchase returns.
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
