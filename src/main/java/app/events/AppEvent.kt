package app.events

/**
 * Anything NotificationsBus carries (see Event).
 */
interface AppEvent
