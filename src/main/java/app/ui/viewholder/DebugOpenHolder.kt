/*
 * Binds a row that only reacts to taps: the item is ignored, and row clicks go to a
 * VideoDialogClickListener built with this holder and 1.
 */
package app.ui.viewholder

import androidx.constraintlayout.widget.ConstraintLayout
import app.debug.adapter.VideoDialogClickListener
import app.setting.item.SettingsItem
import app.ui.compose.ComposeRowBinding
import app.ui.stories2.ActionRunnable

class DebugOpenHolder(val binding: ComposeRowBinding, val openDebug: ActionRunnable) :
    BaseHolder(binding.root as ConstraintLayout) {
    override fun bind(item: SettingsItem) {
        (binding.root as ConstraintLayout).setOnClickListener(VideoDialogClickListener(this, 1))
    }

}
