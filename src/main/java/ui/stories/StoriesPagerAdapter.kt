/*
 * Supplies one story page per id to a ViewPager2. Each page fragment gets its own id and position
 * plus the shared gift and utmMedium arguments. Each created fragment is stored in a sparse array
 * by its position. If a position was queued in pendingPositions before its fragment existed,
 * waitingOnPageVisible is called when that fragment is created. The position is then removed from
 * the queue, so the call happens once.
 */
package ui.stories

import android.util.SparseArray
import androidx.core.os.bundleOf
import androidx.core.util.set
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bravevan.myapplication.ui.articles.details.compose.StoryDetailsComposeFragment
import com.bravevan.myapplication.ui.articles.details.swipe.StoriesDetailsFragment
import java.util.LinkedHashSet

class StoriesPagerAdapter(
    fragment: StoriesDetailsFragment,
    val ids: Array<String>,
    val isGifted: Boolean,
    val giftedExpiresOn: String,
    val utmMedium: String,
) :
    FragmentStateAdapter(fragment) {
    val fragments: SparseArray<StoryDetailsComposeFragment> = SparseArray<StoryDetailsComposeFragment>()
    val pendingPositions = LinkedHashSet<Int>()

    /**
     * The page count is the number of ids, so each position indexes ids directly.
     */
    override fun getItemCount() = ids.size

    override fun createFragment(position: Int): Fragment {
        return StoryDetailsComposeFragment().apply {
            arguments = bundleOf(
                "storyId" to ids[position],
                "isGifted" to isGifted,
                "giftedExpiresOn" to giftedExpiresOn,
                "utmMedium" to utmMedium,
                "position" to position
            )
            // Replaces any fragment stored earlier for this position, so the array holds only the
            // most recently created one.
            fragments[position] = this
            if (pendingPositions.contains(position)) {
                waitingOnPageVisible()
                pendingPositions.remove(position)
            }
        }
    }
}
