package sectionui

import androidx.lifecycle.Observer
import com.bravevan.myapplication.ui.navigation.NavActivity

/**
 * Opens the feed of the section the user picked; the pair holds the category id and its parent
 * id.
 */
class UserSectionsObserver(private val activity: NavActivity, private val kind: Int) : Observer<Pair<String, String?>> {
    override fun onChanged(value: Pair<String, String?>) {
        // second is null for a section with no parent and is passed on unchanged.
        activity.navigator.goToFeedFragment(value.first, value.second)
    }
}
