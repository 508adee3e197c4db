package com.bravevan.myapplication.compose.articles.home

import androidx.compose.runtime.Composer
import app.survey.style.ChoiceStyles

/**
 * Wraps [HomeScreenContent] in [ChoiceStyles.Theme].
 */
class HomeScreenWrapper(val fragment: HomeFragment) : Function2<Composer, Int, Unit> {
    /**
     * Same skip rule as the inner content: the body runs unless the composer says this call can be
     * skipped.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !composer.u()) {
            // The inner content is wrapped in a keyed composable lambda so it keeps its identity
            // across recompositions.
            val content = w0.c_2.b(
                -855983732,
                HomeScreenContent(fragment),
                composer,
            )
            ChoiceStyles.Theme(false, content, composer, 384)
        } else {
            composer.x()
        }
    }
}
