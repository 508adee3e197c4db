/*
 * Supplier that returns the process-wide BandwidthMeter, creating it on first use from a builder's
 * default settings for the stored context.
 */
package app.playback;

import android.content.Context;

import com.google.common.collect.ImmutableList;

import suppliers.ValueSupplier;
import upstream.BandwidthMeter;

public final class SharedInstanceProvider implements ValueSupplier {

    public final Context context;

    public SharedInstanceProvider(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        Context context = this.context;
        ImmutableList defaultEstimates = BandwidthMeter.DEFAULT_ESTIMATES;
        BandwidthMeter instance;
        // Lazily creates the shared instance.
        synchronized (BandwidthMeter.class) {
            // The null check and the assignment sit under the same class lock, so two callers
            // racing through this method cannot both create a meter.
            if (BandwidthMeter.singletonInstance == null) {
                BandwidthMeter.Builder builder = new BandwidthMeter.Builder(context);
                // The builder only supplies default values; its fields are copied into the
                // constructor one by one.
                BandwidthMeter.singletonInstance = new BandwidthMeter(
                        builder.context,
                        builder.initialBitrateEstimates,
                        builder.slidingWindowMaxWeight,
                        builder.clock,
                        builder.resetOnNetworkTypeChange);
            }
            instance = BandwidthMeter.singletonInstance;
        }
        return instance;
    }
}
