/*
 * Shows a horizontally swiped set of stories, starting at the story whose index comes in the
 * navigation arguments. The pager adapter is built from the argument ids and gift details, and one
 * page-change callback tracks scroll state and the last reported page. When a page is selected,
 * the callback clears the shared page state and then marks only that position active. If the
 * page's fragment does not exist yet, its position is queued on the adapter instead.
 */
package com.bravevan.myapplication.ui.articles.details.swipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.bravevan.domain.analytics.Analytics
import com.bravevan.myapplication.databinding.StoriesDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pagestate.PageStateHolder
import ui.stories.StoriesDetailsArgs
import ui.stories.StoriesPagerAdapter

@AndroidEntryPoint
class StoriesDetailsFragment : Hilt_StoriesDetailsFragment() {
    private lateinit var binding: StoriesDetailsBinding

    @Inject
    lateinit var analytics: Analytics

    private val args: StoriesDetailsArgs by navArgs()

    /**
     * Updated only by onPageScrollStateChanged; onPageScrolled reads it to tell a page change
     * during dragging or settling from an idle one.
     */
    private var scrollState = ViewPager2.SCROLL_STATE_IDLE
    /**
     * -1 means no scroll has been reported yet, so the first onPageScrolled after the initial jump
     * never counts as a move to another page.
     */
    private var currentPage = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = StoriesDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = StoriesPagerAdapter(
            this,
            args.ids,
            args.gifted,
            args.giftedExpiresOn.orEmpty(),
            args.utmMedium
        )
        binding.viewPager.adapter = adapter
        // Keeps up to two pages on each side of the current one attached, so neighbouring stories
        // are usually created before they are selected.
        binding.viewPager.offscreenPageLimit = 2

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                scrollState = state
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Only user-driven moves to another page count as swipes
                if (currentPage != -1 && position != currentPage && scrollState != ViewPager2.SCROLL_STATE_IDLE) {
                    // The wired Analytics has no swipe events; the story swiped to reports its
                    // own article view.
                }
                // Set on every callback, so the next check compares against the last reported
                // position rather than the selected one.
                currentPage = position
            }

            override fun onPageSelected(position: Int) {
                val currentFragment = adapter.fragments[position]
                if (currentFragment == null) {
                    // Page not created yet; remember it so it can be handled once attached
                    adapter.pendingPositions.add(position)
                }

                // Reset comes before setActiveItem, so the newly selected position ends up as the
                // only active item.
                PageStateHolder.selectedItem.value = null
                PageStateHolder.activeItems.clear()
                currentFragment?.onPageVisible()
                PageStateHolder.setActiveItem(position, true)
            }
        })

        // Without animation, this jumps straight to the tapped story; position 3 opens the fourth
        // id, and onPageSelected runs for it.
        binding.viewPager.setCurrentItem(args.position, false)
    }

}
