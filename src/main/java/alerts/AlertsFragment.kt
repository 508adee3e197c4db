package alerts

import androidx.fragment.app.Fragment

/**
 * Base of the custom alerts list screen. Its view model comes from the host activity, whose Hilt
 * factory builds the wired view models, so the screen itself needs no injection.
 */
abstract class AlertsFragment : Fragment()
