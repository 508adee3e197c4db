/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package elrifen.client;

public class ElriFenException extends Exception {
    public ElriFenException(String message) {
        super(message);
    }
}
