// Stand-in for Firebase Cloud Messaging (not served here): com.google.firebase.messaging.RemoteMessage.
// A message held as the Bundle FCM delivers: data pairs under their own keys, the notification
// under "gcm.n.*" (also read from "gcm.notification.*"), the analytics campaign under "google.c.a.*".
package com.google.firebase.messaging;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteMessage {

    private final Bundle bundle;
    private Map<String, String> data;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle != null ? new Bundle(bundle) : new Bundle();
    }

    /** The data pairs: every string extra that is not an FCM or notification key. */
    public synchronized Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new LinkedHashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !isReservedKey(key)) {
                    map.put(key, (String) value);
                }
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }

    /** The notification part, or null when the message has neither a title, a body nor an image. */
    public synchronized Notification getNotification() {
        if (notification == null) {
            String title = read("title");
            String body = read("body");
            String image = read("image");
            if (title == null && body == null && image == null) {
                return null;
            }
            notification = new Notification(title, body, image);
        }
        return notification;
    }

    /** An intent carrying the message as its extras, the way FCM hands it to the app. */
    public Intent toIntent() {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        return intent;
    }

    private String read(String field) {
        String value = bundle.getString("gcm.n." + field);
        return value != null ? value : bundle.getString("gcm.notification." + field);
    }

    private static boolean isReservedKey(String key) {
        return key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from")
                || key.equals("message_type") || key.equals("collapse_key");
    }

    /**
     * Only title, body and image are read here; the SDK's Notification also carries fields such as
     * icon, sound, channel and click action.
     */
    public static class Notification {
        private final String title;
        private final String body;
        private final String imageUrl;

        Notification(String title, String body, String imageUrl) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getImageUrl() {
            return imageUrl != null ? Uri.parse(imageUrl) : null;
        }
    }
}
