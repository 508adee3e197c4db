/*
 * A timer task that moves the hide step off the Timer thread onto the tooltip's handler, which
 * must be set before the task fires.
 */
package app.stories3;

import java.util.TimerTask;

public final class TooltipTimerTask extends TimerTask {

    public final TooltipView tooltipView;

    public TooltipTimerTask(TooltipView tooltipView) {
        this.tooltipView = tooltipView;
    }

    @Override
    public final void run() {
        tooltipView.handler.post(new TooltipHideRunnable(this));
    }
}
