/*
 * Zero-argument callback that acts on fragment according to callbackType. Type 0 launches the
 * navigation holder of a DebugFragment, type 1 returns a path string built from a
 * TopStoriesViewModel, and any other type returns a non-cancelable dialog builder attached to a
 * subscribe fragment.
 */
package app.ui.handlers

import app.dialog.AlertDialogBuilder
import app.fragments.attachToFragment
import app.subscribe.BaseSubscribeFragment
import app.util3.getNavigationHolder
import app.views.applyLayout
import com.bravevan.myapplication.ui.debug.DebugFragment
import topstories.TopStoriesViewModel

class DialogFactory(private val fragment: Any, private val callbackType: Int) :
    () -> Any {
    override fun invoke(): Any {
        return when (callbackType) {
            0 -> {
                val holder = getNavigationHolder(fragment as DebugFragment)
                holder.launch()
                Unit
            }

            1 -> {
                val viewModel = fragment as TopStoriesViewModel
                val basePath = viewModel.basePath
                // The !! throws if subPath is null, even when basePath is set.
                var subPath = viewModel.subPath!!
                if (basePath == null) {
                    when (subPath) {
                        "latestNews" -> subPath = "/latestNews"
                        "topStories" -> subPath = "/topStories"
                    }
                } else {
                    subPath = basePath + subPath
                }
                // For example, basePath null with subPath "topStories" gives "/topStories", while
                // basePath "news" with subPath "top" gives "newstop" and then "/newstop".
                if (!subPath.startsWith("/")) "/$subPath" else subPath
            }

            else -> {
                val fragment = fragment as BaseSubscribeFragment
                val inflater = AlertDialogBuilder(fragment.requireContext())
                applyLayout(inflater, 2131558740)
                // The dialog can then only be closed from its own layout, not by back or an
                // outside tap.
                inflater.setCancelable(false)
                attachToFragment(inflater, fragment)
                inflater
            }
        }
    }
}
