package events;

/** Ad events an MRAID renderer passes on to its owner. */
public interface MraidAdEvents {
    /**
     * Renderers must implement all four; none has a default body.
     */
    void notifyDefault();

    void notifyPrimary();

    void notifySecondary();

    void notifyTertiary();
}
