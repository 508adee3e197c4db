package app.alerts

import com.bravevan.myapplication.ui.interest.list.InterestSettingListFragment
import com.bravevan.myapplication.ui.interest.list.SwitchType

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
        // The view model sends the change only when the value differs from its state, so a
        // repeated callback with the same value does nothing; a missing state counts as "off".
        fragment.viewModel.clickOnSwitch(type, checked)
    }
}
