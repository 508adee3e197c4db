/*
 * Marker State with no fields; MultiTypeAdapter gives it view type 19.
 */
package app.inapp.state

class FooterItem : State()
