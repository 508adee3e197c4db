/*
 * Fetches categories for an affiliate and side-menu key by building a GET request from them and
 * handing it to the injected RemoteDataSource, whose AdvanceResult is returned directly.
 */
package com.bravevan.networkcore.datasource.categories

import com.bravevan.domain.network.AdvanceResult
import com.bravevan.networkcore.datasource.RemoteDataSource
import com.bravevan.networkcore.datasource.Request
import com.bravevan.networkcore.remote.response.category.RemoteCategoryWrapper
import io.ktor.http.HttpMethod
import javax.inject.Inject

class RemoteCategoriesDataSourceImp @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : RemoteCategoriesDataSource {

    override suspend fun getCategories(
        affiliate: String?,
        sideMenuKey: String?
    ): AdvanceResult<RemoteCategoryWrapper> {
        // Both keys go into the path through string templates, so a null key appears as the
        // literal text null, such as navigation/null/main/.
        val request = Request("navigation/$affiliate/$sideMenuKey/", HttpMethod.Get, null, null)
        // Request building, status checks and error mapping happen in RemoteDataSource.execute
        return remoteDataSource.execute(request)
    }
}
