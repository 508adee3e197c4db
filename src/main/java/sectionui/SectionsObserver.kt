package sectionui

import androidx.lifecycle.Observer
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.myapplication.ui.nav.NavItem

/**
 * When the sections are loaded, shows the selected section's title on the activity.
 */
class SectionsObserver(private val activity: NavActivity, private val kind: Int) : Observer<List<NavItem>> {
    override fun onChanged(value: List<NavItem>) {
        // The list itself is not read; the title comes from the view model after each change, even
        // for an empty list.
        activity.title = activity.viewModel.getPageTitle()
    }
}
