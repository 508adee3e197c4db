/*
 * Done state that holds nothing, so check it with is rather than ==.
 */
package app.inapp.state

class Done : State()
