/*
 * Functional interface that maps a value to another of the same type.
 */
package transform

fun interface Transformer<T> {
    fun apply(value: T): T
}
