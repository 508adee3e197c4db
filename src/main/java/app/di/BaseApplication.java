/*
 * Application base that builds its dependency component lazily and injects the application object
 * at most once per instance. componentHolder wraps a supplier that builds the component the first
 * time it is asked for it. generatedComponent and onCreate both go through that holder.
 */
package app.di;

import android.app.Application;

import com.bravevan.myapplication.AdvanceNewsApplication;
import com.bravevan.myapplication.DaggerAdvanceNewsApplication_HiltComponents_SingletonC;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Application base that injects itself through the generated component on first creation.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
    public final ApplicationComponentManager componentHolder =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    // The context module wraps this application, so the component's context
                    // bindings resolve to this instance.
                    return DaggerAdvanceNewsApplication_HiltComponents_SingletonC.builder()
                            .applicationContextModule(new ApplicationContextModule(BaseApplication.this))
                            .build();
                }
            });

    public boolean injected = false;

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentHolder;
    }

    @Override
    public final Object generatedComponent() {
        return componentHolder.generatedComponent();
    }

    @Override
    public void onCreate () {
        if (!injected) {
            // The flag is set before injecting, and injection runs before super.onCreate. The cast
            // needs the runtime class to be AdvanceNewsApplication or a subclass of it.
            injected = true;
            ((ApplicationInjector) componentHolder.generatedComponent())
                    .injectAdvanceNewsApplication((AdvanceNewsApplication) this);
        }
        super.onCreate();
    }
}
