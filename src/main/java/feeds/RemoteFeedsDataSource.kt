/*
 * Declares the source that fetches the latest story digests for an organisation code.
 */
package feeds

import com.bravevan.networkcore.remote.response.stories.StoryDigestDto
import result.Result

interface RemoteFeedsDataSource {
    suspend fun getLatest(
        orgCode: String,
        params: LinkedHashMap<String, String>
    ): Result<List<StoryDigestDto>>

}
