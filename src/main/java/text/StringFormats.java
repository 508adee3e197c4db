package text;

/**
 * Appends a value to a message, as the minified code's outlined string concatenations do.
 */
public final class StringFormats {
    private StringFormats() {
    }

    public static String format(String message, Object value) {
        // String concatenation writes a null value as "null"; for example ("id=", 7) gives "id=7".
        return message + value;
    }
}
