package app.stream;

import loading.Loader;

/**
 * Common base for stream sources that a Loader can load.
 */
public abstract class StreamSource implements Loader.Loadable {
}
