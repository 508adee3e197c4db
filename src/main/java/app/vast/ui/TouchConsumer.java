package app.vast.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch event it receives.
 */
public final class TouchConsumer implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true means the view's own onTouchEvent never runs.
        return true;
    }
}
