/*
 * Decides what an intent screen shows for a notification id: a web-URL id is resolved to a title
 * and published as a redeem result or gift message depending on openInAppWeb, falling back to the
 * raw id as title text; any other id closes the screen.
 */
package app.navigation3

import android.util.Patterns

suspend fun fetchArticleNotificationId(
    notificationId: String,
    viewModel: IntentViewModel,
    openInAppWeb: Boolean,
    url: String?
) {
    if (Patterns.WEB_URL.matcher(notificationId).matches()) {
        val title = viewModel.repository.transform(url = notificationId)
        if (openInAppWeb) {
            viewModel.analytics.track("gift_redeem", "gift")
            if (title != null) {
                // url must be non-null on this path, since it is asserted with !!.
                viewModel.redeemResult.value = title to url!!
            } else {
                viewModel.titleText.value = notificationId
            }
        } else {
            if (title != null) {
                viewModel.giftMessage.value = title to "universal"
            } else {
                viewModel.titleText.value = notificationId
            }
        }
    } else {
        viewModel.closeEvent.value = Unit
    }
}
