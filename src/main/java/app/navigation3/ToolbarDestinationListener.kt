/*
 * On every destination change, sets the toolbar mode from the destination id and, in most
 * branches, shows the mode bar; an id that matches no branch leaves both untouched. When the
 * arguments carry a categoryId, that category is selected in the view model, its toolbarTitle
 * becomes the toolbar title, and only the tab whose id equals it is marked selected.
 */
package app.navigation3

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.category.Category2
import app.tabs.TabGroup
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.myapplication.ui.navigation.ToolbarModes

class ToolbarDestinationListener(
    private val activity: NavActivity
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?

    ) {

        val flag = NavActivity.FLAG_NONE

        val destFlags = destination.id

        val b = activity.modeBarLazy




        // Branches are tried in order, so an id in tabResIds that equals one of the first three
        // ids keeps MENU or DONE, while the last two ids get NO_TABS if tabResIds contains them.
        when (destFlags) {
            2131362255, 2131362169 -> {


                b.value.visibility = View.VISIBLE
                activity.viewModel.setMode(
                    ToolbarModes.MENU)
            }

            2131362689 -> {
                b.value.visibility = View.VISIBLE
                activity.viewModel.setMode(ToolbarModes.DONE)

            }
            in activity.tabResIds -> {


                b.value.visibility = View.VISIBLE
                activity.viewModel.setMode(ToolbarModes.NO_TABS)
            }

            2131362743 -> {


                b.value.visibility = View.VISIBLE
                activity.viewModel.setMode(ToolbarModes.ACTIONS)
            }

            // Unlike the other branches, CLOSE leaves the mode bar's visibility as it was.
            2131362618 -> {
                 activity.viewModel.setMode(ToolbarModes.CLOSE)
            }

            else -> {
            }
        }

        if (arguments != null) {

            arguments.getString("categoryId")?.let { id ->
                val state = activity.viewModel.categoryState
                state.select(id)
                val category = state.selected as Category2
                val name = category.toolbarTitle

                activity.binding.toolbarTitleView.text = name

                // Mark only the tab matching the selected category
                val groups = activity.tabsState.value
                // A group contributes only its children, so a TabGroup itself is never marked; all
                // tabs are cleared first, and firstOrNull marks at most one.
                val tabs = groups.flatMap { e ->
                    if (e is TabGroup) e.children else listOf(e)
                }
                tabs.forEach { it.isSelected = false }

                val match = tabs.firstOrNull { it.getId() == id }
                match?.isSelected = true
            } ?: return
        }
    }
}
