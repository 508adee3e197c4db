/*
 * Lets an activity's window appear on top of the lock screen.
 */
package app.util4;

import android.app.Activity;

public final class ActivityUtils {
    public static void showOverLockScreen(Activity activity) {
        activity.setShowWhenLocked(true);
    }
}
