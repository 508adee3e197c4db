/*
 * Declares a single no-argument callback, onAdLoaded, that returns nothing.
 */
package rewarded;

public interface AdListener {
    void onAdLoaded();
}
