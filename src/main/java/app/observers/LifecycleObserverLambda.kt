package app.observers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import effects.DisposeAction

import runtime.EffectScope
import runtime.StateHolder

// Effect body: registers an observer on the live data for the owner and returns the result holding both
class LifecycleObserverLambda(
    val observable: LiveData<Any>,
    val lifecycleOwner: LifecycleOwner,
    val observer: StateHolder<Any>,
) : (EffectScope) -> DisposeAction {
    /**
     * The same wrapper instance goes into the DisposeAction, so disposal can detach exactly the
     * observer registered here.
     */
    override fun invoke(scope: EffectScope): DisposeAction {
        val wrapped = ObserverWrapper(observer)
        // Registration is bound to the owner's lifecycle, so updates reach the observer only while
        // the owner is active.
        observable.observe(lifecycleOwner, wrapped)

        return DisposeAction(1, observable, wrapped)
    }
}
