/*
 * Cancelled state with no data; each instance is compared by identity.
 */
package app.inapp.state

class Cancelled : State()
