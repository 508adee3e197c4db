/*
 * Holds the scope the callbacks launch on, plus a subscribed flag that starts false.
 */
package app.subscription

import kotlinx.coroutines.CoroutineScope

class SubscriptionState(val scope: CoroutineScope) {
    var isSubscribed = false
}
