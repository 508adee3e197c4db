/*
 * Interface with a single method, a, returning an Int.
 */
package R0

interface b {
    fun a(): Int
}
