// Stand-in for Firebase Cloud Messaging (not served here):
// com.google.firebase.messaging.FirebaseMessagingService. As in the real SDK, messages and new
// tokens reach onMessageReceived / onNewToken on a background thread, one at a time: a message
// comes from the intent's extras when the service is started with one, or straight from
// FirebaseMessaging (a created instance registers itself there).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class FirebaseMessagingService extends Service {

    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    private static final ExecutorService HANDLER_THREAD = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Firebase-Messaging-Intent-Handle");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseMessaging.getInstance().attach(this);
    }

    @Override
    public void onDestroy() {
        FirebaseMessaging.getInstance().detach(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getExtras() != null) {
            // Any intent with extras becomes a message here, whatever its action; the SDK tells
            // message intents from new-token intents by their action.
            handle(() -> onMessageReceived(new RemoteMessage(intent.getExtras())))
                    .addOnCompleteListener(task -> stopSelf(startId));
        } else {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    /** Runs the callback on the messaging thread; the task ends when it returns or throws. */
    Task<Void> handle(Runnable callback) {
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        HANDLER_THREAD.execute(() -> {
            try {
                callback.run();
                done.setResult(null);
            } catch (RuntimeException e) {
                done.setException(e);
            }
        });
        return done.getTask();
    }
}
