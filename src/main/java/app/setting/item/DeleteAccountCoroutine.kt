/*
 * Collects the latest-stories result stream and turns each result into updates of the view model's
 * deleting flag and its accountDeleted or navigateHome outputs.
 */
package app.setting.item

import app.util.Result

class DeleteAccountCoroutine(private val viewModel: SettingsViewModel) {
    suspend fun run() {
        viewModel.deps.contentStreams.latestStories().collect { result ->
            if (result is Result.Error) {
                viewModel.deleting.j(result.value)
            } else if (result is Result.Failure) {
                viewModel.deleting.j(false)
                viewModel.accountDeleted.j(Unit)
            } else if (result is Result.Success<*>) {
                viewModel.screen.loading = false
                viewModel.deleting.j(false)
                viewModel.navigateHome.j(Unit)
            }
        }
    }
}
