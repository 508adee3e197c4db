/*
 * Fades the tooltip to fully transparent over 400 ms on the handler's thread. If starting the
 * animation throws, the view is set to GONE at once instead.
 */
package app.stories3;

import android.view.View;

import logging.Logger;

public final class TooltipHideRunnable implements Runnable {
    public final TooltipTimerTask tooltipTimerTask;

    public TooltipHideRunnable(TooltipTimerTask tooltipTimerTask) {
        this.tooltipTimerTask = tooltipTimerTask;
    }

    @Override
    public final void run() {
        try {
            // A zero alpha hides the tooltip but leaves it in the layout, still taking up its
            // space.
            tooltipTimerTask.tooltipView.animate().alpha(0f).setDuration(400).start();
        } catch (Throwable e) {
            Logger.error("d", "Failed to create timer schedule, message - " + e.getLocalizedMessage() + ". setting toolbar to visibility gone");
            tooltipTimerTask.tooltipView.setVisibility(View.GONE);
        }
    }
}
