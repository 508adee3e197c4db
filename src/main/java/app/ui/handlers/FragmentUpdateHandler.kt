/*
 * Single-argument callback that picks an action by kind. These actions refresh the debug list,
 * refresh MainScreen, navigate from settings, return target, or, for any kind above 3, apply a
 * graphicsLayer value.
 */
package app.ui.handlers

import androidx.compose.ui.graphics.GraphicsLayerScope
import app.di.ScreenDestination
import app.util3.getNavigationHolder
import com.bravevan.myapplication.ui.debug.DebugFragment
import com.bravevan.myapplication.ui.setting.SettingsFragment
import main.MainScreen
import androidx.compose.runtime.State
import nl.adaptivity.xmlutil.XmlSerializer

class FragmentUpdateHandler(
    val target: Any,
    val kind: Int
) : (Any?) -> Any? {

    override operator fun invoke(p0: Any?): Any? {
        return when (kind) {
            // DebugFragment: refreshes the debug list
            0 -> {
                p0 as Unit
                val fragment = target as DebugFragment
                fragment.progressDialog.dismiss()
                val adapter = fragment.binding.list.adapter
                // The list has no adapter until ListSetupHandler kind 0 sets one. Without it, the
                // progress dialog is still dismissed but nothing is redrawn.
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                }
                Unit
            }
            1 -> {
                p0 as Unit
                (target as MainScreen).onRefresh()
                Unit
            }
            // SettingsFragment: opens the alerts screen
            2 -> {
                p0 as Unit
                (target as SettingsFragment).getNavigationHolder().navigator.navigate(ScreenDestination("ALERTS"))
                Unit
            }
            3 -> {
                p0 as List<*>
                // Returns target itself, cast to XmlSerializer, and only checks the type of the
                // list argument.
                target as XmlSerializer
            }
            // graphicsLayer block driven by an animated state
            else -> {
                val scope = p0 as GraphicsLayerScope
                // The state's value may be any Number, so an Int 1 becomes 1.0f before it is
                // passed on.
                scope.l(((target as State<*>).value as Number).toFloat())
                Unit
            }
        }
    }
}
