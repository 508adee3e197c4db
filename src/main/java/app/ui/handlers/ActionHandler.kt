/*
 * Runs one of several UI actions on a target object, chosen by actionType and invoked as a
 * one-argument function. Each branch casts target, and param where used, to the type it expects,
 * so a mismatched pair throws ClassCastException. Types 0 to 4 return Unit, and any other type
 * returns the result of the ObjectSerializer call.
 */
package app.ui.handlers

import app.navigation3.BaseActivity
import app.storydetails.StoryDetailFragment
import app.subscribe.BaseSubscribeFragment
import app.util3.ShareUtils
import app.util3.getNavigationHolder
import com.bravevan.myapplication.ui.debug.DebugFragment
import com.bravevan.myapplication.ui.setting.SettingsFragment
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class ActionHandler(private val target: Any, private val actionType: Int) : (Any?) -> Any {
    override fun invoke(param: Any?): Any {
        when (actionType) {
            // Type 0 expects a String URL and a DebugFragment, and closes the progress dialog
            // before passing the URL to the navigation holder as a one-element vararg.
            0 -> {
                val url = param as String
                val fragment = target as DebugFragment
                fragment.progressDialog.dismiss()
                getNavigationHolder(fragment).dispatch(
                    0,
                    "undefined",
                    null,
                    false,
                    *arrayOf<String>(url)
                )
                return Unit
            }

            // Type 1 shares the view model's share URL under a title taken from string resources;
            // requireContext throws if the fragment is detached.
            1 -> {
                val target = target as StoryDetailFragment
                val shareTitle = target.getString(2132017666)
                ShareUtils.shareLink(
                    target.requireContext(),
                    target.storyViewModel.shareUrl(),
                    shareTitle,
                    false,
                    ""
                )
                return Unit
            }

            // Type 2 expects a Pair of two Strings, passed to logEvent in order.
            2 -> {
                val param = param as Pair<*, *>
                val activity = target as BaseActivity
                activity.logEvent(param.first as String, param.second as String)
                return Unit
            }

            3 -> {
                val fragment = target as SettingsFragment
                val requireContext = fragment.requireContext()
                val title = requireContext.getString(2132017670)
                fragment.showMessageDialog(
                    title,
                    fragment.requireContext().getString(2132017671)
                )
                return Unit
            }

            // Type 4 rebuilds the subscribe UI only when param is true; false does nothing but
            // still returns Unit.
            4 -> {
                val registered = param as Boolean
                val fragment = target as BaseSubscribeFragment
                if (registered) {
                    fragment.setupUi()
                }
                return Unit
            }

            else -> {
                return ObjectSerializer.b(target as ObjectSerializer, param as ClassSerialDescriptorBuilder)
            }
        }
    }
}
