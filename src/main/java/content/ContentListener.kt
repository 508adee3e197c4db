package content

/**
 * Listener a tracker is given for content updates.
 */
interface ContentListener
