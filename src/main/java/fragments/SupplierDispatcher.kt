/*
 * Runs one of four no-argument suppliers chosen by tag against a host passed as Any; tag 1 returns
 * a filtered list and the others return Unit.
 */
package fragments

import androidx.navigation.NavBackStackEntry
import app.util3.navigationHolder
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.auth0.Auth0Fragment
import com.bravevan.myapplication.ui.setting.SettingsFragment
import androidx.compose.runtime.State

class SupplierDispatcher(
    private val host: Any,
    private val tag: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (tag) {
            0 -> {
                (host as Auth0Fragment).navigationHolder().e()
            }

            1 -> {
                // Keeps only back stack entries whose destination navigator is named "composable",
                // dropping entries such as fragment destinations; a state value that is not a list
                // throws.
                return ((host as State<*>).value as List<*>).filter { p1: Any? -> (p1 as NavBackStackEntry).destination.navigatorName == "composable" }
            }

            2 -> {
                ((host as () -> Any?).invoke())
            }

            else -> {
                B3.a_2.f(R.id.long_term_reminder_preference, (host as SettingsFragment).navigationHolder().d())
            }
        }
        return Unit
    }
}
