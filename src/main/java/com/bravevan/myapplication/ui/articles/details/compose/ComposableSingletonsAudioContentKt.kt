package com.bravevan.myapplication.ui.articles.details.compose

import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds singleton instances of composable lambdas.
 */
object ComposableSingletonsAudioContentKt {

    /**
     * The key passed to composableLambdaInstance identifies this lambda to Compose, so changing it
     * changes how the lambda is tracked.
     */
    internal var lambda_1: Function3<SliderState, Composer, Int, Unit> =
        composableLambdaInstance(
            387267356,
            false,
            ComposableSingletonsAudioContentKt1.INSTANCE
        ) as Function3<SliderState, Composer, Int, Unit>

}
