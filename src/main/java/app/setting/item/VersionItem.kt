/*
 * Settings row holding a fixed label and a hard-coded version name string.
 */
package app.setting.item

class VersionItem : SettingsItem() {
    val versionLabel: String = "Version"
    val versionName: String = "4.5.2.2"
}
