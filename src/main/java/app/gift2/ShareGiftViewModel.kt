/*
 * Holds the state of the gift-sharing flow. The article URL and remaining-article count are read
 * from the SavedStateHandle, and four LiveEvent fields carry results to observers.
 * ShareGiftViewModelCreateGiftCoroutine fills those events through the public repository and event
 * fields.
 */
package app.gift2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.analytics2.CompositeAnalytics
import app.mapper.StoryMapper
import app.signin.SignInRepository
import app.util3.LiveEvent

class ShareGiftViewModel(
    savedStateHandle: SavedStateHandle,
    val linkBuilder: StoryMapper,
    val giftRepository: SignInRepository,
    val analytics: CompositeAnalytics
) : ViewModel() {

    val articleUrl: String = savedStateHandle["articleUrl"]!!
    val articleLeft: LiveEvent<Int> = LiveEvent()
    val giftCreated: LiveEvent<Boolean> = LiveEvent()
    val dismissEvent: LiveEvent<Unit> = LiveEvent()
    val shareLinkEvent: LiveEvent<Pair<String, String>> = LiveEvent()

    /**
     * Both saved-state keys must be present and non-null at construction, or a !! throws before
     * the view model exists.
     */
    init {
        val articlesLeft: Int? = savedStateHandle["articleLeft"]
        articleLeft.j(articlesLeft!!)
    }
}
