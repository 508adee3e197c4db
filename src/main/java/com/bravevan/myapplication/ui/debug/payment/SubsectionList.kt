/*
 * Shows offers in a lazily composed list, one SubsectionListItem per entry, and passes that
 * entry's SpecialOffer to whichever list callback is clicked.
 */
package com.bravevan.myapplication.ui.debug.payment

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable

import app.offers.SpecialOffer

@Composable
fun SubsectionList(
  items: List<SpecialOffer>,
  onSubscriberPreviewClick: (SpecialOffer) -> Unit,
  onTrialPreviewClick: (SpecialOffer) -> Unit
) {
    LazyColumn {
        // Each row's lambdas capture their own item, so the row never needs to know which offer it
        // shows.
        items(items) { item ->
            SubsectionListItem(
                item = item,
                onSubscriberPreviewClick = {
                    onSubscriberPreviewClick(item)
                },
                onTrialPreviewClick = {
                    onTrialPreviewClick(item)
                }
            )
        }
    }
}
