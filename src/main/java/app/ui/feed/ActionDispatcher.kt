/*
 * A function object that runs one fixed UI action, chosen by the integer kind given at
 * construction, against a target that each branch casts to the type it expects. A kind that does
 * not match the target's type, or a param of the wrong type, ends in a ClassCastException. Only
 * kind 3 returns a value, a "key=value" string read from a Bundle; every other branch falls
 * through to return Unit. Any kind outside 0 to 6 takes the subscribe-fragment branch.
 */
package app.ui.feed

import android.os.Bundle
import android.view.View
import app.navigation3.BaseActivity
import app.storydetails.StoryDetailFragment
import app.subscribe.BaseSubscribeFragment
import app.util3.getNavigationHolder
import com.bravevan.domain.model.newStory.Story
import com.bravevan.myapplication.R
import com.bravevan.myapplication.compose.puzzles.PuzzlesFragment
import com.bravevan.myapplication.ui.interest.InterestFragment
import com.bravevan.myapplication.ui.login.LoginScreenFragment
import com.bravevan.myapplication.ui.setting.SettingsFragment

class ActionDispatcher(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        val t = target
        when (kind) {
            // Kind 0 shows the error state: the list and progress bar are hidden and the error
            // view is shown; INVISIBLE keeps their layout space.
            0 -> {
                (t as InterestFragment).binding().recyclerView.visibility = View.INVISIBLE
                t.binding().errorView.visibility = View.VISIBLE
                t.binding().progressBar.visibility = View.INVISIBLE
            }
            // The param must be a non-null Story; the action runs with debounce on.
            1 -> (t as StoryDetailFragment).notifyStoryShown(param as Story, debounce = true)
            2 -> (t as LoginScreenFragment).onLoginComplete()
            3 -> {
                // For example, key "id" with the bundle holding id=5 gives "id=5", and a key that
                // is absent gives "id=null".
                val key = param as String
                val bundle = t as Bundle
                val value = bundle[key]
                return "$key=$value"
            }
            4 -> {
                // Both halves of the pair must be non-null Strings, because the casts here and on
                // the next line are to non-nullable String.
                val pair = param as Pair<*, *>
                val key = pair.first as String
                (t as BaseActivity).onTrack(key, pair.second as String)
            }
            // The param is the URL string handed to the settings fragment's navigation holder.
            5 -> (t as SettingsFragment).getNavigationHolder().openUrl(param as String)
            6 -> {
                val fragment = t as PuzzlesFragment
                val holder = fragment.getNavigationHolder()
                val title = fragment.getString(R.string.what_should_we_show)
                // Sets the shared title event to the localized string, so whatever reads the
                // shared state gets the new title.
                holder.sharedState.titleEvent.value = title
            }
            else -> (t as BaseSubscribeFragment).getNavigationHolder().openTopic("Subscription")
        }
        return Unit
    }
}
