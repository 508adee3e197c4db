/*
 * Turns PayWallOpen events from the notifications bus into a Unit emission on events, then
 * acknowledges each one with PayWallOpenHandled.
 */
package app.ui.hilt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.Event
import app.events.NotificationsBus
import app.util3.LiveEvent
import app.util3.WebViewRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebViewViewModel constructor(
  private val repository: WebViewRepository,
  private val notificationsBus: NotificationsBus
) : ViewModel() {

  init {
    // This instance is created but never kept.
    LiveEvent<Unit>()
  }

  val events = LiveEvent<Unit>()

  /**
   * Declared after events, so Kotlin has initialized events before this listener can write to it.
   */
  init {
    viewModelScope.launch(Dispatchers.IO) {
      notificationsBus.listen { event ->
        if (event is Event.PayWallOpen) {
          events.value = Unit
          notificationsBus.broadcast(Event.PayWallOpenHandled)
        }
      }
    }
  }
}
