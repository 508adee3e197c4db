/*
 * Callable handler that passes the received string to the navigator's openUrl.
 */
package topstories

import com.bravevan.myapplication.ui.navigation.Navigator

class OpenPromoHandler2(
    private val navigator: Navigator
) : (String) -> Unit {
    override fun invoke(p1: String) {
        navigator.openUrl(p1)
    }
}
