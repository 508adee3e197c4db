package com.bravevan.myapplication.ui.articles.details.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable

/**
 * Holds singleton instances of composable lambdas.
 */
object ComposableSingletonsAudioContentKt {

    /**
     * The audio slider's empty thumb, shared so it is not recreated on each recomposition.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    internal var lambda_1: @Composable (SliderState) -> Unit = {}

}
