package app.puzzles.ui

import androidx.navigation.NavHostController
import app.model.PuzzleDetailState
import com.bravevan.myapplication.compose.puzzles.PuzzlesFragment

class PuzzleDetailNavigateAction(
    private val state: PuzzleDetailState,
    private val fragment: PuzzlesFragment,
    private val navigator: NavHostController,
    private val viewModel: PuzzlesViewModel
) : () -> Unit {

    /**
     * Auth-gated puzzles never navigate while the fragment's user service is off: with a campaign
     * id, free-trial status is broadcast; otherwise closeEvents fires.
     */
    override fun invoke() {
        // A puzzle that needs auth is not opened while the user service is not enabled.
        if (state.needsAuth && fragment.userService.isEnabled.not()) {
            if (viewModel.userService.isEnabled.not() && viewModel.analytics.getCampaignId().isBlank().not()) {
                // A campaign is available: pass the subscription state on to the trial campaigns.
                viewModel.trialCampaignManagement.broadcastFreeTrialStatus(viewModel.userService.isSubscribed)
                return
            }
            viewModel.closeEvents.emit(Unit)
            return
        }

        // Example: puzzleId "daily" gives route "puzzleDetail/daily".
        val screen = "puzzleDetail/${state.puzzleId}"
        // Navigate to the detail route. NavController.navigate(route) throws when no graph is set
        // or no destination matches the route, instead of failing silently, and attaches to the
        // arguments (an empty bundle when the destination has none) a deep link intent whose data
        // URI is "android-app://androidx.navigation/<route>".
        navigator.navigate(screen)
    }
}
