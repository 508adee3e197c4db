/*
 * Stores a copy of a string map whose keys are trimmed and lower-cased in Locale.US, so callers
 * must normalise keys before looking them up.
 */
package util.keys;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class CaseInsensitiveHeaders {
    public final HashMap entries = new HashMap();

    public CaseInsensitiveHeaders(Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Keys such as "Accept " and "accept" collapse to one entry holding the value iterated
            // last; a null key throws NullPointerException.
            this.entries.put(entry.getKey().trim().toLowerCase(Locale.US), (String) entry.getValue());
        }
    }
}
