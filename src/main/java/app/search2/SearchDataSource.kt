/*
 * Declares a search that takes an environment, site, start instant and page, and returns the story
 * response wrapped in Result.
 */
package app.search2

import app.model.Result
import com.bravevan.networkcore.remote.response.stories.ArcStoryResponse
import java.time.Instant

/**
 * Api calling methods in data sources
 */
interface SearchDataSource {

    suspend fun search(
        environment: String,
        site: String,
        fromDate: Instant,
        page: Int,
    ): Result<ArcStoryResponse>
}
