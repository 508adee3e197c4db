package navobservers

import androidx.lifecycle.Observer
import com.bravevan.myapplication.ui.navigation.NavActivity

/**
 * Opens top stories when the sections menu asks for them; the pair holds the category and parent
 * ids, which top stories does not need.
 */
class NavigationEventsObserver(private val activity: NavActivity, private val kind: Int) : Observer<Pair<String, String?>> {
    override fun onChanged(value: Pair<String, String?>) {
        // Every emission opens top stories. The category and parent ids are not forwarded.
        activity.navigator.goToTopStoriesFragment()
    }
}
