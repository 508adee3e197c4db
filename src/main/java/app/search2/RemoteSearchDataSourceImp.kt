/*
 * Builds a paged story search for one site from a start instant and sends it through the injected
 * remote data source. It returns that call's result unchanged.
 */
package app.search2

import app.model.Result
import app.network.RemoteDataSource
import com.bravevan.networkcore.remote.response.stories.ArcStoryResponse
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class RemoteSearchDataSourceImp(
    val remoteDataSource: RemoteDataSource,
) : SearchDataSource {

    override suspend fun search(
        environment: String,
        site: String,
        fromDate: Instant,
        page: Int,
    ): Result<ArcStoryResponse> {

        // Format Instant to only contain the Date
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00'Z'")
        // The pattern fixes the time at midnight, so an instant at 17:42 UTC becomes that UTC
        // day's T00:00:00Z. Formatting in UTC keeps the day independent of the device zone.
        val formattedDate = formatter.format(fromDate.atZone(ZoneOffset.UTC))

        // Page size is fixed at 50 results, and page is sent as given.
        val searchParams: Map<String, String> = mapOf(
            "website" to site,
            "from" to formattedDate,
            "size" to "50",
            "page" to page.toString()

        )
        val headers: Map<String, String> = mapOf(
            "x-api-key" to "YOUR_API_KEY",
        )

        // The environment string serves as the request path.
        return remoteDataSource.get(
            path = environment,
            requestHeaders = headers,
            requestParams = searchParams,
            adjustSettings = {},

        )
    }
}
