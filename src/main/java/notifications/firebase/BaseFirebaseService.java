package notifications.firebase;

import com.bravevan.myapplication.notifications.firebase.FirebaseService;
import com.google.firebase.messaging.FirebaseMessagingService;

import wi.g_2;

public abstract class BaseFirebaseService extends FirebaseMessagingService implements zi.b {
    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // zi.b
    public final Object d() {
        // Double-checked locking; the volatile field makes the published instance visible to other
        // threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService, android.app.Service
    public final void onCreate() {
        // The flag ensures injection runs once; it must happen before super.onCreate so fields are
        // ready.
        if (!this.injected) {
            this.injected = true;
            ((FirebaseServiceInjector) d()).inject((FirebaseService) this);
        }
        super.onCreate();
    }
}
