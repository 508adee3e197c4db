/*
 * A horizontal scroller for the story carousel that can ignore touch input and reports two
 * one-time events to the controller it reaches through its listener. The first is any scroll
 * movement. The second is the point where the last counted item comes into view. Each event is
 * guarded by a flag on the shared controller, so it is sent at most once per controller. The
 * listener must be a ScrollVisibilityAdapter, because it is cast to that type to reach the
 * carousel.
 */
package app.stories3;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import logging.Logger;
import storydata.StoriesController;

public final class CarouselScrollView extends HorizontalScrollView {

    public boolean scrollEnabled;
    public ScrollVisibilityListener listener;

    public CarouselScrollView(Context context) {
        super(context);

    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // When scrolling is disabled, the event is consumed without reaching the superclass, so
        // dragging does nothing and the touch is still reported as handled.
        if (scrollEnabled) {
            return super.onTouchEvent(ev);
        }
        return true;
    }

    @Override
    public final void onScrollChanged(int newX, int newY, int oldX, int oldY) {
        super.onScrollChanged(newX, newY, oldX, oldY);
        ViewGroup viewGroup = ((ViewGroup) getChildAt(0));
        if(viewGroup != null) {
            int numberOfItems = viewGroup.getChildCount();
            if (listener != null) {
                // The cast fails with a ClassCastException for any listener that is not a
                // ScrollVisibilityAdapter.
                final StoriesController controller = ((ScrollVisibilityAdapter) listener).carousel.controller;
                if (!controller.carouselSwipeReported) {
                    controller.carouselSwipeReported = true;
                    controller.eventListener.sendEvent("carouselSwipe");
                }
            }
            // The loop sums the widths of the children before position n-2, which gives the left
            // edge of the item at n-2. Example: with 4 children, each 100 wide, scrollX 0 and view
            // width 250, that edge is 200. Since 200 < 250, the item counts as visible.
            int viewWidth = 0;
            // the last child is left out; the one before it counts as the last item
            for (int viewPosition = 0; viewPosition < numberOfItems - 1; viewPosition++) {
                if (viewPosition == numberOfItems - 2) {
                    if (viewWidth < getScrollX() + getWidth()) {
                        Logger.debug("j", "last item visible");
                        if (listener != null) {
                            final StoriesController controller = ((ScrollVisibilityAdapter) listener).carousel.controller;
                            final int index = ((ScrollVisibilityAdapter) listener).carousel.stories.size() - 1;
                            if (!controller.lastItemReported) {
                                controller.lastItemReported = true;
                                controller.eventListener.onLastItemVisible(index);
                            }
                        }
                        break;
                    }
                }
                View view = viewGroup.getChildAt(viewPosition);
                // The float cast is narrowed back to int by the compound assignment, so the sum
                // stays whole pixels.
                viewWidth += (float) view.getWidth();
            }
        }else {
            Logger.error("j","ChildScrollerContainer is null");
        }
    }

    public interface ScrollVisibilityListener {
    }

    public void setOnScrollVisibilityListener(ScrollVisibilityListener listener) {
        this.listener = listener;
    }
}
