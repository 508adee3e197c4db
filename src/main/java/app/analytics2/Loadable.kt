/*
 * Paired load and destroy hooks that every AnalyticsTracker inherits.
 */
package app.analytics2

interface Loadable {
  fun load()

  fun destroy()
}
