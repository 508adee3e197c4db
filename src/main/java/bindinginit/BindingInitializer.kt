package bindinginit

import com.bravevan.myapplication.databinding.ActivityNavBinding
import com.bravevan.myapplication.ui.navigation.NavActivity

/**
 * Builds the host activity's view binding on first use, from the activity's own inflater.
 */
class BindingInitializer(private val activity: NavActivity, private val kind: Int) : () -> ActivityNavBinding {
    /**
     * Inflated with no parent; each call builds a new binding.
     */
    override fun invoke(): ActivityNavBinding = ActivityNavBinding.inflate(activity.layoutInflater)
}
