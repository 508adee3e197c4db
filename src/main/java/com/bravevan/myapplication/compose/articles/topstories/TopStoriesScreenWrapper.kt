package com.bravevan.myapplication.compose.articles.topstories

import androidx.compose.runtime.Composer
import app.survey.style.ChoiceStyles

class TopStoriesScreenWrapper(val fragment: TopStoriesParentFragment) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !composer.u()) {
            // The keyed lambda keeps the content's identity stable across recompositions of the
            // theme wrapper.
            val content = w0.c_2.b(
                929107099,
                TopStoriesContent(fragment),
                composer,
            )
            ChoiceStyles.Theme(false, content, composer, 384)
        } else {
            composer.x()
        }
    }
}
