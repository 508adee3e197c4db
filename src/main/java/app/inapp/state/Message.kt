/*
 * State carrying one text value; equality stays by identity, not by that value.
 */
package app.inapp.state

class Message(val value: String) : State()
