/*
 * Declares a single read-only flag telling whether the implementer is enabled.
 */
package app.check

interface Checkable {
    val isEnabled: Boolean
}
