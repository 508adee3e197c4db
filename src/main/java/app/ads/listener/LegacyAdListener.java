package app.ads.listener;

/**
 * A listener for receiving ad events.
 */
@Deprecated
public interface LegacyAdListener extends AdListener {}
