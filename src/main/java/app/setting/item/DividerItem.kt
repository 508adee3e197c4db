/*
 * Row with no data; the adapter shows each instance through DebugOpenHolder with openDebug.
 */
package app.setting.item

class DividerItem : SettingsItem()
