/*
 * Declares one accessor returning an item's integer type code.
 */
package app.typed;

public interface TypedItem {
	int getType();
}
