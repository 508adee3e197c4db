/*
 * Marker State with no fields; MultiTypeAdapter gives it view type 7.
 */
package app.inapp.state

class HeaderItem : State()
