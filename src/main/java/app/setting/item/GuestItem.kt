/*
 * Stateless singleton row shown instead of an email when none applies.
 */
package app.setting.item

object GuestItem : SettingsItem()
