/*
 * Supplies the Application from the holder's applicationProvider, passing it through
 * checkComponentNotNull before it is returned.
 */
package app.di.factory;

import android.app.Application;

import inject.InstanceSource;

import app.utils.ExceptionUtils;

public final class ApplicationFactory implements InstanceSource {
    public final ComponentHolder holder;

    public ApplicationFactory(ComponentHolder holder) {
        this.holder = holder;
    }

    public final Object get() {
        // applicationProvider wraps the ApplicationModule that ComponentHolder's constructor
        // builds from the ConfigSource.
        Application application = (Application) this.holder.applicationProvider.get();
        ExceptionUtils.checkComponentNotNull(application);
        return application;
    }
}
