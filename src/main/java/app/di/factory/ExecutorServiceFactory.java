/*
 * Supplies the Executor held by the holder's executorProvider and checks it with
 * checkComponentNotNull.
 */
package app.di.factory;

import inject.InstanceSource;

import app.utils.ExceptionUtils;

import java.util.concurrent.Executor;

public final class ExecutorServiceFactory implements InstanceSource {
    public final ComponentHolder holder;

    public ExecutorServiceFactory(ComponentHolder holder) {
        this.holder = holder;
    }

    public final Object get() {
        // executorProvider wraps an ExecutorModule built from the ExecutorConfig.
        Executor executor = (Executor) this.holder.executorProvider.get();
        ExceptionUtils.checkComponentNotNull(executor);
        return executor;
    }
}
