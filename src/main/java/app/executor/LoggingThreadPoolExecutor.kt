/*
 * Thread pool with one core thread and a caller-chosen maximum, idle timeout and deque. After
 * every task, it passes the task and any throwable to ExecutorLogging.logFailure with the logger.
 */
package app.executor

import concurrency.ExecutorLogging
import logging.Logger
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class LoggingThreadPoolExecutor(
    maximumPoolSize: Int,
    keepAliveTime: Long,
    workQueue: LinkedBlockingDeque<Runnable>,
    val logger: Logger
) :
    ThreadPoolExecutor(
        1,
        maximumPoolSize,
        keepAliveTime, TimeUnit.MILLISECONDS,
        workQueue
    ) {
    override fun afterExecute(r: Runnable?, t: Throwable?) {
        super.afterExecute(r, t)
        ExecutorLogging.logFailure(r, t, logger)
    }
}
