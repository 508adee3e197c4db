package com.valtator.render

import android.content.Context
import app.ads.NimbusAd
import tracking.RenderTimeout

internal object RenderTimeoutFactory : AdInsertCallable.Factory {
    // Applies to the next render only and is reset afterwards
    var pendingTimeout: Int = -1
    override fun create(context: Context, ad: NimbusAd): RenderTimeout {
        // Any negative value means unset: -1 gives 5000, while 0 gives 0.
        val timeout = if (pendingTimeout > -1) pendingTimeout else 5000
        pendingTimeout = -1
        return RenderTimeout(ad, timeout)
    }
}
