/*
 * Copies a string map into entries with each key trimmed and lower-cased in Locale.US, so lookups
 * must normalise keys the same way.
 */
package util.keys;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class CaseInsensitiveAttributes {
    public final HashMap entries = new HashMap();

    public CaseInsensitiveAttributes(Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Keys that collide after normalising keep the last value iterated, for example "
            // Name" and "name" both become "name"; a null key throws.
            this.entries.put(entry.getKey().trim().toLowerCase(Locale.US), (String) entry.getValue());
        }
    }
}
