package com.bravevan.myapplication.ui.navigation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.details.ArticleScreen

/** The sections menu as a reader uses it: the action bar's button, then the rows it lists. */
object SectionsMenu {

    /**
     * Opens the menu with the action bar's navigation button and taps the rows [titles] in turn;
     * [frames] drives Compose's frames where a test's compose rule holds its clock.
     */
    fun pick(activity: Activity, vararg titles: String, frames: () -> Unit = {}) {
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        // The navigation button is found by its content description, "Sections".
        views(toolbar).first { it.contentDescription == "Sections" && it.isShown }.performClick()
        val menu = activity.findViewById<View>(R.id.drawer_compose_view)
        for (title in titles) {
            // Each miss scrolls the menu 300 px and returns null, so the wait retries. A row that
            // never appears fails once the wait gives up.
            val row = ArticleScreen.waitFor("the menu row \"$title\"") {
                // This runs on every attempt, so Compose lays out again under a held clock.
                frames()
                rows(menu).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == title } == true }
                    // Rows below the fold are composed once the list scrolls to them.
                    ?: null.also { scrollable(menu)?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 300f) }
            }
            // The rows filter keeps only nodes carrying OnClick, so the lookup cannot fail. The
            // action inside it is nullable, hence !!.
            row.config[SemanticsActions.OnClick].action!!.invoke()
        }
    }

    /** The menu's clickable rows, with their texts merged in. */
    private fun rows(menu: View): List<SemanticsNode> =
        nodes(menu).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun scrollable(menu: View): SemanticsNode? =
        nodes(menu).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }

    private fun nodes(menu: View): List<SemanticsNode> {
        // Before the menu is composed there is no Compose root. The empty list then finds no row,
        // and the wait retries.
        val root = views(menu).filterIsInstance<ViewRootForTest>().firstOrNull() ?: return emptyList()
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
        // This is the merged tree, so a clickable row carries the texts of its children.
        return walk(root.semanticsOwner.rootSemanticsNode)
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
