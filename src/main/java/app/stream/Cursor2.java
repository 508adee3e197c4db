/*
 * Cursor contract: next returns a boolean, and currentStart and currentEnd return long positions.
 */
package app.stream;

public interface Cursor2 {
    boolean next();
    long currentStart();

    long currentEnd();
}
