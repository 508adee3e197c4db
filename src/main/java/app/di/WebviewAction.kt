/*
 * Navigation directions for the webview screen; the single nullable URL defaults to null and goes
 * into the Bundle under webviewUrl.
 */
package app.di

import android.os.Bundle
import androidx.navigation.NavDirections

data class WebviewAction(
    val webviewUrl: String? = null
) : NavDirections {
    override val actionId = R.id.action_webview

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("webviewUrl", webviewUrl)
        }

    override fun toString() =
        "ActionGlobalWebview(webviewUrl=$webviewUrl)"
}
