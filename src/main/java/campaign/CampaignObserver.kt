package campaign

import androidx.lifecycle.Observer
import com.bravevan.myapplication.ui.navigation.NavActivity
import androidx.lifecycle.ViewModelProvider
import com.bravevan.myapplication.ui.navigation.CampaignViewModel

/**
 * Once the configuration has processed the campaigns, starts the activity's campaign view model,
 * which sets up in-app messaging for the user's segments.
 */
class CampaignObserver(private val activity: NavActivity, private val kind: Int) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        // ViewModelProvider returns the activity's existing view model, so repeated emissions call
        // start on the same instance.
        ViewModelProvider(activity)[CampaignViewModel::class.java].start(activity)
    }
}
