package net.sydalor.sdk.utils

import android.os.CountDownTimer
import com.sydalor.core.Log

/*
A countdown timer that keeps track of the time it has left,
so it can be resumed later with the remaining time
 */
internal class PausableTimer(
    private val durationMillis: Long,
    private val callback: (PausableTimer) -> Unit
) {

    /**
     * The timer is not started here. The first resume() starts it for the full duration.
     */
    private var timer: InternalTimer = InternalTimer(this, durationMillis)
    private var running = false

    val isTicking: Boolean
        get() = running

    /**
     * Stops the countdown and keeps the time left for the next resume().
     */
    fun pause() {
        timer.cancel()
        running = false
    }

    fun resume() {
        // Don't resume if we are already running
        if (running) {
            return
        }

        val msLeft = timer.getMillisLeft()
        // When no time is left, the callback fires synchronously and no timer is restarted.
        if (msLeft > 0) {
            // If we aren't done yet then restart the timer
            // using the remaining time
            Log.debug("Resuming visibility timer with $msLeft millis left")
            // CountDownTimer cannot be restarted with a new duration, so a fresh one is built from
            // the remaining time.
            timer = InternalTimer(this, timer.getMillisLeft())
            timer.start()
            running = true
        } else {
            // Otherwise we have finished, so hit the callback
            // and return without restarting the timer
            callback(this)
        }
    }

    /*
    This inner class overrides the tick message so that
    we can capture the amount of time left at any time
     */
    private class InternalTimer internal constructor(
        private val parent: PausableTimer,
        timeoutMillis: Long
    ) : CountDownTimer(timeoutMillis, 100) {

        private var millisLeft: Long = parent.durationMillis

        override fun onFinish() {
            // Before we run the callback we need to update our members
            millisLeft = 0
            parent.callback(parent)
        }

        override fun onTick(millisUntilFinished: Long) {
            millisLeft = millisUntilFinished
        }

        fun getMillisLeft(): Long {
            return millisLeft
        }
    }

}
