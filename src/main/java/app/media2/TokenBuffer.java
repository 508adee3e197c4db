/*
 * Holds colon and asterisk splitters, an item list with pending and position counters, and a
 * SampleEntry that pairs a microsecond time with flags.
 */
package app.media2;

import com.google.common.base.Splitter;

import java.util.ArrayList;

public final class TokenBuffer {
    public static final Splitter colon = Splitter.on(':');
    public static final Splitter asterisk = Splitter.on('*');

    public final ArrayList items = new ArrayList<>();
    public int pending;

    public int position = 0;

    public final static class SampleEntry {
        public final long timeUs;
        public final int flags;

        public SampleEntry(long timeUs, int flags) {
            this.timeUs = timeUs;
            this.flags = flags;
        }
    }
}
