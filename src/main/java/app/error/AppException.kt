/*
 * Open unchecked exception type passing an optional message and cause to RuntimeException.
 */
package app.error

open class AppException(message: String?, cause: Throwable?) : RuntimeException(message, cause)
