/*
 * Marker State with no fields; MultiTypeAdapter gives it view type 21.
 */
package app.inapp.state

class SwitchItem : State()
