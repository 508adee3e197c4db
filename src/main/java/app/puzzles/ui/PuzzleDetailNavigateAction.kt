package app.puzzles.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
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
        // Navigate to the detail route, attaching a deep link intent built from the
        // destination's route to the arguments.
        val navController = navigator.b_4
        // Throws when no graph is set or no destination matches the route, instead of failing
        // silently.
        val graph = navController.c ?: throw IllegalArgumentException(
            "Cannot navigate to $screen. Navigation graph has not been set for NavController $navController."
        )
        val currentNode = navController.i()
        val destination = currentNode.U(screen, true, currentNode)
            ?: throw IllegalArgumentException(
                "Navigation destination that matches route $screen cannot be found in the" +
                        " navigation graph $graph"
            )

        val destinationArguments = destination.a
        // A null argument bundle is replaced by an empty one so the intent can still be attached.
        val argumentBundle = destinationArguments.g(destination.b) ?: Bundle()
        val route = destinationArguments.b_4.f
        // A null route gives an empty URI string, and the intent then carries an empty data URI.
        val uriString = if (route != null) "android-app://androidx.navigation/$route" else ""
        val uri = Uri.parse(uriString)
        val intent = Intent().apply {
            setDataAndType(uri, null)
            action = null
        }
        // The navigation library reads the deep link intent from this key in the arguments.
        argumentBundle.putParcelable(
            "android-support-nav:controller:deepLinkIntent",
            intent
        )

        navController.k(destinationArguments, argumentBundle, null)
    }
}
