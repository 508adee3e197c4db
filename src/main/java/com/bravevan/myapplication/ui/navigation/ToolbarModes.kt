package com.bravevan.myapplication.ui.navigation

/**
 * Toolbar presentations; order matters if ordinal values are used.
 */
enum class ToolbarModes {
    MENU, NO_TABS, ACTIONS, DONE, CLOSE, BACK
}
