package app.navdrawer

import B0.d_2

import R.F_2
import R.c_2

import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.runtime.Composer

import app.navitems.NavEntry

class ExpandableListContent(
    val items: List<NavEntry>,
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Unit,
    val filter: (NavEntry) -> Boolean,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Composes when the flags show a change or the composer cannot skip.
        if (changed and 3 != 2 || !composer.skipping) {
            val modifier = f_2.a
            val verticalArrangement = e_2.a(2, 0)
            val horizontalAlignment = d_2.a_2.n
            composer.startReplaceGroup(1452166108)
            // The non-short-circuit `or` makes every changed() call run and record its value. Any
            // change rebuilds the content.
            val invalid = composer.changed(onFirstAction) or
                composer.changed(onSecondAction) or
                composer.changedInstance(items) or
                composer.changed(filter)
            var content = composer.rememberedValue()
            if (invalid || content == Composer.Empty) {
                // Rebuilt only when an input changed or nothing was remembered yet. Otherwise the
                // previous instance is reused.
                content = LazyListContent(items, onFirstAction, onSecondAction, filter)
                composer.updateRememberedValue(content)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            c_2.a(
                196998,
                474,
                horizontalAlignment,
                modifier,
                null,
                null,
                null,
                verticalArrangement,
                null,
                composer,
                content as (F_2) -> Unit,
                false
            )
        } else composer.skipToGroupEnd()
    }
}
