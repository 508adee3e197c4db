/*
 * Wraps another ParsingLoadable parser so that its result is narrowed to a given list of stream
 * keys through StreamKeyFilterable.copyWithStreamKeys.
 */
package playlist;

import java.io.InputStream;

import android.net.Uri;

import androidx.media3.common.StreamKey;

import java.io.IOException;
import java.util.List;

import androidx.media3.exoplayer.upstream.ParsingLoadable;

public final class FilteringParser<T extends StreamKeyFilterable<T>> implements ParsingLoadable.Parser<T> {
    public final ParsingLoadable.Parser<? extends T> parser;
    public final List<StreamKey> streamKeys;

    public FilteringParser(ParsingLoadable.Parser<? extends T> parser, List<StreamKey> streamKeys) {
        this.parser = parser;
        this.streamKeys = streamKeys;
    }

    @Override
    public final T parse(Uri uri, InputStream inputStream) throws IOException {
        T t = this.parser.parse(uri, inputStream);
        List<StreamKey> list = this.streamKeys;
        // A null or empty key list means no filtering, so the parsed object is returned as it is;
        // parse errors from the wrapped parser propagate unchanged.
        return (list == null || list.isEmpty()) ? t : t.copyWithStreamKeys(this.streamKeys);
    }
}
