/*
 * Supplies the holder's Settings, checked with checkComponentNotNull before it is returned.
 */
package app.di.factory;

import inject.InstanceSource;

import support.Settings;
import app.utils.ExceptionUtils;

public final class SettingsFactory implements InstanceSource {
    public final ComponentHolder holder;

    public SettingsFactory(ComponentHolder holder) {
        this.holder = holder;
    }

    public final Object get() {
        // getConfig reads metricsProvider, a SettingsModule that shares the holder's
        // SettingsHolder.
        Settings settings = this.holder.getConfig();
        ExceptionUtils.checkComponentNotNull(settings);
        return settings;
    }
}
