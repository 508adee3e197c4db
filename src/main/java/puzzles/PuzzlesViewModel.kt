package puzzles

import androidx.lifecycle.ViewModel
import com.bravevan.myapplication.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of the puzzles list (PuzzlesFragment's "puzzles" destination): a value on
 * [dismissEvent] closes the puzzles sheet.
 */
@HiltViewModel
class PuzzlesViewModel @Inject constructor() : ViewModel() {
    /**
     * The Unit value carries nothing; posting it is the whole signal to close the sheet.
     */
    val dismissEvent = SingleLiveEvent<Unit>()
}
