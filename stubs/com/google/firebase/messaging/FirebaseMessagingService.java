// Stand-in for Firebase Cloud Messaging (not served here):
// com.google.firebase.messaging.FirebaseMessagingService. A started service that takes a message
// from its intent's extras and hands it to onMessageReceived; a created instance also registers
// itself so FirebaseMessaging can hand it messages and new tokens directly.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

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
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
