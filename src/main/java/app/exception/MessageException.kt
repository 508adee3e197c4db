/*
 * Defines an Exception subclass whose only state is its required message.
 */
package app.exception

class MessageException(message: String) : Exception(message)
