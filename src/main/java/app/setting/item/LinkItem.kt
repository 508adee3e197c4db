/*
 * Row holding optional text, shown by SubtitleActionHolder with the custom alert listener.
 */
package app.setting.item

class LinkItem(val text: String?) : SettingsItem()
