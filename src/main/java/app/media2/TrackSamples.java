/*
 * Holds a track's sample table as parallel arrays indexed by sample number: offsets, sizes,
 * timestamps and flags. The constructor checks that these arrays have equal length and marks the
 * last sample's flags. findSyncSample searches the timestamps for the first sync sample at or
 * after a given time.
 */
package app.media2;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.mp4.Track;


public final class TrackSamples {
    public final Track track;

    public final long[] offsets;

    public final int[] sizes;

    public final int count;

    public final long[] timestamps;

    public final int[] flags;

    public final long durationUs;

    public final int sampleCount;


    public TrackSamples(Track track, long[] offsets, int[] sizes, int maximumSize, long[] timestamps, int[] flags, long durationUs) {
        // All four arrays must share one length, or checkArgument throws IllegalArgumentException.
        Assertions.checkArgument(sizes.length == timestamps.length);
        Assertions.checkArgument(offsets.length == timestamps.length);
        Assertions.checkArgument(flags.length == timestamps.length);
        this.track = track;
        this.offsets = offsets;
        this.sizes = sizes;
        // count takes maximumSize, not the number of samples, which sampleCount holds.
        this.count = maximumSize;
        this.timestamps = timestamps;
        this.flags = flags;
        this.durationUs = durationUs;
        this.sampleCount = offsets.length;
        if (flags.length > 0) {
            // Writes into the caller's flags array, setting bit 536870912 on the last sample only;
            // an empty array is left alone.
            flags[flags.length - 1] = flags[flags.length - 1] | 536870912;
        }
    }

    public final int findSyncSample(long timeUs) {
        long[] timestamps = this.timestamps;
        // Timestamps must be sorted ascending, and the search starts at the smallest timestamp not
        // below timeUs. For example, timestamps {0,100,200} with flags {1,0,1} and timeUs 50 start
        // at 1 and return 2; if no sync flag remains, the result is -1.
        int i = Util.binarySearchCeil(timestamps, timeUs, true, false);
        while (i < timestamps.length) {
            if ((this.flags[i] & 1) != 0) {
                return i;
            }
            i++;
        }
        return -1;
    }

}
