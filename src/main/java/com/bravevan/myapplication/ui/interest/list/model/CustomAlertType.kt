/*
 * Enumerates the four kinds of custom alert a user can follow.
 */
package com.bravevan.myapplication.ui.interest.list.model

enum class CustomAlertType {
    TOPIC, LOCATION, TEAM, CATEGORY
}
