/*
 * Idle state without fields; equality falls back to identity, so use is.
 */
package app.inapp.state

class Idle : State()
