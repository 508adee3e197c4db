/*
 * Settings row carrying the user's stored email address for display.
 */
package app.setting.item

class EmailItem(val email: String) : SettingsItem()
