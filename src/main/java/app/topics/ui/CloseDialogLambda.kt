package app.topics.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class CloseDialogLambda(
    @JvmField val closeDialog: () -> Unit
) : Function2<Composer, Int, Unit> {

    // The help content is drawn with the close callback; skipping is left to the composable.
    private val content: @Composable () -> Unit = {
        TopicsDialogs.HelpContent(closeDialog)
    }

    override fun invoke(o: Composer, o1: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(o, o1)
    }
}
