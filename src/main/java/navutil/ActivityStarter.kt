package navutil

import androidx.annotation.IdRes
import androidx.navigation.NavController

/**
 * Runs a host action of the navigation graph from NavActivity. An id the graph does not hold as an
 * action (Downloads, Library, Discover, Profile, Help, Support have no screen) is ignored, so those
 * tabs do nothing rather than crash.
 */
object ActivityStarter {
    fun navigate(@IdRes actionId: Int, navController: NavController) {
        // Before any destination exists, the graph itself is searched.
        val current = navController.currentDestination ?: navController.graph
        // Global actions are held by the graph, so the graph is checked as well as the current
        // destination.
        if (current.getAction(actionId) != null || navController.graph.getAction(actionId) != null) {
            navController.navigate(actionId)
        }
    }
}
