/*
 * Renders TopStoriesScreen with the fragment's view model, reading ViewModelLazy.value during
 * composition, so the view model is resolved on first use; invoke forwards the caller's composer.
 */
package com.bravevan.myapplication.compose.articles.topstories

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import topstories.TopStoriesScreen

class TopStoriesContent(val fragment: TopStoriesParentFragment) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        TopStoriesScreen(fragment.viewModel.value)
    }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
