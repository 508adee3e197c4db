/*
 * Declares a final class with a single no-argument method named unsupportedOperation.
 */
package homepage;

public final class Placeholder {
    public final void unsupportedOperation() {
        throw null;
    }
}
