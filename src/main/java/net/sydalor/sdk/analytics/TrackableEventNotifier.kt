/*
 * Lazily built list of trackables that receive video events, starting with one
 * TrackableNativoEvents.
 */
package net.sydalor.sdk.analytics

object TrackableEventNotifier {
    val trackableList: MutableList<Trackable> by lazy { ArrayList<Trackable>().apply { add(TrackableNativoEvents()) } }
}
