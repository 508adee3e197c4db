/*
 * Binds a fixed row whose TextView shows the action_open_block_manager string, read through the
 * row's context, and sends row clicks to an OpenClickListener built with this holder and 2.
 */
package app.ui.viewholder

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.R
import app.setting.item.SettingsItem
import app.ui.bottomsheet.OpenClickListener
import blocklist.BlockManagerOpenAction
import com.google.android.gms.internal.ads.F5

class OpenHolder(val binding: F5, val open: BlockManagerOpenAction) :
    BaseHolder(binding.a as ConstraintLayout) {
    /**
     * The item is ignored, so every row bound here looks the same.
     */
    override fun bind(item: SettingsItem) {
        (binding.b as TextView).text = (binding.a as ConstraintLayout).context.getString(R.string.action_open_block_manager)
        (binding.a as ConstraintLayout).setOnClickListener(OpenClickListener(this, 2))
    }
}
