package app.alerts

import app.interest.alerts.CustomAlert
import com.bravevan.myapplication.ui.interest.list.SwitchType

/**
 * A sealed class representing the different types of items that can be displayed
 * on the custom alerts screen.
 */
sealed class CustomAlertListItem {

    /**
     * Represents a loading state.
     */
    object Loading : CustomAlertListItem()

    /**
     * Represents a spacer element.
     */
    object Spacer : CustomAlertListItem()

    /**
     * A section header item.
     *
     * @property title The title of the header.
     */
    data class Header(val title: String) : CustomAlertListItem()

    /**
     * A visual divider.
     */
    object Divider : CustomAlertListItem()

    /**
     * An item containing a block of descriptive text.
     *
     * @property content The text content to display.
     */
    data class LongText(val content: String) : CustomAlertListItem()

    /**
     * A footer item.
     */
    object Footer : CustomAlertListItem()

    /**
     * A row representing a single custom alert.
     *
     * @property alert The [CustomAlert] data object.
     */
    data class TextButton(val alert: CustomAlert) : CustomAlertListItem()

    /**
     * A row representing a settings toggle.
     *
     * @property text The label for the toggle.
     * @property isChecked The current on/off state of the switch.
     * @property type The type of switch.
     */
    data class TextSwitch(
        val text: String,
        var isChecked: Boolean,
        val type: SwitchType
    ) : CustomAlertListItem()

    /**
     * An empty state item.
     */
    object Empty : CustomAlertListItem()
}
