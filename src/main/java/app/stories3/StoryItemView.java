/*
 * One carousel entry showing a story's title and image, each with its own background fetch thread.
 * setData formats the title, places a ring overlay in the container and posts a StoryImageLoader
 * to the fetch thread. When the view leaves the window, that thread's looper is quit. When the
 * view returns, a new holder with a fresh thread replaces it. fetchHolder, with its item's
 * titleView and container, must be set before setData is called.
 */
package app.stories3;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import imaging.AdDao;
import storydata.StoryItem;

/**
 * View to display Stories's title and image
 */
public final class StoryItemView extends LinearLayout {

    public static final int TAG = 0;


    public final class ImageFetchHolder {
        public final StoryItemView storyItemView;
        public final Handler fetchHandler;

        public ImageFetchHolder(StoryItemView storyItemView) {
            this.storyItemView = storyItemView;
            Handler handler = new Handler(Looper.getMainLooper());
            // Every holder starts a new thread, so each one created adds a running thread until
            // its looper is quit.
            HandlerThread fetchHandlerThread = new HandlerThread("imageFetchThread");
            fetchHandlerThread.start();
            this.fetchHandler = new Handler(fetchHandlerThread.getLooper());
        }
    }

    public ImageFetchHolder fetchHolder;

    /**
     * Records that the current holder's looper was quit, so the next attach knows to replace it.
     */
    private boolean fetchThreadQuit;

    public AdDao imageLoader;
    public ImageView imageView;
    public TextView titleView;
    public FrameLayout container;

    public StoryItemView(Context context) {
        super(context);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (fetchThreadQuit && fetchHolder != null) {
            // The new holder keeps the same target view and only renews the thread and handler.
            fetchHolder = new ImageFetchHolder(fetchHolder.storyItemView);
        }
        fetchThreadQuit = false;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (fetchHolder != null) {
            // quitSafely lets messages already due finish before the thread stops, while later
            // posts are not run.
            fetchHolder.fetchHandler.getLooper().quitSafely();
            fetchThreadQuit = true;
        }
    }

    // SETTERS

    public void setBlicasso(AdDao imageLoader) {
        this.imageLoader = imageLoader;
    }

    // PUBLIC METHODS

    /**
     * Set the data of the view -title & image url.
     *
     * @param story story data
     */
    public void setData(StoryItem story) {
        String title = story.title;
        // The first letter is upper-cased and the rest lower-cased, for example "hELLO wORLD"
        // becomes "Hello world". A one-character title works because substring(1) returns an empty
        // string.
        fetchHolder.storyItemView.titleView.setText(TextUtils.isEmpty(title) ? "" : title.substring(0, 1).toUpperCase() + title.substring(1).toLowerCase());
        final CircleOverlayView cropOverlay = new CircleOverlayView(fetchHolder.storyItemView.titleView.getContext(), null);
        fetchHolder.storyItemView.container.addView(cropOverlay);
        // The load runs on the fetch thread, not the UI thread.
        fetchHolder.fetchHandler.post(new StoryImageLoader(fetchHolder, story));
    }

}
