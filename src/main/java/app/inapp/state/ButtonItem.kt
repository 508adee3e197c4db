/*
 * Marker State with no fields; MultiTypeAdapter gives it view type 4.
 */
package app.inapp.state

class ButtonItem : State()
