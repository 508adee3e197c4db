// Stand-in for Tapadoo Alerter (not served here): com.tapadoo.alerter.Alerter. The alert is shown
// as a Toast with its title and text.
package com.tapadoo.alerter;

import android.app.Activity;
import android.widget.Toast;

/**
 * Unlike Tapadoo Alerter, which drops a banner over the activity, this shows a Toast, and infinite
 * duration just means LENGTH_LONG rather than staying until dismissed.
 */
public final class Alerter {
    private final Activity activity;
    private CharSequence title = "";
    private CharSequence text = "";
    private boolean infiniteDuration;

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setTitle(int titleId) {
        return setTitle(activity.getString(titleId));
    }

    public Alerter setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public Alerter setText(int textId) {
        return setText(activity.getString(textId));
    }

    public Alerter setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public Alerter enableInfiniteDuration(boolean infiniteDuration) {
        this.infiniteDuration = infiniteDuration;
        return this;
    }

    public Alerter show() {
        String message = text.length() == 0 ? title.toString() : title + "\n" + text;
        Toast.makeText(activity, message, infiniteDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        return this;
    }
}
