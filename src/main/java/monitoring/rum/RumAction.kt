/*
 * The closed set of events passed to RumListener.onAction; only Action carries data, a frustration
 * count.
 */
package monitoring.rum

sealed class RumAction {
    data class Action(val frustrationCount: Int) : RumAction()
    object IdleAction : RumAction()
    object ResumeAction : RumAction()
    object DismissAction : RumAction()
    object ResetAction : RumAction()
}
