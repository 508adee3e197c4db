package com.bravevan.myapplication.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData for one-shot events (navigation, dialogs): each value set or posted reaches the
 * observer once, so a screen rebuilt after rotation does not act on it again.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set by every new value and cleared by the first delivery. An observer attached later sees
     * nothing until the next value.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // Set before super.setValue, which delivers to active observers inside that call.
        // postValue also ends here on the main thread.
        pending.set(true)
        super.setValue(value)
    }

    /** Fires the event without a value. */
    @MainThread
    fun call() {
        // Goes through setValue, so the null is delivered once like any other value.
        value = null
    }
}
