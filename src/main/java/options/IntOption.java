package options;

/** An integer setting with its value. */
public final class IntOption {
    /**
     * Set once in the constructor, so an IntOption never changes value.
     */
    public final int value;

    public IntOption(int value) {
        this.value = value;
    }
}
