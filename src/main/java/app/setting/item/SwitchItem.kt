/*
 * Toggle row with optional title, enabled flag and key, shown by SwitchHolder.
 */
package app.setting.item

import com.bravevan.myapplication.ui.setting.Key

class SwitchItem(val title: String?, val enabled: Boolean, val key: Key) : SettingsItem()
