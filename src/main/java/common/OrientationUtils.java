/*
 * Static helper that reads the screen orientation from a context's current resource configuration;
 * the class cannot be instantiated.
 */
package common;

import android.content.Context;

public final class OrientationUtils {
    private OrientationUtils() {
    }

    /** The current screen orientation (Configuration.ORIENTATION_*). */
    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }
}
