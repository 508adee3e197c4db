package tracking

import android.content.Context

/**
 * Holds the context used to look up the advertising id, and the id once it is known.
 */
class AdIdHolder(val context: Context) {

    // Null until a lookup succeeds.
    var advertisingId: String? = null
}
