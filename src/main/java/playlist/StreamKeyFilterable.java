/*
 * Lets a parsed object return a copy limited to the given stream keys.
 */
package playlist;

import androidx.media3.common.StreamKey;

import java.util.List;

public interface StreamKeyFilterable<T> {
    T copyWithStreamKeys(List<StreamKey> streamKeys);
}
