package recommendation

import androidx.navigation.fragment.findNavController
import com.bravevan.myapplication.NavigationDirections
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the interest recommendation sheet: a bottom sheet whose view model comes from the host
 * activity's Hilt factory, with its two ways out.
 */
abstract class BaseRecommendationFragment : BottomSheetDialogFragment() {

    /** Closes the sheet. */
    fun finish() {
        dismiss()
    }

    /**
     * Adding an alert needs a signed-in user: closes the sheet and opens the sign-in prompt of the
     * custom alerts ("ALERTS").
     */
    fun showDialog(event: Unit?) {
        val navController = findNavController()
        dismiss()
        navController.navigate(NavigationDirections.actionGlobalLoginDialogFragment("ALERTS"))
    }
}
