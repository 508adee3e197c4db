package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Scoped component that keeps a single retained lifecycle and builds activity components.
 */
public final class ScopedComponentImpl extends ScopedComponentBase {
    /**
     * Handed to every DispatchWrapper this component builds.
     */
    public final ScopedComponentImpl selfRef = this;

    public final Provider<ActivityRetainedLifecycle> lifecycleProvider;
public final AppComponent appComponent;
    public ScopedComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Wrapped by DoubleCheck.provider so every call to getActivityRetainedLifecycle returns the same lifecycle instead of a new
        // RetainedLifecycleImpl.
        this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>());
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycleProvider.get();
    }

    @Override
    public final DispatchWrapper activityComponentBuilder() {
        return new DispatchWrapper(0, this.appComponent, this.selfRef);
    }

    /**
     * Creates a new RetainedLifecycleImpl on each get; sharing relies on the wrapper in the constructor.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            return (T) (new RetainedLifecycleImpl());
        }
    }
}
