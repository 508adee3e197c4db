/*
 * Abstract base that makes every subtype a Loader.Loadable without adding any members of its own.
 */
package app.stream;

import androidx.media3.exoplayer.upstream.Loader;

public abstract class StreamSource implements Loader.Loadable {
}
