/*
 * Failed state that carries no error detail; only its type marks failure.
 */
package app.inapp.state

class Failed : State()
