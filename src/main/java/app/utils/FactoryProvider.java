/*
 * Provider that asks its delegate once, caches the result and drops the delegate, without locking.
 */
package app.utils;

import app.di.AppComponent;

public final class FactoryProvider<T> implements Provider<T> {
  public static final Object UNINITIALIZED = new Object();

  public volatile AppComponent.SwitchingProvider delegate;
  public volatile Object value = UNINITIALIZED;

  public static Provider of(AppComponent.SwitchingProvider delegate) {
    FactoryProvider<Object> factoryProvider = new FactoryProvider<Object>();
    factoryProvider.delegate = delegate;
    return factoryProvider;
  }

  // Caches the first result without locking and then drops the delegate.
  @Override
  public T get() {
    Object result = value;
    // Concurrent first calls may each call the delegate; the last write wins.
    if (result == UNINITIALIZED) {
      AppComponent.SwitchingProvider currentDelegate = delegate;
      // value is written before delegate is cleared, so a null delegate means value has already
      // been set.
      if (currentDelegate == null) {
        return (T) value;
      }
      result = currentDelegate.get();
      value = result;
      delegate = null;
    }
    @SuppressWarnings("unchecked") 
    T typedResult = (T) result;
    return typedResult;
  }
}
