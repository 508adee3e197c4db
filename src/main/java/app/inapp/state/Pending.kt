/*
 * Pending state with no data; each constructor call yields a distinct instance.
 */
package app.inapp.state

class Pending : State()
