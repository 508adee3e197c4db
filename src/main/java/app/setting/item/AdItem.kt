/*
 * Single ad row with no data; the adapter gives it type 14.
 */
package app.setting.item

object AdItem : SettingsItem()
