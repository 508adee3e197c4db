/*
 * Final AppException subtype forwarding its nullable message and cause unchanged to the base.
 */
package app.error

class DetailedAppException(
    message: String?,
    cause: Throwable?,
) : AppException(message, cause)
