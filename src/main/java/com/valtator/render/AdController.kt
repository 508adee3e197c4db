/*
 * Base class for ad controllers. Subclasses must implement start and may override the lifecycle,
 * bounds, volume and mute hooks. Shared state and the listener set live here. dispatchEvent
 * updates state before it notifies anyone, so listeners read the new state. Listeners sit in a
 * copy-on-write set, so they can be added or removed while an event is being dispatched.
 */
package com.valtator.render

import android.graphics.Rect
import android.util.Log
import android.view.View
import com.valtator.NimbusError
import app.tracking.TrackerLog
import timing.AdTimer
import java.util.concurrent.CopyOnWriteArraySet

public abstract class AdController {
    public var adTimer: AdTimer? = null
    public var state: AdState = AdState.LOADING
    public var enabled: Boolean = true

    public val listeners: CopyOnWriteArraySet<Listener> = CopyOnWriteArraySet()

    public val items: ArrayList<Any> = ArrayList()

    public open val view: View? get() = null

    public abstract fun start()

    /**
     * Some ad formats might not support resuming.
     */
    public open fun resume() {}

    /**
     * Some ad formats might not support pausing.
     */
    public open fun pause() {}

    public open fun updateBounds(visibility: Int, bounds: Rect?) {}

    public open var volume: Int
        get() = 0
        set(value) {
            TrackerLog.log(Log.VERBOSE, "This ad controller does not support setting volume.")
        }

    public open fun setMuted(muted: Boolean) {}

    public open val duration: Float get() = 0f

    /**
     * Some ad formats might not support destroying.
     */
    public open fun destroy() {}

    /**
     * Events with no mapped state, such as CLICKED, keep the current state. After DESTROYED
     * reaches every listener, the set is cleared, so later events reach no one.
     */
    public fun dispatchEvent(event: AdEvent) {
        state = when (event) {
            AdEvent.LOADED -> AdState.READY
            AdEvent.IMPRESSION, AdEvent.RESUMED -> AdState.RESUMED
            AdEvent.DESTROYED -> AdState.DESTROYED
            AdEvent.PAUSED -> AdState.PAUSED
            else -> state
        }

        listeners.forEach {
            it.onAdEvent(event)
        }

        if (event == AdEvent.DESTROYED) {
            listeners.clear()
        }
    }

    public fun notifyError(error: NimbusError) {
        // A null message falls back to the error type's text.
        TrackerLog.log(Log.ERROR, error.message ?: error.errorType.toString())
        listeners.forEach { it.onError(error) }
    }

    public interface Listener : AdEvent.Listener, NimbusError.Listener
}
