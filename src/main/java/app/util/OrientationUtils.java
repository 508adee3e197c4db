package app.util;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

public final class OrientationUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private OrientationUtils() {
    }

    /** Runs the task now when on the main thread, else posts it there. */
    public static void runOnMainThread(Runnable task) {
        // A caller already on the main thread runs the task before this method returns; others run
        // it later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    /** Converts dp to pixels with the system display density. */
    public static int toPixels(int dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.625 gives 26.25, so 26 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
