/*
 * Wraps TopStoriesContent in ChoiceStyles.ChoiceToggle(false) inside a composable lambda, and
 * invoke forwards the caller's composer to that lambda.
 */
package com.bravevan.myapplication.compose.articles.topstories

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.survey.style.ChoiceStyles

class TopStoriesScreenWrapper(val fragment: TopStoriesParentFragment) : Function2<Composer, Int, Unit> {
    /**
     * The composable lambda keeps the content's identity stable across recompositions of the
     * theme wrapper.
     */
    private val content: @Composable () -> Unit = {
        ChoiceStyles.ChoiceToggle(false) {
            // A new TopStoriesContent is built each time the toggle's content runs, and it is
            // called with zero change flags, so it is given no stable-input hints.
            TopStoriesContent(fragment)(currentComposer, 0)
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
