/*
 * Composable that forwards the offer list and both preview-click callbacks unchanged to
 * SubsectionList, adding no state or layout of its own.
 */
package com.bravevan.myapplication.ui.debug.payment

import androidx.compose.runtime.Composable
import app.offers.SpecialOffer

@Composable
fun SubsectionListScreen(
    items: List<SpecialOffer>,
    onSubscriberPreviewClick: (SpecialOffer) -> Unit,
    onTrialPreviewClick: (SpecialOffer) -> Unit,
) {
    SubsectionList(items, onSubscriberPreviewClick, onTrialPreviewClick)
}
