/*
 * Renders the navigation entries as a full-width, horizontally centered lazy column, and
 * LazyListContent builds the column's rows. The composable body is stored as a lambda field.
 * Callers run it through the Function2 entry point, passing their composer and change flags.
 */
package app.navdrawer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.bravevan.myapplication.ui.nav.NavItem as NavEntry

class ExpandableListContent(
    val items: List<NavEntry>,
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Unit,
    val filter: (NavEntry) -> Boolean,
) : Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = {
        val modifier = Modifier.fillMaxWidth()
        val horizontalAlignment = Alignment.CenterHorizontally
        // Every input is a key, so any change rebuilds the content. Otherwise the previous
        // instance is reused.
        val listContent = remember(onFirstAction, onSecondAction, items, filter) {
            // The same list instance and the same callbacks reach the lazy list as they are, with
            // no copying or filtering here.
            LazyListContent(items, onFirstAction, onSecondAction, filter)
        }
        LazyColumn(modifier = modifier, horizontalAlignment = horizontalAlignment, content = listContent)
    }

    /**
     * The caller must pass the composer of the composition in progress. The changed bits are
     * forwarded unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
