package com.bravevan.data.restructure.di

import com.bravevan.data.restructure.sorter.StoriesSorter

/** The sorters of the top stories page: one for the top stories section, one for the others. */
interface MyStorySorterFactory {
    /**
     * TopStoriesRepositoryImp reads both sorters once, when it is constructed.
     */
    val topStoriesSorter: StoriesSorter
    val newsSorter: StoriesSorter
}
