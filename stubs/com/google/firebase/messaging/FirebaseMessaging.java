// Stand-in for Firebase Cloud Messaging (not served here): com.google.firebase.messaging.FirebaseMessaging.
// The registration token is made on the device (random, URL-safe base64, the real token's
// "<installation id>:APA91b..." shape) and kept for the process. deliver() hands a message to the
// app's FirebaseMessagingService: to a created instance directly, else by starting the service the
// manifest declares for com.google.firebase.MESSAGING_EVENT. Nothing is sent to or received from a
// server.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.FirebaseInstallations;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private final List<FirebaseMessagingService> services = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private volatile boolean autoInitEnabled = true;
    private String token;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    /**
     * Only the flag is kept, for this process; Firebase stores it and fetches a token on enabling.
     */
    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    /** The token of this install; a new one is also announced to the messaging service. */
    public Task<String> getToken() {
        String current;
        boolean isNew = false;
        synchronized (this) {
            if (token == null) {
                String installationId = FirebaseInstallations.getInstance().getId().getResult();
                byte[] bytes = new byte[105];
                random.nextBytes(bytes);
                token = installationId + ":APA91b"
                        + Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                isNew = true;
            }
            current = token;
        }
        if (isNew) {
            for (FirebaseMessagingService service : services) {
                final String newToken = current;
                service.handle(() -> service.onNewToken(newToken));
            }
        }
        return Tasks.forResult(current);
    }

    /**
     * Stand-in only: hands the message to the app's messaging service, as FCM does on arrival.
     * With a created service the task ends once onMessageReceived has run; otherwise the service
     * the manifest declares for com.google.firebase.MESSAGING_EVENT is started with the message
     * and the task ends when it is started. The task fails when no service can take the message.
     */
    public Task<Void> deliver(Context context, RemoteMessage message) {
        if (!services.isEmpty()) {
            List<Task<Void>> handled = new ArrayList<>();
            for (FirebaseMessagingService service : services) {
                handled.add(service.handle(() -> service.onMessageReceived(message)));
            }
            return Tasks.whenAll(handled);
        }
        Context appContext = context.getApplicationContext();
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT);
        intent.setPackage(appContext.getPackageName());
        List<ResolveInfo> found = appContext.getPackageManager().queryIntentServices(intent, 0);
        if (found == null || found.isEmpty()) {
            return Tasks.forException(new IllegalStateException("No service handles " + intent.getAction()));
        }
        intent.setClassName(appContext.getPackageName(), found.get(0).serviceInfo.name);
        Bundle extras = message.toIntent().getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (appContext.startService(intent) == null) {
            return Tasks.forException(new IllegalStateException("Could not start " + found.get(0).serviceInfo.name));
        }
        return Tasks.forResult(null);
    }

    void attach(FirebaseMessagingService service) {
        services.add(service);
    }

    void detach(FirebaseMessagingService service) {
        services.remove(service);
    }
}
