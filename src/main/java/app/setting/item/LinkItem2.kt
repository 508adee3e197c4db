/*
 * Settings row that pairs a visible label with the URL it points to.
 */
package app.setting.item

class LinkItem2(val label: String, val url: String): SettingsItem()
