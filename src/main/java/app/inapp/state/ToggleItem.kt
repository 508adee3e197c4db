/*
 * Marker State with no fields; MultiTypeAdapter gives it view type 15.
 */
package app.inapp.state

class ToggleItem : State()
