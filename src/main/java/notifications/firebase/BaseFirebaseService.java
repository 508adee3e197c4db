/*
 * Base for a Firebase messaging service that lazily creates a Hilt ServiceComponentManager and
 * uses its component to inject the concrete FirebaseService, once, in onCreate before the
 * superclass starts.
 */
package notifications.firebase;

import com.bravevan.myapplication.notifications.firebase.FirebaseService;
import com.bravevan.myapplication.notifications.firebase.FirebaseService_GeneratedInjector;
import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseFirebaseService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a manager published under the lock is seen by threads that read it without
     * locking.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second null check inside the lock ensures concurrent callers create only one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService, android.app.Service
    public final void onCreate() {
        if (!this.injected) {
            // The flag is set before injecting, so a repeated onCreate does not inject twice; the
            // cast requires this object to be a FirebaseService.
            this.injected = true;
            ((FirebaseService_GeneratedInjector) generatedComponent()).injectFirebaseService((FirebaseService) this);
        }
        // Injection runs first so injected fields are set before the superclass's startup.
        super.onCreate();
    }
}
