/*
 * Collects subscription events for the settings screen, logs each one, then opens the Google Play
 * subscriptions page for the event's SKU, closes the screen, or reloads the view model, depending
 * on the event's type.
 */
package app.setting.item

import android.net.Uri
import app.events.Event
import app.logging.AppLogging

class AccountCollectorCoroutine(private val viewModel: SettingsViewModel) {
    suspend fun run() {
        viewModel.subscriptions.flow().collect { event ->
            AppLogging.setTag("SettingsViewModel")
            AppLogging.log("event $event")
            // Branches are tested in order, and only the first one that matches runs for each
            // event.
            if (event is Event.ActiveSku) {
                viewModel.openUrl.j(Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + event.sku + "&package=com.example.app"))
            } else if (event is Event.Close || event == Event.Close) {
                viewModel.screen.close()
            } else if (event is Event.Update) {
                viewModel.reload()
            } else if (event is Event.Update) {
                viewModel.reload()
            }
        }
    }
}
