/*
 * Fills a messaging service's tracker and error handler from the providers of the shared app
 * component, with one provider call per field on each injection.
 */
package app.di;

import com.bravevan.myapplication.notifications.firebase.FirebaseService;

import messaging.FirebaseServiceEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Injects {@link FirebaseService} from the app component.
 */
 public final class FirebaseServiceInjector implements FirebaseServiceEntryPoint,
        GeneratedComponent {
    public final AppComponent appComponent;

    public FirebaseServiceInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(FirebaseService service) {
        AppComponent app = appComponent;
        service.tracker = app.trackerProvider.get();
        service.errorHandler = app.errorHandlerProvider.get();
    }
}
