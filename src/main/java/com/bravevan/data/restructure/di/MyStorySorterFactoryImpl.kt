/*
 * Exposes the two injected phone sorters as the factory's StoriesSorter pair. Both properties are
 * fixed at construction, so every read returns the same injected instance.
 */
package com.bravevan.data.restructure.di

import com.bravevan.data.restructure.sorter.StoriesSorter
import com.bravevan.data.restructure.sorter.news.NewsPhoneSorter
import com.bravevan.data.restructure.sorter.topstories.TopStoriesPhoneSorter
import javax.inject.Inject

/** Phone sorters (this build has no tablet layout). */
class MyStorySorterFactoryImpl @Inject constructor(
    topStoriesPhoneSorter: TopStoriesPhoneSorter,
    newsPhoneSorter: NewsPhoneSorter
) : MyStorySorterFactory {
    override val topStoriesSorter: StoriesSorter = topStoriesPhoneSorter
    override val newsSorter: StoriesSorter = newsPhoneSorter
}
