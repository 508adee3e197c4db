package sdk

import android.content.Context

/** Holds the application context for ad code that runs outside a screen. */
object Cache {
    @Volatile
    private var context: Context? = null

    fun init(context: Context) {
        // Keeps the application context, not the one passed in, so an activity handed in is not
        // held.
        this.context = context.applicationContext
    }

    fun get(): Context = checkNotNull(context) { "Cache.init was not called" }
}
