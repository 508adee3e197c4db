/*
 * Shows a vertically centred list of offers with a single selection, and a subscribe button that
 * hands the selected offer to the caller. The selection lives in remembered state: each item tap
 * replaces it, and the button reads it when pressed.
 */
package com.bravevan.myapplication.ui.payment.ui

import app.offers.SpecialOffer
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

/**
 * The offers list must not be empty, or first() throws. The selection is remembered without a key,
 * so a new offers list keeps the old selection.
 */
@Composable
fun SpecialOfferScreen(
    offers: List<SpecialOffer>,
    onClick: (SpecialOffer) -> Unit,
) {
    // Preselect the best offer, falling back to the first one
    val selectedOfferState = remember { mutableStateOf<SpecialOffer?>(offers.firstOrNull { it.isBestOffer } ?: offers.first()) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The selected item is found by equality, so every offer equal to the selected one shows
        // as selected.
        offers.forEach { offer ->
            SpecialOfferItem(
                offer = offer,
                isSelected = offer == selectedOfferState.value,
                onClick = { selectedOfferState.value = offer }
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The callback runs only when a selection exists.
        Button(
            onClick = {
                selectedOfferState.value?.let { offer ->
                    onClick(offer)
                }
            },
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Black,
                contentColor = Color.White
            )
        ) {
            // The label updates with each new selection, and the price follows the text after one
            // space.
            BasicText(
                text = "Subscribe Now ${selectedOfferState.value?.price}",
                style = MaterialTheme.typography.labelMedium.copy(color = Color.White, fontSize = 14.sp)
            )
        }
    }
}
