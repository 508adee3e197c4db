/*
 * Copies a string map with keys trimmed and lower-cased in Locale.US, so a lookup key must be
 * normalised the same way to match.
 */
package util.keys;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class CaseInsensitiveParams {
    public final HashMap entries = new HashMap();

    public CaseInsensitiveParams(Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Duplicates after normalising, like "ID" and " id", leave one "id" entry with the
            // value seen last; a null key throws.
            this.entries.put(entry.getKey().trim().toLowerCase(Locale.US), (String) entry.getValue());
        }
    }
}
