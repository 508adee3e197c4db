/*
 * Marker State with no fields; MultiTypeAdapter gives it view type 5.
 */
package app.inapp.state

class InfoItem : State()
