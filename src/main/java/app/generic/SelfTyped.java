/*
 * Empty interface whose type parameter is bounded recursively by SelfTyped.
 */
package app.generic;

public interface SelfTyped<T extends SelfTyped<T>> {
}
