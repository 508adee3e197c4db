/*
 * Single row with no data, shown by EmptyHolder without any callback.
 */
package app.setting.item

object SpacerItem : SettingsItem()
