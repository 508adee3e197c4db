/*
 * One process-wide switch, volatile so every thread sees the latest write.
 */
package drawable;

public final class FeatureFlags {
    public static volatile boolean enabled = true;
}
