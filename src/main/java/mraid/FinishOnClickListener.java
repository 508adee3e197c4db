/*
 * Finishes the video player activity whenever the view this listener is attached to is clicked,
 * whichever view it is.
 */
package mraid;

import android.view.View;

import com.pubmatic.sdk.webrendering.mraid.POBVideoPlayerActivity;

public final class FinishOnClickListener implements View.OnClickListener {

    public final POBVideoPlayerActivity activity;

    public FinishOnClickListener(POBVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
