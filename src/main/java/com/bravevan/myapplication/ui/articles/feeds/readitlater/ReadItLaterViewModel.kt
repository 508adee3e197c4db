/*
 * Holds the read-later screen's state as a StateFlow that the UI observes. processIntent turns a
 * GetBookmarkedList action into a coroutine that collects the use case's flow and replaces the
 * whole state on every emission. getUid skips the state and returns the use case's value directly.
 */
package com.bravevan.myapplication.ui.articles.feeds.readitlater

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.usecases.readLater.CheckReadItLaterUseCase
import com.bravevan.domain.usecases.readLater.ReturnUIDUseCase
import com.bravevan.myapplication.utils.cache.AdCache
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class ReadItLaterViewModel @Inject constructor(
    private val checkReadItLaterUseCase: CheckReadItLaterUseCase,
    private val returnUIDUseCase: ReturnUIDUseCase
) : ViewModel() {

    /** Set by the fragment when its view is made, before the first action is sent. */
    lateinit var adCache: AdCache

    private val _state: MutableStateFlow<ReadItLaterState> = MutableStateFlow(
        ReadItLaterState()
    )
    val state: StateFlow<ReadItLaterState>
        get() = _state

    fun processIntent(intent: ReadItLaterAction) {
        when (intent) {
            is ReadItLaterAction.GetBookmarkedList -> {
                onGetBookmarkedList()
            }
        }
    }

    private fun onGetBookmarkedList() {
        // Runs in viewModelScope, so collection stops when the ViewModel is cleared. Each further
        // action starts another collector that writes to the same _state.
        viewModelScope.launch {
            val result = checkReadItLaterUseCase.invoke()
            result.collect {
                Timber.tag("event").e("$it")
                // Each branch builds a fresh ReadItLaterState with one field set, so a ShowLoading
                // that arrives after Success drops the list set before it. Because of type
                // erasure, the cast is only checked as List at runtime.
                when (it) {
                    is AdvanceResult.Error ->
                        _state.value = ReadItLaterState(fault = it.fault)
                    is AdvanceResult.ShowLoading ->
                        _state.value = ReadItLaterState(isLoading = it.toShow)
                    is AdvanceResult.Success ->
                        _state.value = ReadItLaterState(
                            data = it.response as List<StoryItem>
                        )
                }
            }
        }
    }

    fun getUid() = returnUIDUseCase.invoke()

}
