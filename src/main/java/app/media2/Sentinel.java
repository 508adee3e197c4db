/*
 * Two distinct SniffFailure singletons that parseContainer uses to report unexpected or missing
 * fragmentation.
 */
package app.media2;

import androidx.media3.extractor.SniffFailure;

public final class Sentinel implements SniffFailure {
    public static final Sentinel ON = new Sentinel();
    public static final Sentinel OFF = new Sentinel();
}
