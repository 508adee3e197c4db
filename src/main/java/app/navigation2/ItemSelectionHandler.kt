@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation2

import android.view.View
import androidx.navigation.NavDeepLink
import com.bravevan.myapplication.ui.nav.NavExpandable as NavGroupItem
import com.bravevan.myapplication.ui.nav.NavItem
import com.bravevan.myapplication.ui.navigation.BaseActivity
import com.bravevan.myapplication.ui.navigation.NavActivity

/**
 * The kind value decides how target and p1 are cast.
 */
class ItemSelectionHandler(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val key = p1 as String
                // True when the key is not one of the declared argument names.
                return !(target as NavDeepLink).argumentsNames.contains(key)
            }
            1 -> {
                (target as BaseActivity).openTrial(null, null)
                return Unit
            }
            2 -> {
                val navItem = p1 as NavItem
                val wrapper = target as NavActivity
                val currentState = wrapper.tabsState.value
                // Group items are flattened into their children, so selection covers nested items
                // too.
                val allItems = currentState.flatMap { if (it is NavGroupItem) it.subItems else listOf(it) }

                // Deselect all first then select the selected item
                allItems.forEach { it.isSelected = false }
                // Only the first item with a matching id is selected; if none matches, everything
                // stays deselected.
                allItems.firstOrNull { it.id == navItem.id }?.isSelected = true

                // Closes the drawer and hides its compose view before any new screen event is
                // sent.
                wrapper.loadingState.value = false
                wrapper.composeViewLazy.value.visibility = View.GONE

                val viewModel = wrapper.viewModel
                val id = navItem.id
                // The item id is passed to the category manager before the event is dispatched.
                viewModel.setSelectedCategory(id)
                // These ids open fixed screens; any other id (custom alerts, the reading list, the
                // sections and their sub-sections, the links) is looked up as a category by the
                // built CategoryManger, which tells them apart.
                when (navItem.id) {
                    "puzzles" -> {
                        viewModel.puzzlesEvent.setValue(Unit)
                    }

                    "search" -> {
                        viewModel.searchEvent.setValue(Unit)
                    }

                    else -> {
                        viewModel.whenCategoryClicked(navItem)
                    }
                }
                // Puzzles leave the active section title unchanged.
                if (navItem.id != "puzzles") {
                    wrapper.title = navItem.title
                }
                // Returns true to report the selection as handled.
                return true
            }
            else -> {
                // A null p1 skips the call completely.
                p1?.let { (target as Function1<Any?, Any?>).invoke(it) }
                return Unit
            }
        }
    }
}
