/*
 * Supplier that builds a fresh DefaultTrackSelector bound to the stored context on every get call,
 * so callers never share a selector through it.
 */
package app.playback;

import android.content.Context;

import com.google.common.base.Supplier;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;

/** Factory for the track selector. */
public final class ContextConfigProvider implements Supplier {

    public final Context context;

    public ContextConfigProvider(Context context) {
        this.context = context;
    }

    /**
     * Returns the selector typed as Object, as the raw Supplier interface requires.
     */
    @Override
    public Object get() {
        TrackSelector trackSelector = new DefaultTrackSelector(context);
        return trackSelector;
    }
}
