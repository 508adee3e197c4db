package strings;

public final class StringHelper {
    private StringHelper() {
    }

    /** A builder that starts with the given parts in order. */
    public static StringBuilder builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            // A null part is appended as the text "null"; no parts give an empty builder.
            builder.append(part);
        }
        return builder;
    }
}
