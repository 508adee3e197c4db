/*
 * Singleton ResourceHandle whose close does nothing, so it can be closed repeatedly; toString
 * gives the interface's simple name.
 */
package app.resource;

public final class EmptyResource implements ResourceHandle {
    public static final EmptyResource INSTANCE = new EmptyResource();

    @Override
    public final void close() {
        //no-op
    }

    @Override
    public final String toString() {
        return ResourceHandle.class.getSimpleName();
    }
}
