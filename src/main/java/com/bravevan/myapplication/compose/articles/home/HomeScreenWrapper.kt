package com.bravevan.myapplication.compose.articles.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.survey.style.ChoiceStyles

/**
 * Wraps [HomeScreenContent] in [ChoiceStyles.ChoiceToggle].
 */
class HomeScreenWrapper(val fragment: HomeFragment) : Function2<Composer, Int, Unit> {
    /**
     * A composable lambda keeps its own restart group, so the inner content keeps its identity
     * across recompositions and is skipped when nothing it reads changed.
     */
    private val content: @Composable () -> Unit = {
        ChoiceStyles.ChoiceToggle(false) {
            HomeScreenContent(fragment)(currentComposer, 0)
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
