package rum

import android.app.Activity
import android.os.Bundle

/**
 * Hands each activity's window to the tracker before the activity is created.
 */
internal class UserActionTrackingStrategyApi29
    : Pa.b(), Na.b {

    constructor(
        a: Ka.a_2,
    ) {
        this.a = a
    }

    //region Internal

    val a: Ka.a_2

    //endregion

    //region ActivityLifecycleCallbacks

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Runs before super, so the window is handed to the tracker before the activity's
        // onCreate.
        a.a(activity.window, activity)

        super.onActivityPreCreated(activity, savedInstanceState)
    }

    //endregion

    //region Object

    override fun toString(): String {
        return "UserActionTrackingStrategyApi29($a)"
    }

    override fun equals(other: Any?): Boolean {
        // Equal when the trackers are equal; hashCode uses the same field so the two stay
        // consistent.
        return (this === other) || ((javaClass == other?.javaClass) && a == (other as UserActionTrackingStrategyApi29).a)
    }

    override fun hashCode(): Int {
        return a.hashCode()
    }

    //endregion
}
