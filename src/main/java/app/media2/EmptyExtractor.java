/*
 * Singleton SniffFailure returned by parseContainer when no known brand or mdat appears.
 */
package app.media2;

import androidx.media3.extractor.SniffFailure;

public final class EmptyExtractor implements SniffFailure {
    public static final EmptyExtractor INSTANCE = new EmptyExtractor();
}
