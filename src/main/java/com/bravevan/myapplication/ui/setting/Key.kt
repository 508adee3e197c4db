/*
 * Names the setting a change came from, so the settings screen can react to it.
 */
package com.bravevan.myapplication.ui.setting

enum class Key {
    NOTIFICATION, AD, NIGHT_MODE, CUSTOM_ALERT
}
