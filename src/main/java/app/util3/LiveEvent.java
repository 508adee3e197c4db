package app.util3;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import app.logging.AppLogging;

/**
 * A {@code MutableLiveData} that hands each new value to its observer only once.
 *
 * @param <T> The type of data hold by this instance
 */
public final class LiveEvent<T> extends MutableLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void setValue(T value) {
        // Set before dispatch so the wrapping observer below sees this value as pending.
        pending.set(true);
        super.setValue(value);
    }

    @Override
    public final void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        // This only logs; all wrappers share one pending flag, so whichever runs first consumes
        // each value.
        if (hasActiveObservers()) {
            AppLogging.logger.i("Multiple observers registered but only one will be notified of changes.", new Object[0]);
        }

        // Forward a value only while it is still pending.
        super.observe(owner, new Observer<T>() {
            @Override
            public final void onChanged(T t) {
                // The atomic swap delivers each value once; redelivery on a lifecycle restart is
                // dropped.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

}
