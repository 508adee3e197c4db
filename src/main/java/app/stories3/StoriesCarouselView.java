/*
 * A frame layout for a stories carousel that holds state its helpers read directly through public
 * fields: the controller, story list, scroll view, dialog and the context used to build child
 * views. createSpacer and TooltipAddRunnable use the context field, not getContext(), so it must
 * be assigned before they run.
 */
package app.stories3;

import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util2.AppUtils;
import decoration.CardDecorator;
import dialogs.StoriesDialog;
import imaging.AdDao;
import storydata.StoriesController;
import storydata.StoryItem;

/**
 * Carousel view containing story view items
 */
public final class StoriesCarouselView extends FrameLayout {

    public static final int TAG = 0;
    public StoriesController controller;
    public ArrayList<StoryItem> stories;
    public LinearLayout content;
    public CarouselScrollView scrollView;

    public Handler handler;

    /**
     * This is kept apart from the view's own context. Helpers that create views read it, and
     * TooltipAddRunnable does nothing while it is null.
     */
    public Context context;

    public long lastScrollTime;

    public StoriesDialog dialog;


    public AtomicBoolean loading;
    public CardDecorator cardDecorator;
    public AdDao imageLoader;

    public boolean orientationLocked;

    public StoriesCarouselView(Context context) {
        super(context);

    }

    public void setOrientationLock(boolean orientationLock) {
        this.orientationLocked = orientationLock;
    }


    /**
     * Creates a 16dp wide spacer that fills the parent's height.
     *
     * @return spacing View
     */
    public static Space createSpacer(StoriesCarouselView carousel){
        Context context = carousel.context;
        Space spacer = new Space(context);
        // The FrameLayout params give a fixed 16dp width and the parent's full height, so the
        // spacer only adds horizontal gaps.
        spacer.setLayoutParams(new FrameLayout.LayoutParams(AppUtils.dpToPx(context, 16), LayoutParams.MATCH_PARENT));
        return spacer;
    }

}
