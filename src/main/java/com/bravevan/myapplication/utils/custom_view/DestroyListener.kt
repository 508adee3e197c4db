package com.bravevan.myapplication.utils.custom_view

/**
 * Tells the views a details screen created (ad views, players) that the screen's view is gone.
 * call() runs every registered callback once and forgets them.
 */
class DestroyListener {
    private val callbacks = mutableListOf<() -> Unit>()

    fun add(callback: () -> Unit) {
        callbacks.add(callback)
    }

    fun call() {
        // Copied and cleared first, so a callback added during call() waits for the next call
        // instead of running now.
        val pending = callbacks.toList()
        callbacks.clear()
        pending.forEach { it() }
    }
}
