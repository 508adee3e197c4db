package com.bravevan.data.restructure.sorter.topstories

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.model.ui.stories.StoryItemType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The spacing of the ad slots in the top stories river. */
@RunWith(RobolectricTestRunner::class)
class TopStoriesPhoneSorterTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Fresh prefs, so the spacing below is the default AffiliateInfo gives.
     */
    private val affiliateInfo = AffiliateInfo(PrefsImpl(context, context.getSharedPreferences("ads", Context.MODE_PRIVATE)))
    private val sorter = TopStoriesPhoneSorter(affiliateInfo)

    /**
     * Items default to STORY.
     */
    private fun story(id: String, type: StoryItemType = StoryItemType.STORY) = StoryItem(id = id, type = type)

    private fun shape(items: List<StoryItem>) = items.joinToString(",") { if (it.type == StoryItemType.AD) "AD" else it.id }

    @Test
    fun anAdFollowsEveryFifthStoryButNotTheLastOneNorALatestBlock() {
        val spacing = affiliateInfo.adInRiverAfter
        // Guards the spacing the expected strings are built on.
        assertEquals(5, spacing)
        val eleven = (1..11).map { story("s$it") }
        // With 11 stories, slots follow s5 and s10. s10 gets one because s11 follows it.
        assertEquals("s1,s2,s3,s4,s5,AD,s6,s7,s8,s9,s10,AD,s11", shape(sorter.sort(eleven)))

        // Ten stories: the tenth is the last, so no slot trails the list.
        assertEquals("s1,s2,s3,s4,s5,AD,s6,s7,s8,s9,s10", shape(sorter.sort(eleven.take(10))))

        // A LATEST block in a fifth place gets no slot after it.
        val withLatest = (1..4).map { story("s$it") } + story("latest", StoryItemType.LATEST) + story("s6")
        // LATEST takes the fifth place, so no slot follows. s6 is last, so none trails it.
        assertEquals("s1,s2,s3,s4,latest,s6", shape(sorter.sort(withLatest)))
    }
}
