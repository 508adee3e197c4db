/*
 * Listens on the notifications bus and, on each SubscriptionStatusUpdated, opens the article only
 * if the stored SUBSCRIPTION_STATUS flag is true. A missing flag counts as false, and other events
 * are ignored.
 */
package app.subscribe

import app.events.Event

class SubscriptionStatusLoader(private val viewModel: BaseSubscribeViewModel) {
    suspend fun load() {
        viewModel.notificationsBus.listen {
            if (it == Event.SubscriptionStatusUpdated) {
                val openSubscriptionFeed =
                    viewModel.settingsStore.prefs.getBoolean("SUBSCRIPTION_STATUS", false)
                if (openSubscriptionFeed) {

                    viewModel.articleOpen.value = true

                }
            }
        }
    }

}
