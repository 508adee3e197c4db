/*
 * A minimal track and flush interface that AnalyticsTracker does not extend.
 */
package app.analytics2

interface SimpleTracker {

  fun track(event: String)

  fun flush()
}
