/*
 * A tooltip container that counts its appearances in shared preferences and fades itself out five
 * seconds after attaching. Each attach increments the stored count and schedules a
 * TooltipTimerTask. Each detach cancels the timer and drops it, so a tooltip that is re-attached
 * gets a fresh Timer and a new five-second delay.
 */
package app.stories3;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Timer;

import logging.Logger;

public final class TooltipView extends FrameLayout {

    public static final int TAG = 0;


    public TextView titleView;
    public Timer timer;
    public Handler handler;

    public TooltipView(Context context) {
        super(context);

    }
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = this.getContext();
        // count how many times the tooltip has been shown
        int numberOfAppearance;
        if (context == null) {
            numberOfAppearance = 0;
        } else {
            // The stored count defaults to 0 when it has never been written.
            numberOfAppearance = context.getApplicationContext().getSharedPreferences("com.taboola.android.SHARED_PREFERENCES_KEY", Context.MODE_PRIVATE)
                    .getInt("com.taboola.android.STORIES_TOOL_TIP_NUMBER_OF_APPEARANCE", 0);
        }
        numberOfAppearance++;
        if (context != null) {
            // apply() writes the incremented count in the background without blocking the UI
            // thread.
            context.getApplicationContext().getSharedPreferences("com.taboola.android.SHARED_PREFERENCES_KEY", Context.MODE_PRIVATE).edit()
                    .putInt("com.taboola.android.STORIES_TOOL_TIP_NUMBER_OF_APPEARANCE", numberOfAppearance).apply();
        }
        if (timer == null) {
            timer = new Timer();
        }
        try {
            // The delay is 5000 ms. schedule throws if the timer was cancelled, in which case the
            // catch hides the view right away.
            timer.schedule(new TooltipTimerTask(this), 5000);
        }catch (Throwable e) {
            Logger.error("d", "Failed to create timer schedule, message - " + e.getLocalizedMessage() + ". setting toolbar to visibility gone");
            setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(timer != null) {
            // A cancelled Timer cannot take new tasks, so it is set to null here and the next
            // attach builds a new one.
            timer.cancel();
            timer = null;
        }
    }
}
