/*
 * Supplies the holder's EventLogger, checked with checkComponentNotNull before it is returned.
 */
package app.di.factory;

import inject.InstanceSource;

import logging.EventLogger;

import app.utils.ExceptionUtils;

public final class LoggerFactory implements InstanceSource {
    public final ComponentHolder holder;

    public LoggerFactory(ComponentHolder holder) {
        this.holder = holder;
    }

    public final Object get() {
        // getLogger reads loggerProvider, which is backed by a LoggerModule built from the
        // SessionConfig.
        EventLogger logger = this.holder.getLogger();
        ExceptionUtils.checkComponentNotNull(logger);
        return logger;
    }
}
