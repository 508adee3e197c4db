package app.ui.handlers

import U3.A_2
import U3.P_2
import com.bravevan.myapplication.ui.debug.DebugFragment
import com.bravevan.myapplication.ui.navigation.NavActivity

class ActionRunner(private val context: Any, private val actionType: Int) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> {
                val fragment = context as DebugFragment
                val adapter = fragment.binding.recyclerView.adapter
                // A null adapter is skipped rather than throwing.
                adapter?.f()
            }

            1 -> {
                val request = context as A_2
                val state = request.f
                // Enabled only while more than one non-graph entry is on the back stack
                state.a = if (request.g) {
                    val items = request.b_4.f
                    // For example, entries [P_2, X, Y] give c = 2, so a is true.
                    val c = items.count { item -> item.b !is P_2 }
                    c > 1
                } else {
                    false
                }
                val callback = state.c
                // The callback runs after a is updated, so it reads the new value.
                callback?.invoke()
            }

            else -> {
                val activity = context as NavActivity
                val navigator = activity.navigator
                navigator.execute()
            }
        }
    }
}
