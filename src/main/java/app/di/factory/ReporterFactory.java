/*
 * Supplies the holder's Reporter, checked with checkComponentNotNull before it is returned.
 */
package app.di.factory;

import inject.InstanceSource;

import support.Reporter;
import app.utils.ExceptionUtils;

public final class ReporterFactory implements InstanceSource {
    public final ComponentHolder holder;

    public ReporterFactory(ComponentHolder holder) {
        this.holder = holder;
    }

    public final Object get() {
        // getReporter reads reporterProviderHolder, a ReporterModule that shares the holder's
        // SettingsHolder.
        Reporter reporter = this.holder.getReporter();
        ExceptionUtils.checkComponentNotNull(reporter);
        return reporter;
    }
}
