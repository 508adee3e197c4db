/*
 * Fetches categories for an affiliate and side-menu key, either of which may be null.
 */
package com.bravevan.networkcore.datasource.categories

import com.bravevan.domain.network.AdvanceResult
import com.bravevan.networkcore.remote.response.category.RemoteCategoryWrapper

interface RemoteCategoriesDataSource {
    suspend fun getCategories(affiliate: String?, sideMenuKey: String?): AdvanceResult<RemoteCategoryWrapper>
}
