/*
 * Turns billing offer items into display models and draws each one as a tappable card. The mapper
 * copies every field unchanged and derives only the best-offer flag. The composable reads that
 * flag to decide whether to overlay a "Special Offer" badge. The caller owns the selection state
 * and the click handling: the card only changes its border width when selected and passes taps to
 * onClick.
 */
package com.bravevan.myapplication.ui.payment.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import app.offers.SpecialOffer
import com.bravevan.payment.billing.revenuecat.model.OfferItem
import com.bravevan.myapplication.R

/**
 * isBestOffer is true for any non-empty monthly cross-out string: "" gives false, while " " gives
 * true. The card tests this same field with isNotBlank, so a whitespace-only value shows the badge
 * but no struck-through price.
 */
fun OfferItem.toSpecialOffer(): SpecialOffer {
    return SpecialOffer(
        identifier = this.identifier,
        title = this.title,
        description = this.description,
        originalToCross = this.originalToCross,
        originalToCrossMonthly = this.originalToCrossMonthly,
        mainOffer = this.mainOffer,
        subsequentOffers = this.subsequentOffers,
        isBestOffer = this.originalToCrossMonthly.isNotEmpty(),
        period = this.period,
        productId = this.productId,
        price = this.price,
    )
}

@Composable
fun SpecialOfferItem(
    offer: SpecialOffer,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // The accent colour is read from resources through the current context on each recomposition
    // and is used only as the badge background.
    val accentColor = Color(
        ContextCompat.getColor(
            LocalContext.current, R.color.accent
        )
    )

    // The outer Box stacks the card and the optional badge. Because clickable comes after padding,
    // the 8dp margin around the card does not respond to taps.
    Box(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            color = Color.White,
            border = if (isSelected) {
                // Both states use a black border, so selection shows only as a 2dp width against
                // the unselected 1dp.
                BorderStroke(2.dp, Color.Black)
            } else {
                BorderStroke(1.dp, Color.Black)
            }
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                BasicText(
                    text = offer.period,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = 16.sp
                    )
                )
                Spacer(modifier = Modifier.height(8.dp))
                // A blank or whitespace-only monthly price is skipped, so the main offer moves up
                // directly under the period.
                if (offer.originalToCrossMonthly.isNotBlank()) {
                    Text(
                        text = offer.originalToCrossMonthly,
                        color = Color.Gray,
                        style = MaterialTheme.typography.bodyMedium.copy(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            textDecoration = TextDecoration.LineThrough
                        )
                    )
                }
                Text(
                    text = offer.mainOffer,
                    style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
                )
                // Each subsequent offer gets its own line in list order, and an empty list adds
                // nothing.
                offer.subsequentOffers.forEach { subsequentOffer ->
                    Text(
                        text = subsequentOffer,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
        }

        // The badge is declared after the Surface, so it is drawn on top of it. It takes the outer
        // Box's centre alignment and is then shifted up a fixed 65dp. Its distance from the card's
        // top edge therefore depends on the card's height: a card 130dp tall puts the badge's
        // centre on the top edge.
        if (offer.isBestOffer) {
            Box(
                modifier = Modifier
                    .offset(y = (-65).dp)
                    .clipToBounds()
                    .background(accentColor)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                contentAlignment = Alignment.TopStart
            ) {
                BasicText(
                    text = "Special Offer",
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = Color.White,
                        fontSize = 14.sp
                    )
                )
            }
        }
    }
}
