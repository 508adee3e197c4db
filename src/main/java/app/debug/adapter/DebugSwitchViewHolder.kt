/*
 * Binds a switch row to the in-memory DebugFlags.ShowBookmarkUnbookmarkError flag. Each bind
 * copies the flag into the switch, taken from the binding's c field, and then attaches a
 * DebugFlagSwitchListener.
 */
package app.debug.adapter

import android.widget.Switch
import androidx.constraintlayout.widget.ConstraintLayout
import app.debug.items.DebugItem
import app.flags.DebugFlags
import com.google.android.gms.internal.ads.cr

class DebugSwitchViewHolder(private val binding: cr) : DebugItemViewHolder(binding.b as ConstraintLayout) {

    override fun bind(debugItem: DebugItem) {
        (binding.c as Switch).isChecked = DebugFlags.ShowBookmarkUnbookmarkError
        (binding.c as Switch).setOnCheckedChangeListener(DebugFlagSwitchListener())
    }
}
