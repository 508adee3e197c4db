package app.alerts

import androidx.lifecycle.viewModelScope
import com.bravevan.myapplication.ui.interest.list.InterestSettingListFragment
import com.bravevan.myapplication.ui.interest.list.SwitchType
import kotlinx.coroutines.launch

/**
 * Called with the switch kind and its new checked state; anything other than EMAIL is treated as
 * the sports switch.
 */
class InterestSwitchListener(
    val fragment: InterestSettingListFragment,
) : (SwitchType, Boolean) -> Unit {
    override fun invoke(
        type: SwitchType,
        checked: Boolean,
    ) {
        // The cast assumes the fragment's view model is a CustomAlertsViewModel and throws if it
        // is not.
        val viewModel = fragment.viewModelDelegate.value as CustomAlertsViewModel
        val currentState = viewModel.state

        // A missing state counts as "off" for both switches
        if (type == SwitchType.EMAIL) {
            // The toggle is launched only when the value differs from state, so a repeated
            // callback with the same value does nothing.
            if ((currentState?.subscribesViaEmail ?: false) != checked) {
                viewModel.viewModelScope.launch {
                    viewModel.toggleSubscribesViaEmail(checked)
                }
            }
        } else {
            if ((currentState?.excludesSportsStories ?: false) != checked) {
                viewModel.viewModelScope.launch {
                    viewModel.toggleExcludesSports(checked)
                }
            }
        }
    }
}
