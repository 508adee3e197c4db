/*
 * Row with an optional title, shown by ActionRowHolder with openActionClick.
 */
package app.setting.item

class SectionHeaderItem(val title: String?) : SettingsItem()
