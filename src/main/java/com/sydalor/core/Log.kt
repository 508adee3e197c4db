/*
 * Gates SDK logging behind the dev-logs setting, sending debug, error and warning messages to
 * Android's log under one fixed tag and info messages to a java.util.logging logger.
 */
package com.sydalor.core

import java.util.logging.Logger

/**
 * Every level returns early unless CoreSettings.devLogsEnabled, so nothing is written when dev
 * logs are off.
 */
object Log {
    /**
     * Only info writes through this logger; every other level goes straight to android.util.Log.
     */
    val logger: Logger = Logger.getLogger("NativoSDK")

    fun debug(message: String?) {
        if (!CoreSettings.devLogsEnabled) return
        message ?: return

        android.util.Log.d("NativoSDK", message)
    }

    /**
     * Unlike the message-only levels, a null message is not dropped here; it is passed on together
     * with the cause.
     */
    fun errorWithCause(message: String?, cause: Throwable?) {
        if (!CoreSettings.devLogsEnabled) return
        android.util.Log.e("NativoSDK", message, cause)
    }

    fun error(message: String?) {
        if (!CoreSettings.devLogsEnabled) return
        message ?: return

        android.util.Log.e("NativoSDK", message)
    }

    fun warningWithCause(message: String?, cause: Throwable?) {
        if (!CoreSettings.devLogsEnabled) return
        android.util.Log.w("NativoSDK", message, cause)
    }

    fun info(message: String?) {
        if (!CoreSettings.devLogsEnabled) return
        message ?: return

        logger.info(message)
    }

    fun warning(message: String?) {
        if (!CoreSettings.devLogsEnabled) return
        message ?: return

        android.util.Log.w("NativoSDK", message)
    }
}
