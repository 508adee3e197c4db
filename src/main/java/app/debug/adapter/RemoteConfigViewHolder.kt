package app.debug.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.remote.AdvanceRemoteConfig
import app.ui.binding.RemoteConfigBinding
import app.inapp.state.State

internal class RemoteConfigViewHolder(val binding: RemoteConfigBinding, val remoteConfig: AdvanceRemoteConfig) : DebugItemViewHolder(binding.root as ConstraintLayout) {
    override fun bind(debugItem: State) {
        val configText = binding.configText as TextView
        val handler = ag.a_2.a().g
        // Activated values come from handler.c and defaults from handler.d; keys are the union of
        // both.
        val activatedConfigs = handler.c
        val defaultConfigs = handler.d
        val keys = HashSet<String>()
        keys.addAll(Wf.j_2.b(activatedConfigs))
        keys.addAll(Wf.j_2.b(defaultConfigs))

        // Activated values win over defaults; keys with neither get an empty value.
        val finalConfig = keys.associate { key ->
            val activateValue = Wf.j_2.c(activatedConfigs, key)

            val value: Vf.i_2 = when {
                activateValue != null -> {
                    // Reading an activated value also notifies handler.a with the key and the
                    // activated configs.
                    handler.a(key, activatedConfigs.c())
                    // The second argument marks the source: 2 activated, 1 default, 0 neither.
                    Wf.o_2(activateValue, 2)
                }
                else -> {
                    val defaultValue = Wf.j_2.c(defaultConfigs, key)
                    if (defaultValue != null) {
                        Wf.o_2(defaultValue, 1)
                    } else {
                        // Keys with no value are reported under the name FirebaseRemoteConfigValue
                        // before the empty fallback.
                        Wf.j_2.d(key, "FirebaseRemoteConfigValue")
                        Wf.o_2("", 0)
                    }
                }
            }
            key to value
        }

        // Entries are in HashSet order, so the listing order is not stable; joinToString also
        // inserts ", " between entries.
        configText.text = finalConfig.entries.map {
            "${it.key} equals ${it.value.a()} \n\n\n"
        }.joinToString().toString()
    }
}
