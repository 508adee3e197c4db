/*
 * Single-core scheduled executor that hands each finished task and its throwable, if any, to
 * ExecutorLogging.logFailure.
 */
package app.executor

import concurrency.ExecutorLogging
import logging.Logger
import java.util.concurrent.ScheduledThreadPoolExecutor

class LoggingScheduledExecutor(val logger: Logger) :
    ScheduledThreadPoolExecutor(1) {
    /**
     * The super call runs first; the logger then gets the same task and throwable.
     */
    override fun afterExecute(r: Runnable?, t: Throwable?) {
        super.afterExecute(r, t)
        ExecutorLogging.logFailure(r, t, logger)
    }
}
