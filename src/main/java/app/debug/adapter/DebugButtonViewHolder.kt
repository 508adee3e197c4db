/*
 * A button row whose click runs the injected DebugSettingsAction. The row's root is the binding's
 * a field and the listener goes on its b field, both cast to AppCompatButton.
 */
package app.debug.adapter

import androidx.appcompat.widget.AppCompatButton
import app.debug.items.DebugItem
import com.google.android.gms.internal.ads.Dh_2
import app.ui.handlers.DebugSettingsAction

class DebugButtonViewHolder(
    private val binding: Dh_2,
    private val openDebugItem: DebugSettingsAction
) : DebugItemViewHolder(binding.a as AppCompatButton) {

    override fun bind(debugItem: DebugItem) {
        (binding.b as AppCompatButton).setOnClickListener {
            openDebugItem.invoke()
        }
    }
}
