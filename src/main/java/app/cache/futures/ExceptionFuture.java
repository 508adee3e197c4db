/*
 * BaseFuture subclass whose only own member is a setException override.
 */
package app.cache.futures;

public final class ExceptionFuture<V> extends BaseFuture<V> {

	@Override
	public final boolean setException(Throwable throwable) {
		throw null;
	}
}
