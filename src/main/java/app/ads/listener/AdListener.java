package app.ads.listener;

/**
 * A listener for receiving ad events.
 */
@Deprecated
public interface AdListener {
    /**
     * Called when an ad leaves the application.
     */
    void onAdLeftApplication();

    /**
     * Called when an ad failed to load.
     *
     * @param errorCode the error code reported for the failed load
     */
    @Deprecated
    void onAdFailedToLoad(int errorCode);

    /**
     * Called when the user clicks on an ad.
     */
    void onAdClicked();

    /**
     * Called when an ad is opened.
     */
    void onAdOpened();

    /**
     * Called when an ad is closed.
     */
    void onAdClosed();
}
