package com.bravevan.myapplication.ui.navigation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.details.ArticleScreen
import com.google.android.material.tabs.TabLayout

/** What the tests tap in the host's app bar: the tabs, the open screen's actions and its overflow rows. */
object HostToolbar {

    /** Taps the tab titled [text]. */
    fun clickTab(activity: Activity, text: String) {
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == text }.view.performClick()
    }

    /** Taps the action [itemId] once the open screen's options menu shows it in the toolbar. */
    fun click(activity: Activity, itemId: Int) {
        // An action view exists only after the open screen inflates its options menu, so the wait
        // continues until it is shown.
        ArticleScreen.waitFor("the toolbar action") {
            activity.findViewById<View>(itemId)?.takeIf { it.isShown }
        }.performClick()
    }

    /** Opens the toolbar's overflow with its button and taps the row titled [title]. */
    fun clickOverflow(activity: Activity, title: String) {
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        ArticleScreen.waitFor("the overflow button") {
            // The overflow button has no id of its own here, so it is found by its content
            // description.
            views(toolbar).firstOrNull { it.contentDescription == "More options" && it.isShown }
        }.performClick()
        val (list, row) = ArticleScreen.waitFor("the overflow row \"$title\"") {
            // The overflow list lives in a popup window outside the activity's view tree, so every
            // window root is searched.
            WindowManagerGlobal.getInstance().windowViews.flatMap { views(it) }.filterIsInstance<ListView>()
                .firstNotNullOfOrNull { list ->
                    (0 until list.childCount).map { list.getChildAt(it) }
                        .firstOrNull { row -> views(row).any { it is TextView && it.text.toString() == title } }
                        ?.let { list to it }
                }
        }
        // Clicking through the list with the row's position and id fires the list's item listener,
        // as a real tap would.
        val position = list.getPositionForView(row)
        list.performItemClick(row, position, list.getItemIdAtPosition(position))
    }

    /**
     * Returns the view followed by all of its descendants, each parent before its children.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
