/*
 * Serves the category list from the local store when it holds rows. Otherwise it fetches the list
 * remotely with the affiliate keys, drops the betting entry, caches the rest and emits it. Each
 * collection repeats this check, so cached rows are served until deleteAllCategories clears them.
 */
package com.bravevan.data.restructure.repository

import com.bravevan.cache.datasource.categories.LocalCategoriesDataSource
import com.bravevan.data.restructure.mappers.dto.toCategory
import com.bravevan.data.restructure.mappers.dto.toEntity
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.model.ui.categories.Category
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.repository.CategoriesRepository
import com.bravevan.networkcore.datasource.categories.RemoteCategoriesDataSource
import com.bravevan.domain.network.events.NetworkEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

class CategoriesRepositoryImp @Inject constructor(
    private val localDataSource: LocalCategoriesDataSource,
    private val remoteDataSource: RemoteCategoriesDataSource,
    private val affiliateInfo: AffiliateInfo,
    private val scope: CoroutineScope
) : CategoriesRepository {

    /**
     * The event stream GetCategoriesEventUseCase hands out. This repository answers through the flows it
     * returns and sends nothing here; no replay, as in FeedsRepositoryImp.
     */
    private val mutableSharedFlow = MutableSharedFlow<NetworkEvent>()

    override val event: SharedFlow<NetworkEvent> = mutableSharedFlow

    /**
     * Emits at most one Success. A remote error or any other result completes the flow with no
     * value, so collectors must cope with an empty flow.
     */
    override suspend fun getCategories(): Flow<AdvanceResult.Success<List<Category>>> = flow {
        val localData = localDataSource.getAll()
        if (localData.isNotEmpty()) {
            Timber.e("pushing dta")
            emit(
                AdvanceResult.Success(localData.map { it.toCategory() })
            )
            return@flow
        }
        val remoteData = remoteDataSource.getCategories(
            affiliateInfo.getAffiliateWithoutCom(),
            affiliateInfo.getSideMenuKey()
        )
        when (remoteData) {
            is AdvanceResult.Success -> {
                // Drops only the category whose id equals "/betting". Because this filtered list
                // is what gets cached, later cache reads never show it either.
                remoteData.response.categories.filter { category ->
                    category.id != BETTING_ID
                }
                    .map { it.toEntity() }
                    .also {
                        // Inserting before emitting means the next getCategories call finds these
                        // rows and returns them without a remote call.
                        localDataSource.insert(it)
                        emit(
                            AdvanceResult.Success(it.map { it.toCategory() })
                        )
                    }
            }
            is AdvanceResult.Error -> Timber.e("Error: $remoteData")
            else -> {}
        }

    }

    override fun deleteAllCategories() {
        // Launched in the injected scope, so the call returns before the rows are gone. A
        // getCategories started right after may still read the old cache.
        scope.launch {
            localDataSource.deleteAll()
        }
    }

    private companion object {
        private const val BETTING_ID = "/betting"
    }
}
