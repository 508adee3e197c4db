/*
 * Turns any failure value into a serializable error report. An Error or Exception becomes a
 * readable message, and an exception also keeps its stack trace. Any other non-null value is
 * passed to CoreErrorUtil.handleUnknown. The isFatal and isException flags are not serialized, but
 * their setters keep the serialized severityLevel and errorType strings in step.
 */
package com.sydalor.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class CoreCompositeError(
    @Transient
    val anyError: Any? = null,
    @SerialName("errorMessage")
    var contextMsg: String? = null
) {
    /**
     * Serialized text copy of isFatal, and only the isFatal setter changes it.
     */
    private var severityLevel: String = "non_fatal"

    /**
     * Declared above the init block so its default is assigned before init calls the isException
     * setter; otherwise "exception" would be reset to "error".
     */
    internal var errorType: String = "error"

    @SerialName("ntv_appv")
    private val appVersion: String? = CoreUtil.getAppVersion()

    @SerialName("bundleid")
    private val bundleId: String? = CoreUtil.appContext?.packageName

    @SerialName("errorStacktrace")
    internal var stackTrace: String? = null

    @Transient
    internal var relatedUrl: String? = null

    @Transient
    var isFatal: Boolean = false
        set(value) {
            field = value
            severityLevel = if (field) {
                "fatal"
            } else {
                "non_fatal"
            }
        }

    @Transient
    var isException: Boolean = false
        set(value) {
            field = value
            errorType = if (field) {
                "exception"
            } else {
                "error"
            }
        }

    init {
        // Builds the message from the wrapped error; exceptions also keep their stack trace
        when (anyError) {
            is Error -> {
                // With a caller message "Load" and an Error e, the result is "Load - <class of e>:
                // " followed by e.toString().
                if (this.contextMsg != null) {
                    this.contextMsg =
                        "${this.contextMsg} - ${anyError::class.toString()}: $anyError"
                } else {
                    this.contextMsg = "${anyError::class.toString()}: $anyError"
                }

            }

            is Exception -> {
                if (this.contextMsg != null) {
                    this.contextMsg =
                        "${this.contextMsg} - ${anyError::class.toString()}: ${anyError.message}"
                } else {
                    this.contextMsg = "${anyError::class.toString()}: ${anyError.message}"
                }

                // Setting the flag also switches errorType to "exception" and makes hashCode use
                // the stack trace.
                isException = true
                stackTrace = anyError.stackTraceToString()
            }

            else -> {
                if (anyError != null){
                    CoreErrorUtil.handleUnknown(this)
                }
            }
        }

        // Leaves contextMsg non-null after construction, so the serialized errorMessage is empty
        // rather than absent.
        if (this.contextMsg == null) {
            this.contextMsg = ""
        }
    }

    constructor(anyError: Any? = null, contextMsg: String? = null, relatedUrl: String? = null) : this(
        anyError = anyError,
        contextMsg = contextMsg
    ) {
        // Runs after the primary init, so the URL suffix lands after the class and message text
        // built there.
        if (relatedUrl != null) {
            this.contextMsg = "${this.contextMsg} -Related URL: $relatedUrl"
        }

    }

    // Two errors are considered equal when their identifying text hashes match
    override fun equals(other: Any?): Boolean {
        return hashCode() == other.hashCode()
    }

    override fun hashCode(): Int {
        return if(isException){
            // Two exceptions thrown from the same place with the same message produce the same
            // stack text and so hash alike.
            stackTrace?.hashCode() ?: return 0
        } else {
            contextMsg?.hashCode() ?: return 0
        }
    }


}
