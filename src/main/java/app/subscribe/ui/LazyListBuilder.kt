/*
 * Acts as the content function of a lazy list: each offer becomes one card whose two preview
 * buttons call the header or footer callback with that same offer.
 */
package app.subscribe.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.offers.SpecialOffer

class LazyListBuilder(
    private val items: List<SpecialOffer>,
    private val header: (SpecialOffer) -> Unit,
    private val footer: (SpecialOffer) -> Unit,
) : (LazyListScope) -> Unit {
    override
    fun invoke(scope: LazyListScope) {
        // No key is given, so items are identified by their position in the list.
        scope.items(items) { item ->
            SubscriptionItemCard(
                item = item,
                onSubscriberPreviewClick = {
                    header(item)
                },
                onTrialPreviewClick = {
                    footer(item)
                }
            )
        }
    }
}
