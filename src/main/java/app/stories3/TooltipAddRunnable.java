/*
 * Builds a tooltip and pins it to the top end corner of the carousel. The TooltipView gets a
 * main-thread handler, a rounded rectangle background and a single-line white title before it is
 * added. Nothing happens while the carousel's context is null.
 */
package app.stories3;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class TooltipAddRunnable implements Runnable {
    public final StoriesCarouselView carousel;

    public TooltipAddRunnable(StoriesCarouselView carousel) {
        this.carousel = carousel;
    }

    @Override
    public final void run() {
        if(carousel.context == null) {
            return;
        }
        TooltipView tooltipView = new TooltipView(carousel.context);
        // TooltipTimerTask posts its hide step to this handler, so it must be set before the view
        // is attached and its timer fires.
        tooltipView.handler = new Handler(Looper.getMainLooper());
        GradientDrawable shape =  new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        // The radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the two left corners are rounded by 40 pixels.
        shape.setCornerRadii(new float[] { 40, 40, 0, 0, 0, 0, 40, 40});
        int colorId = 2131100541;
        // Context.getColor(int) needs API level 23 or higher.
        shape.setColor(tooltipView.getContext().getColor(colorId));
        tooltipView.setBackgroundDrawable(shape);
        ViewGroup.LayoutParams tooltipParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        tooltipView.setLayoutParams(tooltipParam);
        TextView tooltipTitle = new TextView(carousel.context);
        tooltipView.titleView = tooltipTitle;
        tooltipTitle.setSingleLine();
        tooltipTitle.setTextColor(Color.WHITE);
        ViewGroup.LayoutParams titleParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        tooltipTitle.setLayoutParams(titleParam);
        // The padding is given in raw pixels, not dp, so its on-screen size changes with screen
        // density.
        tooltipTitle.setPadding(30, 10,30,10);
        tooltipView.addView(tooltipTitle);
        String message = "New! click to view visual stories";
        tooltipView.setTitle(message);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        // With only END set, vertical placement defaults to top, which puts the tooltip in the top
        // end corner.
        layoutParams.gravity = Gravity.END;
        // Once the carousel is in a window, this add triggers TooltipView's attach logic, which
        // counts the appearance and starts the five-second hide timer.
        carousel.addView(tooltipView, layoutParams);
    }
}
