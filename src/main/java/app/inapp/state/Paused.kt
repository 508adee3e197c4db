/*
 * Paused state; a plain class with no members, told apart by its type.
 */
package app.inapp.state

class Paused : State()
