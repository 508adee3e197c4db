package app.lanrevan

/**
 * Scroll-capture callback contract; only its session listener is used.
 */
interface LanreVanCallback {

    interface SessionListener {
        fun onSessionStarted()
        fun onSessionEnded()
    }
}
