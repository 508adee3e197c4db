package app.debug.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig
import app.ui.binding.RemoteConfigBinding
import com.bravevan.myapplication.ui.debug.debugList.DebugItem
import com.bravevan.myapplication.ui.debug.debugList.viewholder.BaseFeedViewHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

internal class RemoteConfigViewHolder(val binding: RemoteConfigBinding, val remoteConfig: AdvanceRemoteConfig) : BaseFeedViewHolder(binding.root as ConstraintLayout) {
    override fun bind(debugItem: DebugItem) {
        val configText = binding.configText as TextView
        // Every key of the activated values and of the defaults: activated values win over
        // defaults; keys with neither get an empty value.
        val finalConfig = FirebaseRemoteConfig.getInstance().all
        // Entries are in HashSet order, so the listing order is not stable; joinToString also
        // inserts ", " between entries.
        configText.text = finalConfig.entries.map {
            "${it.key} equals ${it.value.asString()} \n\n\n"
        }.joinToString().toString()
    }
}
