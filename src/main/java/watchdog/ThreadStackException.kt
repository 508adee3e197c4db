/*
 * Plain exception type; AnrWatchdog fills its stack trace with the looper thread's.
 */
package watchdog

class ThreadStackException : Exception()
