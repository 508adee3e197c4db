/*
 * Starts enabled, so every back press reaches handleOnBackPressed, which passes it on to the
 * activity's navigator.
 */
package app.navigation3

import com.bravevan.myapplication.ui.navigation.NavActivity
import androidx.activity.OnBackPressedCallback

internal class BackPressHandler(
    private val activity: NavActivity

) : OnBackPressedCallback(true) {


    override fun handleOnBackPressed() {
        val nav = activity.navigator
        nav.e()



    }
}
