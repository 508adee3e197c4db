/*
 * Builds entries from a string map with each key trimmed and lower-cased in Locale.US; lookups
 * work only with keys normalised the same way.
 */
package util.keys;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class CaseInsensitiveOptions {
    public final HashMap entries = new HashMap();

    public CaseInsensitiveOptions(Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Two keys differing only in case or surrounding spaces end as one key with the later
            // value; a null key throws.
            this.entries.put(entry.getKey().trim().toLowerCase(Locale.US), (String) entry.getValue());
        }
    }
}
