/*
 * Bridges the fragment's LiveData promotion into Compose state. An effect keyed on the fragment
 * attaches an observer bound to the view lifecycle and removes it when the composable leaves. Each
 * new value recomposes the header and body texts.
 */
package com.bravevan.myapplication.ui.payment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import com.bravevan.domain.model.ui.SinglePromotion

/**
 * The head of the subscribe sheet: the promotion's header and body texts, as they arrive from
 * the promotion the sheet loads.
 */
@Composable
fun SubscribeScreen(fragment: SubscribeFragment) {
    // Starts as null, so nothing is drawn until the first promotion arrives; remember keeps the
    // state across recompositions.
    val promo = remember { mutableStateOf<SinglePromotion?>(null) }
    DisposableEffect(fragment) {
        val observer = Observer<SinglePromotion> { promo.value = it }
        // Bound to viewLifecycleOwner, so values arrive only while the view is active, and
        // LiveData hands over its latest value once the observer becomes active.
        fragment.promoViewModel.singlePromo.observe(fragment.viewLifecycleOwner, observer)
        // Removed explicitly as well, because the composable can leave the composition before the
        // view lifecycle ends.
        onDispose { fragment.promoViewModel.singlePromo.removeObserver(observer) }
    }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // A promotion whose header or body is null simply skips that Text.
        promo.value?.headerText?.let { Text(it, style = MaterialTheme.typography.titleLarge) }
        promo.value?.bodyText?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
    }
}
