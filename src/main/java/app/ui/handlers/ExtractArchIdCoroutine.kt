/*
 * Runs the URL through notificationRepository.transform and publishes the result on archIdResult,
 * or fires invalidArchIdEvent when the result is null, empty or the unchanged URL.
 */
package app.ui.handlers

class ExtractArchIdCoroutine(val vm: DebugViewModel, val url: String) {

    fun run() {
        val idTransformer = vm.notificationRepository
        val extractedId = idTransformer.transform(url)

        if (extractedId == null || extractedId.isNullOrEmpty() || extractedId == url) {
            vm.invalidArchIdEvent.setValue(Unit)
        } else {
            vm.archIdResult.setValue(extractedId)
        }
    }
}
