package app.webview;

import android.view.MotionEvent;
import android.view.View;

public final class MoveTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Consumes move events; all other touch events are passed on
        return  event.getAction() == MotionEvent.ACTION_MOVE;
    }
}
