/*
 * Holds a name that the only constructor sets to "identity" and that toString returns;
 * EASING_NAMES lists four other names.
 */
package app.animation;

public class Easing {
    public static final String[] EASING_NAMES = {"standard", "accelerate", "decelerate", "linear"};

    public final String name;

    public Easing() {
        this.name = "identity";
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
