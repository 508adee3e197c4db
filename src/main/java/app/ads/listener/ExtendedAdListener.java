package app.ads.listener;

/**
 * A listener for receiving ad events.
 */
@Deprecated
public interface ExtendedAdListener extends AdListener {}
