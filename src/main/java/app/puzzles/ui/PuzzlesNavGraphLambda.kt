package app.puzzles.ui

import U3.Q_2
import U3.T_2
import W3.v_2
import com.bravevan.myapplication.compose.puzzles.PuzzlesFragment

/**
 * "{dataSet}" is a path argument; PuzzleDetailNavigateAction builds "puzzleDetail/<puzzleId>" to
 * match it.
 */
@Suppress("FunctionName")
fun PuzzlesNavGraphLambda(navController: T_2, fragment: PuzzlesFragment): Q_2.() -> Unit = {
    v_2.a(this, "puzzlesList") {
        PuzzlesFragment.PuzzlesListRoute(navController, fragment)
    }
    v_2.a(this, "puzzleDetail/{dataSet}") {
        PuzzlesFragment.PuzzleDetailRoute(navController, fragment)
    }
}
