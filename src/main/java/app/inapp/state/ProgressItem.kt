/*
 * Marker State with no fields; MultiTypeAdapter gives it view type 16.
 */
package app.inapp.state

class ProgressItem : State()
