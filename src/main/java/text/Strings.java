package text;

/**
 * Small character checks on text.
 */
public final class Strings {
    private Strings() {
    }

    /** True when the character occurs anywhere in the text. */
    public static boolean containsChar(CharSequence text, char c) {
        // Empty text returns false; a null text throws NullPointerException.
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == c) {
                return true;
            }
        }
        return false;
    }
}
