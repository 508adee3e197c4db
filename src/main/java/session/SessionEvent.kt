package session

/**
 * A monitoring session event handed to RUM listeners; listeners only pass it on.
 */
interface SessionEvent
