/*
 * Mutable holder for left, top and right edges plus a validity flag.
 */
package app.geometry;

public final class Bounds {
    public int left;
    public int top;
    public int right;
    public boolean valid;
}
