package alerts

import androidx.fragment.app.DialogFragment

/**
 * Base of the custom alerts list screen, which the navigation graph opens as a dialog destination.
 * Its view model comes from the host activity, whose Hilt factory builds the wired view models, so
 * the screen itself needs no injection.
 */
abstract class AlertsFragment : DialogFragment()
