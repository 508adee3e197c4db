/*
 * Single row with no data, shown by ClickActionHolder with the help alert listener.
 */
package app.setting.item

object HelpItem : SettingsItem()
