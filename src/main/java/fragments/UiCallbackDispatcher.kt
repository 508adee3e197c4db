/*
 * Runs one of eight one-argument callbacks chosen by tag against a host passed as Any, and each
 * branch casts the host and argument to the types it needs. The branches show the login dialog,
 * fill a debug field, test a bundle for an argument, forward entries or values to other handlers,
 * navigate from a story, toggle a survey view, or delegate to TripleSerializer.
 */
package fragments

import Yk.s_2
import android.os.Bundle
import android.view.View
import androidx.navigation.NavBackStackEntry
import app.dialogs.AlertDialogBuilder
import app.storydetails.StoryDetailFragment
import app.util3.navigationHolder
import com.bravevan.myapplication.ui.auth0.Auth0Fragment
import com.bravevan.myapplication.ui.debug.fragments.DebugCustomFragment
import com.bravevan.myapplication.ui.survey.SurveyIntroFragment
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.TripleSerializer

class UiCallbackDispatcher(
    private val host: Any,
    private val tag: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (tag) {
            0 -> {
                val config = (host as Auth0Fragment)
                ((config.lazyConfig as Lazy<*>).value as AlertDialogBuilder).show()
            }

            1 -> {
                val callback = p1 as String
                val dialog = host as DebugCustomFragment
                dialog.binding.secondValueText.text = callback
            }

            2 -> {
                val argName = p1 as String
                // The host is a Ref holding a possibly null Bundle; the result is true when the
                // key is absent or the bundle is null, so a null bundle gives true.
                val action = (host as Ref.ObjectRef<*>).element as Bundle?
                return action?.containsKey(argName) != true
            }

            3 -> {
                val callback2 = p1 as NavBackStackEntry
                return Y3.d_2(host as androidx.navigation.fragment.FragmentNavigator, callback2)
            }

            4 -> {
                val arg = p1
                val entry = (host as s_2).c
                val iterator = entry.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next() as s_2.a_2
                    listener.a.c(arg, listener.b)
                }
            }

            5 -> {
                val callback3 = p1 as String
                val fragment = host as StoryDetailFragment
                fragment.navigationHolder().l(callback3)
            }

            6 -> {
                // True shows the toggle view, and false removes it from layout with GONE instead
                // of only hiding it.
                val isVisible = p1 as Boolean
                val fragment2 = host as SurveyIntroFragment
                if (isVisible) {
                    fragment2.binding.toggleView.visibility = View.VISIBLE
                } else {
                    fragment2.binding.toggleView.visibility = View.GONE
                }
            }

            else -> {
                val arg2 = p1 as ClassSerialDescriptorBuilder
                return TripleSerializer.b(host as TripleSerializer<*, *, *>, arg2)
            }
        }
        // Branches that return a value exit early, and all the others fall through to Unit.
        return Unit
    }
}
