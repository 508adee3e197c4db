/*
 * Holds the repository, analytics and subscription dependencies and exposes a separate LiveEvent
 * for each outcome, so that a count, an empty result, a loading change, a refresh and an added
 * gift can each be observed on their own.
 */
package app.gifts

import androidx.lifecycle.ViewModel
import app.analytics2.CompositeAnalytics
import app.signin.TopicCache
import app.subscription2.SubscriptionBridge
import app.util3.LiveEvent

class GiftViewModel constructor(val repository: TopicCache,
                                val analytics: CompositeAnalytics,
                                val userService: SubscriptionBridge) : ViewModel() {
    val giftCount = LiveEvent<Int>()
    val noGiftsEvent = LiveEvent<Unit>()
    val refreshEvent = LiveEvent<Unit>()
    val loadingEvent = LiveEvent<Boolean>()
    val giftAddedEvent = LiveEvent<Unit>()
}
