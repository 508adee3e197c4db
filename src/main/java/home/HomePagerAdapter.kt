package home

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.stories2.TopStoriesFragment
import com.bravevan.myapplication.ui.articles.feeds.FeedsFragment
import com.bravevan.myapplication.ui.articles.home.XmlHomeFragment
import pager.BaseFragmentAdapter

/**
 * Pager adapter for XmlHomeFragment.
 * Page 0 shows the top stories, page 1 a feed of the latest news.
 */
class HomePagerAdapter(
    fragment: XmlHomeFragment,
    val pageTitles: List<String>
) : BaseFragmentAdapter(fragment) {

    /**
     * Returns the total number of pages to display.
     */
    override fun getCount(): Int {
        // The count comes from the titles, but only positions 0 and 1 have pages, so more than two
        // titles makes createFragment throw.
        return pageTitles.size
    }

    /**
     * Creates a new fragment instance for the given position.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> TopStoriesFragment()
            1 -> {
                // Feed of the latest news without its own title
                val fragment = FeedsFragment()
                val bundle = Bundle()
                // Passes null explicitly so the feed has no parent.
                bundle.putString("parentId", null)
                bundle.putString("categoryId", "latestNews")
                bundle.putBoolean("hideTitle", true)
                fragment.arguments = bundle
                fragment
            }
            else -> throw IllegalArgumentException("Invalid page position: $position")
        }
    }
}
