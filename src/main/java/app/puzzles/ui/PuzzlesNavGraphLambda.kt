/*
 * Returns a builder block that registers two composable routes, a list route and a detail route
 * with a dataSet argument, each of which defers to PuzzlesFragment.
 */
package app.puzzles.ui

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.bravevan.myapplication.compose.puzzles.PuzzlesFragment

@Suppress("FunctionName")
fun PuzzlesNavGraphLambda(navController: NavHostController, fragment: PuzzlesFragment): NavGraphBuilder.() -> Unit = {
    composable("puzzlesList") {
        PuzzlesFragment.PuzzlesListRoute(navController, fragment)
    }
    composable("puzzleDetail/{dataSet}") {
        PuzzlesFragment.PuzzleDetailRoute(navController, fragment)
    }
}
