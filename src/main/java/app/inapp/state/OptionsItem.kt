/*
 * State with a nullable options list, mapped to type 8, which has no branch of its own and gets
 * the plain layout.
 */
package app.inapp.state

class OptionsItem(val options: ArrayList<*>?) : State()
