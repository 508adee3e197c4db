package com.bravevan.myapplication.compose.articles.topstories

import androidx.compose.runtime.Composer
import topstories.TopStoriesComposables

class TopStoriesContent(val fragment: TopStoriesParentFragment) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !composer.u()) {
            // Reading viewModel.value here creates the view model on first composition, so the
            // fragment must already be attached.
            TopStoriesComposables.TopStoriesScreen(
                fragment.viewModel.value,
                composer,
                54,
                0,
            )
        } else {
            composer.x()
        }
    }
}
