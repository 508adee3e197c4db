/*
 * Looks up a navigator from the fragment's navigation holder and hands it, with the
 * R.id.nav_profile id, to CodecSupportChecker.dispatchIndex. The fragment is treated as an
 * InterestFragment for kind 0 and as a SettingsFragment otherwise.
 */
package app.ui.feed

import androidx.fragment.app.Fragment
import app.media.CodecSupportChecker
import app.util3.getNavigationHolder
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.interest.InterestFragment
import com.bravevan.myapplication.ui.setting.SettingsFragment

class FragmentBinder(
    private val kind: Int,
    private val fragment: Fragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val targetFragment = fragment
        // A wrong kind for the fragment's actual type throws a ClassCastException.
        val navigator = when (kind) {
            0 -> (targetFragment as InterestFragment).getNavigationHolder().navigator
            else -> (targetFragment as SettingsFragment).getNavigationHolder().navigator
        }
        CodecSupportChecker.dispatchIndex(R.id.nav_profile, navigator)
    }
}
