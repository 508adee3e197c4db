/*
 * Shows one SpecialOffer as a full-width column of labelled text fields, followed by two buttons
 * that call the caller's subscriber and trial preview callbacks. The row holds no state of its
 * own, and its callbacks take no arguments, so the parent must bind each callback to the offer
 * before passing it in.
 */
package com.bravevan.myapplication.ui.debug.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.offers.SpecialOffer

@Composable
internal fun SubsectionListItem(
    item: SpecialOffer,
    onSubscriberPreviewClick: () -> Unit,
    onTrialPreviewClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(8.dp))
        Text("ID: ${item.identifier}")
        Text("Name: ${item.productId}")
        Text("Description: ${item.description}")
        Text("Title: ${item.title}")
        Text("Period: ${item.period}")
        Text("Price: ${item.price}")
        Text("Original Cross: ${item.originalToCross}")
        Text("OriginalToCrossMonthly: ${item.originalToCrossMonthly}")
        // mainOffer is passed straight to Text, without a label prefix.
        Text(item.mainOffer)
        // Adds one line per subsequent offer, numbered from zero, so rows grow with the list and
        // an empty list adds nothing; for offers A and B this gives "subOffer 0 A" then "subOffer
        // 1 B".
        item.subsequentOffers.forEachIndexed { index, offer -> Text("subOffer $index $offer") }
        // Both buttons share the same sizing: full width, 48dp high and clipped to 8dp rounded
        // corners.
        Button(
            onClick = onSubscriberPreviewClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(8.dp))
        ) {
            Text("Subscriber Preview")
        }

        Spacer(Modifier.height(8.dp))
        Button(
            onClick = onTrialPreviewClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(8.dp))
        ) {
            Text("Trial Preview")
        }
        // Leaves a 20dp vertical gap below the Trial Preview button, which keeps each row apart
        // from the next one in the list.
        Spacer(
            Modifier
                .background(Color.Gray)
                .height(20.dp)
        )
    }
}
