/*
 * Single sign-out row, shown by LabelOpenHolder with the feedback listener.
 */
package app.setting.item

object SignOutItem : SettingsItem()
