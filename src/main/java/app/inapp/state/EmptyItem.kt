/*
 * Marker State with no fields; MultiTypeAdapter gives it view type 11.
 */
package app.inapp.state

class EmptyItem : State()
