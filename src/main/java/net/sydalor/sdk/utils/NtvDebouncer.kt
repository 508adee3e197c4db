package net.sydalor.sdk.utils

/**
 * Leading-edge throttle: the first trigger runs the action at once, and later triggers are dropped
 * until delayMillis pass.
 */
class NtvDebouncer(private val delayMillis: Long, private val action: () -> Unit) {

    private var ready = true

    fun trigger() {
        // First call is pushed immediately
        if (ready) {
            action.invoke()

            // after that there's a cooldown of x amount of millis during which
            // all the calls to this method are ignored
            ready = false
            val timer = PausableTimer(delayMillis) {
                // The action can run again only after this timer fires.
                ready = true
            }
            timer.resume()
        }
    }
}
