/*
 * Declares an unchecked exception type that carries only a message string.
 */
package app.worker

class WorkerException(message: String) : java.lang.RuntimeException(message)
