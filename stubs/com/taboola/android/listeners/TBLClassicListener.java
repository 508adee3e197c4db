// Stand-in for the Taboola SDK (not served here): com.taboola.android.listeners.TBLClassicListener,
// the callbacks of a classic unit. Only the base the app extends.
package com.taboola.android.listeners;

public abstract class TBLClassicListener {
}
