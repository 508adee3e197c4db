/*
 * Binds the debug settings row: an open button and two switches. Each switch starts from a
 * SharedPrefsStore boolean and gets a listener that receives this holder. Each bind sets all three
 * listeners again.
 */
package app.debug.adapter

import app.debug.items.DebugItem
import app.ui.bottomsheet.ClickActionListener
import app.preferences.SharedPrefsStore
import app.ui.binding.SettingsBinding
import app.ui.handlers.LazyActionHandler

class DebugSettingsViewHolder(
    private val binding: SettingsBinding,
    val prefs: SharedPrefsStore,
    private val openDebugItem: LazyActionHandler
) : DebugItemViewHolder(binding.root) {

    override fun bind(debugItem: DebugItem) {
        binding.openButton.apply {
            val analytics = ClickActionListener(this@DebugSettingsViewHolder, 1)
            setOnClickListener(analytics)
        }
        binding.adInspectorSwitch.apply {
            // Missing keys default differently: the AD_INSPECTOR_DEBUG switch starts checked and
            // the NIMBUS_DEBUG switch starts unchecked.
            isChecked = prefs.prefs.getBoolean("AD_INSPECTOR_DEBUG", true)
            val alerts = AdInspectorSwitchListener(this@DebugSettingsViewHolder)
            setOnCheckedChangeListener(alerts)
        }
        binding.nimbusSwitch.apply {
            isChecked = prefs.prefs.getBoolean("NIMBUS_DEBUG", false)
            val alerts = CustomAlertsViewModel(this@DebugSettingsViewHolder)
            setOnCheckedChangeListener(alerts)
        }
    }
}
