/*
 * Row holding optional text, shown by ItemActionHolder with the delete listener.
 */
package app.setting.item

class InfoItem(val text: String?) : SettingsItem()
