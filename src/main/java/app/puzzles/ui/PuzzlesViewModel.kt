/*
 * Holds the subscription, session, promotion and preferences objects for the puzzles screen, and a
 * Unit LiveEvent that PuzzleDetailNavigateAction emits into when it declines to open a puzzle.
 */
package app.puzzles.ui

import androidx.lifecycle.ViewModel
import app.campaign2.PromotionManager
import app.helpers2.Helpers
import app.preferences.SharedPrefsStore
import app.subscription2.SubscriptionBridge
import app.util3.LiveEvent

/**
 * View-model for the puzzles screen.
 */
class PuzzlesViewModel(
    val userService: SubscriptionBridge,
    val sessionStore: Helpers,
    val trialCampaignManagement: PromotionManager,
    val analytics: SharedPrefsStore,
) : ViewModel() {

    val closeEvents = LiveEvent<Unit>()

}
