/*
 * Reloads the view model on every refresh notification event and ignores all other events.
 */
package app.setting.item

import app.events.Event

class SettingsInitCoroutine(private val viewModel: SettingsViewModel) {
    suspend fun run() {
        viewModel.notifications.listen {
            if (it is Event.Refresh) {
                viewModel.reload()
            }
        }
    }
}
