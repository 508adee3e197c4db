/*
 * An empty final class with no fields or methods.
 */
package app.playback.metrics;

public final class MetricsPlaceholder {
}
