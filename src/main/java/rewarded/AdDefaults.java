/*
 * Holds a shared IntOption constant created with the value 1.
 */
package rewarded;

import options.IntOption;

public interface AdDefaults {
    IntOption DEFAULT = new IntOption(1);
}
