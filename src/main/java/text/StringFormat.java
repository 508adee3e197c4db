package text;

/**
 * Joins a fixed number of values in order, as the minified code's outlined string concatenations do.
 */
public final class StringFormat {
    private StringFormat() {
    }

    public static String concat(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }
}
