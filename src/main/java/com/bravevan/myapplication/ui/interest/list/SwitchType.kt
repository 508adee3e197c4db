/*
 * Names two kinds of switch, EMAIL and EXCLUDE_SPORTS.
 */
package com.bravevan.myapplication.ui.interest.list

enum class SwitchType {
    EMAIL,
    EXCLUDE_SPORTS
}
