/*
 * Marker State with no fields; MultiTypeAdapter gives it view type 20.
 */
package app.inapp.state

class BannerItem : State()
