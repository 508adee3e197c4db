package app.support;

/**
 * Joins a fixed number of strings in order, as the minified code's outlined string concatenations do.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        // A null a throws in the StringBuilder constructor; null b to e append "null".
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }
}
