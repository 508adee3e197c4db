/*
 * State with a nullable title; MultiTypeAdapter maps it to type 9.
 */
package app.inapp.state

class TitleItem(val title: String?) : State()
