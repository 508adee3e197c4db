/*
 * Fills a background worker's resource adapter and ad targeting from the shared app component; the
 * targeting is built new on each injection from the application context and an HttpStatusUtils.
 */
package app.di;

import app.ads.banner.AdTargeting;
import http.HttpStatusUtils;
import worker.ExtensionsWorker;
import worker.ExtensionsWorkerInjector;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Injects {@link ExtensionsWorker} from the app component.
 */
public final class WorkerInjector implements ExtensionsWorkerInjector, GeneratedComponent {
    public final AppComponent appComponent;

    public WorkerInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void injectWorker(ExtensionsWorker instance) {
        AppComponent app = this.appComponent;
        instance.resourceAdapter = app.createResourceAdapter();
        // createResourceAdapter is called again here, so the worker and its targeting each get the
        // result of a separate call.
        instance.adTargeting =
            new AdTargeting((BaseApplication) app.contextHolder.a, new HttpStatusUtils(4), app.createResourceAdapter(), app.createAppHelper());
    }
}
