package com.bravevan.myapplication.ui.interest.list

import app.interest.alerts.CustomAlert

/**
 * One row of the custom alerts list: cards of alerts (top edge, alert, divider line, bottom edge),
 * section headers, switches, explanatory text, spacers and the notifications-off warning.
 */
sealed class CustomItem {
    object NotificationDisabled : CustomItem()
    data class Header(val text: String) : CustomItem()
    object TopCardItem : CustomItem()
    /**
     * Each alert row sits between a TopCardItem and a BottomCardItem, with LineItem rows dividing
     * alerts inside a card.
     */
    data class TextButton(val alert: CustomAlert) : CustomItem()
    object LineItem : CustomItem()
    object BottomCardItem : CustomItem()
    object EmptySpace : CustomItem()
    /**
     * isActivated is the state the switch shows; type says which setting the switch stands for.
     */
    data class TextSwitch(val text: String, val isActivated: Boolean, val type: SwitchType) : CustomItem()
    data class LongText(val text: String) : CustomItem()
}
