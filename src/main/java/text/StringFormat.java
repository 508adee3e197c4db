package text;

/**
 * String joining used when building exception messages.
 */
public final class StringFormat {
    private StringFormat() {
    }

    /**
     * Joins the parts in order; a null part is written as "null".
     */
    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            // StringBuilder.append(String) writes a null part as "null"; no separator goes between
            // parts, and no parts give "".
            sb.append(part);
        }
        return sb.toString();
    }
}
