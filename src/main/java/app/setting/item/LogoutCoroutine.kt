/*
 * Calls loggedOut, sets loading, reloads the view model, then calls logoutDone, in that fixed
 * order.
 */
package app.setting.item

class LogoutCoroutine(private val viewModel: SettingsViewModel) {
    suspend fun run() {
        viewModel.loggedOut.j(Unit)
        viewModel.screen.loading = true
        viewModel.reload()
        viewModel.logoutDone.j(Unit)
    }
}
