package app.playback;

import android.content.Context;

import suppliers.ValueSupplier;
import trackselection.TrackSelector;

/** Factory for the track selector. */
public final class ContextConfigProvider implements ValueSupplier {

    public final Context context;

    public ContextConfigProvider(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        // A new TrackSelector is created on every call, so instances are never shared.
        TrackSelector trackSelector = new TrackSelector(context);
        return trackSelector;
    }
}
