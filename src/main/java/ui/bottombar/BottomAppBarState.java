/*
 * Adds four float margins, each zero until set, to ae.e_2 and marks the type Cloneable.
 */
package ui.bottombar;

public final class BottomAppBarState extends ae.e_2 implements Cloneable {
    public float leftMargin;
    public float rightMargin;
    public float topMargin;
    public float bottomMargin;
}
