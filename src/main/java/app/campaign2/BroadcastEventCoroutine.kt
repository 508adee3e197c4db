/*
 * Logs an in-app event, then emits it on the repository's broadcast flow from the calling
 * coroutine.
 */
package app.campaign2

import app.inapp.event.InAppEvent
import logging.AppLogging

suspend fun CampaignRepository.broadcastEventCoroutine(inappEvent: InAppEvent) {

    AppLogging.i("***broadcastEvent $inappEvent")
    broadcastFlow.emit(inappEvent)
}
