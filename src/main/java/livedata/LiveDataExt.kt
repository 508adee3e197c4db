package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes [liveData] for as long as this owner's lifecycle lasts.
 */
fun <T> LifecycleOwner.observeLiveData(liveData: LiveData<T>, observer: Observer<in T>) {
    // The observer is removed when the owner is destroyed, so no manual removal is needed.
    liveData.observe(this, observer)
}
