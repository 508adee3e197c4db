package adview

import android.content.Context

/** Shared settings for banner views; the context they are created with. */
class AdConfig(val context: Context)
