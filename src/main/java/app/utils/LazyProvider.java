/*
 * Provider that calls its delegate at most once, under this object's lock, caches the result and
 * releases the delegate.
 */
package app.utils;

public final class LazyProvider<T> implements Provider<T> {
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider<T> delegate;
  public volatile Object value = UNINITIALIZED;

  public static <T> Provider<T> of(Provider<T> delegate) {
    // Returns an existing LazyProvider unchanged rather than wrapping it again.
    if (delegate instanceof LazyProvider) {
      return delegate;
    }
    LazyProvider<T> lazyProvider = new LazyProvider<T>();
    lazyProvider.delegate = delegate;
    return lazyProvider;
  }

  // Double-checked locking: the delegate is asked once, then released.
  @Override
  public T get() {
    Object result = value;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = value;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          Object currentValue = value;
          // If delegate.get re-entered this provider on the same thread and stored a value, that
          // value is kept only when it is the identical object.
          if (currentValue == UNINITIALIZED || currentValue == result) {
            value = result;
          } else {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + currentValue
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }
          // Releasing the delegate after caching lets it and what it references be collected.
          delegate = null;
        }
      }
    }
    @SuppressWarnings("unchecked") 
    T typedResult = (T) result;
    return typedResult;
  }
}
