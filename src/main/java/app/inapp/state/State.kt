/*
 * Empty open base for these states; not sealed, so an exhaustive when needs an else.
 */
package app.inapp.state

open class State
