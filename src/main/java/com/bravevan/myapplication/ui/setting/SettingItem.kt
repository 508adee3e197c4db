package com.bravevan.myapplication.ui.setting

/**
 * One row of the settings list, as SettingsViewModel builds it: section titles, spacers, and the
 * rows a user taps or toggles.
 */
sealed class SettingItem

/**
 * Data classes compare by value and objects by identity. SettingsAdapter's diff treats equal items
 * as the same row.
 */
data class TitleSettingItem(val title: String) : SettingItem()

object SignInSettingItem : SettingItem()

/**
 * Shown with the email as its title and a sign-out label as its value.
 */
data class SignoutSettingItem(val email: String) : SettingItem()

object EmptySettingItem : SettingItem()

/** The cancel-subscription row; its text says where the subscription is managed. */
data class ActionClickSettingItem(val title: String) : SettingItem()

object SubscribeSettingItem : SettingItem()

data class CustomAlertActionClickSettingItem(val title: String) : SettingItem()

/** A switch row: its current state and the key the change is reported under. */
data class ActionSettingItem(val title: String, val isChecked: Boolean, val key: Key) : SettingItem()

object HelpCustomAlertItem : SettingItem()

object FeedbackSettingItem : SettingItem()

data class WebViewSettingItem(val title: String, val url: String) : SettingItem()

data class DeleteActionClickSettingItem(val title: String) : SettingItem()

object DebugSettingItem : SettingItem()

data class TextSettingItem(val title: String, val value: String) : SettingItem()
