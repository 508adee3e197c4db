package app.navigation3

import com.bravevan.myapplication.ui.navigation.NavActivity
import e.q_2

/**
 * Enabled from construction, so every back press goes to the activity's navigator instead of
 * default handling.
 */
internal class BackPressHandler(
    private val activity: NavActivity

) : q_2(true) {


    override fun b() {
        val nav = activity.navigator
        nav.e()



    }
}
