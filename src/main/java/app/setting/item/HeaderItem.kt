/*
 * Settings row holding a section title string that opens each group.
 */
package app.setting.item

class HeaderItem(val title: String) : SettingsItem()
