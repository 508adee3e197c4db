/*
 * Supplies a Taboola classic-unit listener that overrides no callbacks, so the library's default
 * behavior applies.
 */
package app.ads.taboola

import com.taboola.android.listeners.TBLClassicListener

class TaboolaClassicListener : TBLClassicListener()
