package com.bravevan.myapplication.utils

/**
 * App-wide switches. isDebugShare sends the details screen's share button to the debug share
 * screen instead of the share sheet; it is off unless a debug tool turns it on.
 */
object Constant {
    /**
     * Global and mutable: once set, it changes every details screen until the process ends.
     */
    var isDebugShare: Boolean = false
}
