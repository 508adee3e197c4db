/*
 * Holds two constant arrays of attribute resource ids, filled once when the class is initialized.
 */
package app.resources;

public final class StyleableIds {
    public static final int[] styleableAttrs;
    public static final int[] viewAttrs;

    // Attribute resource ids
    static {
        viewAttrs = new int[]{16842931, 2130969309, 2130969310, 2130969311, 2130969360, 2130969370, 2130969371};
        styleableAttrs = new int[]{2130969296, 2130969794};
    }
}
