package app.api

import Nk.h_2
import com.bravevan.domain.model.newStory.Story
import results.Result

interface SectionRepository {
    suspend fun fetchSections()
    fun observeSections(url: String): h_2<Result<List<Story>>>
}
