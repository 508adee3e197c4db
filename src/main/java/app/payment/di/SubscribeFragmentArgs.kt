/*
 * Carries the subscribe sheet's two optional navigation arguments, and fromBundle rebuilds them
 * from a Bundle.
 */
package app.payment.di

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the subscribe sheet (nav graph fragment_subscribe): both optional, null by default.
 */
data class SubscribeFragmentArgs(
    val productId: String? = null,
    val title: String? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscribeFragmentArgs {
            bundle.classLoader = SubscribeFragmentArgs::class.java.classLoader
            // A missing key leaves the argument null, so a bundle holding only productId "x" gives
            // productId "x" and title null.
            val productId = if (bundle.containsKey("productId")) bundle.getString("productId") else null
            val title = if (bundle.containsKey("title")) bundle.getString("title") else null
            return SubscribeFragmentArgs(productId, title)
        }
    }
}
