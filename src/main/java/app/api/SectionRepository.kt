/*
 * Splits a suspending section fetch from per-URL observation of story lists wrapped in Result.
 */
package app.api

import kotlinx.coroutines.flow.Flow
import com.bravevan.domain.model.newStory.Story
import result.Result

interface SectionRepository {
    suspend fun fetchSections()
    fun observeSections(url: String): Flow<Result<List<Story>>>
}
