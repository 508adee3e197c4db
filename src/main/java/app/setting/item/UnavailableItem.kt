/*
 * Stateless singleton row shown when subscription status is disabled.
 */
package app.setting.item

object UnavailableItem : SettingsItem()
