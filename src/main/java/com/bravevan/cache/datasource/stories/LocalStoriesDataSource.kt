package com.bravevan.cache.datasource.stories

import androidx.room.Dao
import com.bravevan.cache.database.entities.topstories.StoriesWrapperEntity
import com.bravevan.cache.database.entities.topstories.StoryItemEntity
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of the cached stories (table stories, nested stories as child rows) and of the top
 * stories page (tables topStories and topStoryItems). The implementation is
 * LocalStoriesDataSource_Impl.
 */
@Dao
interface LocalStoriesDataSource {
    /** The top-level stories cached for one section, in the order they were stored. */
    suspend fun getStoriesBy(categoryId: String): List<StoryItemEntity>

    /** One story with its nested stories, or null when it is not cached. */
    suspend fun getStoryBy(id: String): StoryItemEntity?

    suspend fun insert(story: StoryItemEntity)

    /**
     * Stores each story with its nested stories, replacing a cached story of the same id.
     * requiresSync is false for stories that come from the reading-list server itself.
     */
    suspend fun insert(stories: List<StoryItemEntity>, requiresSync: Boolean = true)

    /** Sets or clears the saved (reading list) mark of the story with this id. */
    suspend fun update(id: String, markedItem: Boolean)

    /**
     * Every cached story whose saved mark is set.
     */
    suspend fun getBookMarkedStories(): List<StoryItemEntity>

    /** Top-level stories whose headline or summary contains the text. */
    suspend fun search(text: String): List<StoryItemEntity>

    /** Top-level stories opened at or after the given time (millis since the epoch). */
    suspend fun getAllStoriesByViewedDate(viewedAfter: Long): List<StoryItemEntity>

    /**
     * Empties the stories table, nested stories included; the top stories page is kept.
     */
    suspend fun deleteAllStories()

    /**
     * Empties both top stories tables; the stories table is left as it is.
     */
    suspend fun deleteAllTopStories()

    /** Replaces the cached top stories page with this one. */
    suspend fun saveTopStories(storiesWrapper: StoriesWrapperEntity)

    /** The cached top stories page, emitted again after each change of its tables. */
    fun getTopStoriesFlow(): Flow<StoriesWrapperEntity>
}
