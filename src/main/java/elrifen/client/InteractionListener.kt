package elrifen.client

/**
 * A shown interaction that is told when the screen it is on goes away.
 */
fun interface InteractionListener {
    /**
     * Called when the screen goes away; release references to it there.
     */
    fun onDestroy()
}
