package app.ui.handlers

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.bravevan.myapplication.ui.debug.DebugFragment
import com.bravevan.myapplication.ui.navigation.NavActivity

class ActionRunner(private val context: Any, private val actionType: Int) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> {
                val fragment = context as DebugFragment
                val adapter = fragment.binding.recyclerView.adapter
                // A null adapter is skipped rather than throwing.
                adapter?.notifyDataSetChanged()
            }

            1 -> {
                val request = context as NavController
                val state = request.f
                // Enabled only while more than one non-graph entry is on the back stack
                state.isEnabled = if (request.g) {
                    val items = request.currentBackStack.value
                    // For example, entries [NavGraph, X, Y] give c = 2, so isEnabled is true.
                    val c = items.count { item -> item.destination !is NavGraph }
                    c > 1
                } else {
                    false
                }
            }

            else -> {
                val activity = context as NavActivity
                val navigator = activity.navigator
                navigator.execute()
            }
        }
    }
}
