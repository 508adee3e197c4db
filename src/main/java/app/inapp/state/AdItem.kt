/*
 * Marker State with no fields; MultiTypeAdapter gives it view type 17.
 */
package app.inapp.state

class AdItem : State()
