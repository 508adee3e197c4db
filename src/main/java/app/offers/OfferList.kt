/*
 * Lays out every offer as an OfferCard in a centred column, with a subscribe button below. A
 * single remembered state holds the chosen offer. Tapping a card writes to that state, which
 * recomposes the column and moves the thicker border. The button hands the current selection to
 * onClick.
 */
package app.offers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun OfferList(
    offers: List<SpecialOffer>,
    onClick: (SpecialOffer) -> Unit
) {

    // Starts on the first best offer, otherwise the last offer. For [A, B(best), C(best)] it picks
    // B, and for three with none best it picks C. An empty list makes last() throw. The remember
    // has no key, so a new offers list keeps the old selection.
    val selectedOffer = remember { mutableStateOf(offers.firstOrNull { it.isBestOffer } ?: offers.last()) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        offers.forEach { offer ->
            val isSelected = offer == selectedOffer.value
            OfferCard(offer = offer, isSelected = isSelected, onClick = {
                selectedOffer.value = offer
            })

        }
        Spacer(modifier = Modifier.height(16.dp))
        Button(
            onClick = {
                onClick(selectedOffer.value!!)
            },
            colors = ButtonDefaults.buttonColors(containerColor = Color.DarkGray, contentColor = Color.White)
        ) {
            // Appends the raw price string, for example "Subscribe Now 9.99".
            BasicText(
                "Subscribe Now ${selectedOffer.value?.price}",
                style = MaterialTheme.typography.labelMedium.copy(color = Color.White, fontSize = 14.sp)
            )
        }
    }
}
