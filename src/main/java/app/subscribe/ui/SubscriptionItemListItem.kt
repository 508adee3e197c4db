/*
 * Renders one offer as a padded, full-width column. It shows the offer's fields as labelled text
 * lines, then the main offer text, then one numbered line per subsequent offer, then two
 * full-width buttons that only invoke the callbacks passed in. The card holds no state of its own,
 * so what it shows comes only from the offer and those callbacks.
 */
package app.subscribe.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.offers.SpecialOffer

@Composable
fun SubscriptionItemCard(
    item: SpecialOffer,
    onSubscriberPreviewClick: () -> Unit,
    onTrialPreviewClick: () -> Unit
) {

    Column(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = "ID: ${item.identifier}")
        Text(text = "Name: ${item.productId}")
        Text(text = "Description: ${item.description}")
        Text(text = "Title: ${item.title}")
        Text(text = "Period: ${item.period}")
        Text(text = "Price: ${item.price}")
        Text(text = "Original Cross: ${item.originalToCross}")
        Text(text = "OriginalToCrossMonthly: ${item.originalToCrossMonthly}")
        // Unlike the fields above, the main offer is shown as plain text with no label.
        Text(text = item.mainOffer)
        // Numbering starts at 0, so an offer with two subsequent entries shows subOffer 0 and
        // subOffer 1.
        item.subsequentOffers.forEachIndexed { index, s ->
            Text(text = "subOffer $index $s")
        }
        // The clip comes after the width and 48 dp height, so the 8 dp rounded shape applies to
        // the whole button area.
        Button(onClick = onSubscriberPreviewClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(8.dp))
        ) {
            Text("Preview in Subscribe view")
        }
        Spacer(modifier = Modifier.height(8.dp))
        Button(onClick = onTrialPreviewClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(8.dp))
        ) {
            Text("Preview in Trial view")
        }
        // A 20 dp spacer with a gray background ends each card, below the trial button.
        Spacer(modifier = Modifier
            .background(Color.Gray)
            .height(20.dp))
    }
}
