/*
 * Provider that returns the instance given at construction from every get call.
 */
package app.utils;

public final class InstanceProvider<T> implements Provider<T> {
  public final T instance;

  public InstanceProvider(T instance) {
    this.instance = instance;
  }

  @Override
  public T get() {
    return instance;
  }
}
