/*
 * Supplies a value on demand; observers receive one instead of the value itself.
 */
package observable;

public interface Supplier<T> {
    T get();
}
