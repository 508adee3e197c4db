/*
 * Marker State with no fields; MultiTypeAdapter gives it view type 12.
 */
package app.inapp.state

class SpacerItem : State()
