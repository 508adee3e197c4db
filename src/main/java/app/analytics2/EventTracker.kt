/*
 * Plain event calls; CompositeAnalytics.track sends trackEvent to every tracker.
 */
package app.analytics2

interface EventTracker {
  fun trackEvent(category: String, action: String)

  fun trackAction(action: String)

  fun trackScreen(screen: String)

  fun clear()
}
