/*
 * Runs one of six actions chosen by kind, casting target and argument to what that branch needs,
 * from a back stack membership test to a metering refresh.
 */
package app.navigation2

import app.debug.MeteringViewModel
import app.navigation.SaveNewItemsContinuation
import app.navigation3.BaseActivity
import app.storydetails.StoryDetailFragment
import com.bravevan.domain.model.newStory.Story
import com.bravevan.myapplication.ui.navigation.NavActivity
import ads.AdsUtils
import notifications.AlertBanner

class NavActionHandler(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val destination = p1 as SaveNewItemsContinuation
                // True when the controller's backStackMap has no key for this destination's
                // details id.
                return !(target as NavigationController).backStackMap.containsKey(destination.details.id)
            }
            1 -> {
                (target as StoryDetailFragment).selectedPosition = 1
                return Unit
            }
            2 -> {
                val msg = p1 as String
                // Shows the message in a banner that is not set to infinite duration.
                val banner = AlertBanner.from(this.target as BaseActivity)
                banner.view?.setTitle(msg)
                banner.view?.setEnableInfiniteDuration(false)
                banner.show()
                return Unit
            }
            3 -> {
                // The given list replaces the activity's whole tab list.
                val list = p1 as List<*>
                (this.target as NavActivity).tabsState.value = list
                return Unit
            }
            4 -> {
                val story = p1 as Story
                (this.target as Function1<Story, Any?>).invoke(story)
                return Unit
            }
            else -> {
                val koalaEligible = p1 as Boolean
                val viewModel = this.target as MeteringViewModel
                // An ineligible result stores null, not false, in the cached flag before the view
                // model refreshes.
                AdsUtils.cachedFlag = if (koalaEligible) true else null
                viewModel.refresh()
                return Unit
            }
        }
    }
}
