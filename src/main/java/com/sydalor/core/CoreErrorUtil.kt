/*
 * Installs a process-wide uncaught-exception handler and defines the lifecycle observer used by
 * CoreErrorReporting. The handler checks whether the crash's top stack frames contain the SDK
 * package prefix. If so, it calls CoreErrorReporting to persist the error, then always passes the
 * crash to the handler it replaced. The observer posts pending logs each time the app goes to the
 * background. handleUnknown folds an unrecognized error's text into its context message.
 */
package com.sydalor.core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal object CoreErrorUtil {

    val sdkPackagePrefix = "net.sydalor.sdk"

    /**
     * Describes an error that is neither an Error nor an Exception by its text.
     */
    fun handleUnknown(error: CoreCompositeError) {
        val text = error.anyError.toString()
        // For example, contextMsg "load" and text "X" give "load - X"; a null contextMsg gives
        // just "X".
        error.contextMsg = error.contextMsg?.let { "$it - $text" } ?: text
    }

    /**
     * Puts NtvReportException in front of the current default handler, once.
     */
    fun registerUncaughtExceptionHandler() {
        val current = Thread.getDefaultUncaughtExceptionHandler()
        // Returns early on repeated calls, so the handler never chains to itself.
        if (current is NtvReportException) return
        Thread.setDefaultUncaughtExceptionHandler(NtvReportException().apply { defaultHandler = current })
    }

    class NtvReportException() : Thread.UncaughtExceptionHandler {
        var defaultHandler: Thread.UncaughtExceptionHandler? = null

        override fun uncaughtException(t: Thread, e: Throwable) {
            val ntvElements = e.getStackTrace()
            val frames = ntvElements.asList()
            try {
                if (CoreSettings.isAutoPrefetchEnabled) {
                    // At most the first 11 frames (indices 0 to 10) are scanned. An empty stack
                    // gives -1, and the loop then does not run.
                    val len = kotlin.math.min(frames.size-1, 10)
                    for (i in 0..len) {
                        val frame = frames.get(i).toString()
                        if (frame.contains(sdkPackagePrefix)) {
                            CoreErrorReporting.reportUncaughtException(e)
                            break
                        }
                    }
                }
            } catch (exc: Throwable) {
                Log.errorWithCause("Failed to log crash stack trace", exc)
            }
            // Does nothing if no handler was installed before this one.
            defaultHandler?.uncaughtException(t, e)
        }
    }

    class NativoErrorLifecycleListener : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            // send pending error logs when the app goes to the background
            MainScope().launch { CoreErrorReporting.postErrorLogs() }
        }
    }
}
