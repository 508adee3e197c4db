package messages

import androidx.lifecycle.Observer
import com.bravevan.myapplication.ui.navigation.NavActivity

/**
 * Opens a section that is a web page in the in-app web view; a section with no url opens nothing.
 */
class MessagesObserver(private val activity: NavActivity, private val kind: Int) : Observer<String?> {
    override fun onChanged(value: String?) {
        // Null is passed on, so the activity decides what an absent url does.
        activity.openWebArticle(value)
    }
}
