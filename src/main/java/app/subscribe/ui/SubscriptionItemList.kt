/*
 * Shows the offers in a scrollable lazy column and passes both preview callbacks through to every
 * card.
 */
package app.subscribe.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.offers.SpecialOffer

@Composable
fun SubscriptionItemList(
    items: List<SpecialOffer>,
    onSubscriberPreviewClick: (SpecialOffer) -> Unit,
    onTrialPreviewClick: (SpecialOffer) -> Unit
) {
    // The builder is kept across recompositions and rebuilt only when the list or either callback
    // changes, so the column gets the same content object otherwise.
    val content = remember(items, onSubscriberPreviewClick, onTrialPreviewClick) {
        LazyListBuilder(
            items = items,
            header = onSubscriberPreviewClick,
            footer = onTrialPreviewClick,
        )
    }

    LazyColumn(
        userScrollEnabled = true,
        content = content
    )
}
