/*
 * Draws one subscription offer as a clickable card, and maps an OfferItem into the SpecialOffer
 * the card takes. The caller supplies the selection and the tap handler. A Box stacks a bordered
 * Surface holding the text lines, then a "Special Offer" badge drawn over it when isBestOffer is
 * set. The extension sets that flag from whether originalToCrossMonthly is empty. The card checks
 * the same field with isBlank, so a whitespace-only value marks the offer as best but shows no
 * struck-through price.
 */
package app.offers

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import offer.items.OfferItem

@Composable
fun OfferCard(
    offer: SpecialOffer,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // Badge background colour, read from the app's colour resources
    val colorAccent = Color(LocalContext.current.getColor(2131099673))
    // The click handler sits on the outer Box, so a tap anywhere on the card, badge included,
    // reaches onClick. Centre alignment applies to both the Surface and the badge.
    Box(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // Border width is the only visual sign of selection: 2 dp when selected, 1 dp otherwise,
        // in the same colour.
        Surface(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            color = Color.White,
            border = if (isSelected)
                BorderStroke(2.dp, Color.DarkGray) else
                BorderStroke(1.dp, Color.DarkGray),
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(16.dp))
                BasicText(
                    text = offer.period,
                    style = MaterialTheme.typography.bodyMedium.copy(fontSize = 16.sp)
                )
                Spacer(Modifier.height(8.dp))
                // Skipped for empty or whitespace-only text such as "" or "  ", so no blank
                // struck-through line takes up space.
                if (!offer.originalToCrossMonthly.isBlank()) {
                    Text(
                        text = offer.originalToCrossMonthly,
                        color = Color.LightGray,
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
                // Adds one body line per entry, so an empty list adds nothing between the main
                // offer and the bottom spacer.
                offer.subsequentOffers.forEach {
                    Text(text = it, style = MaterialTheme.typography.bodyMedium)
                }
                Spacer(Modifier.height(8.dp))
            }
        }

        // Declared after the Surface, so it paints on top of it.
        if (offer.isBestOffer) {
            Box(
                modifier = Modifier
                    .offset(y = (-65).dp)
                    .clipToBounds()
                    .background(colorAccent, RectangleShape)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                contentAlignment = Alignment.TopStart
            ) {
                BasicText(
                    "Special Offer",
                    style = MaterialTheme.typography.bodySmall.copy(color = Color.White, fontSize = 14.sp)
                )
            }
        }
    }
}

/**
 * Copies every field one to one except isBestOffer, which is derived. For example, an
 * originalToCrossMonthly of "" gives false, and any non-empty string gives true.
 */
fun OfferItem.toSpecialOffer(): SpecialOffer = SpecialOffer(
    identifier = this.identifier,
    title = this.title,
    description = this.description,
    productId = this.productId,
    price = this.price,
    period = this.period,
    isBestOffer = this.originalToCrossMonthly.isNotEmpty(),
    originalToCross = this.originalToCross,
    originalToCrossMonthly = this.originalToCrossMonthly,
    mainOffer = this.mainOffer,
    subsequentOffers = this.subsequentOffers
)
