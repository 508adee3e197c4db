package common;

/** Host of an MRAID creative. */
public final class MraidHost {
    /**
     * Private constructor: a holder for the listener interface only, never instantiated.
     */
    private MraidHost() {
    }

    /** Creative events the host reports to its renderer. */
    public interface MraidHostListener {
        void notifyPrimary();

        void openUrlFailed(String url);

        void notifySecondary();

        void notifyTertiary();
    }
}
