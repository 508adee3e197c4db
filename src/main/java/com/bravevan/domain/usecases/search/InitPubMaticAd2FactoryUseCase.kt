package com.bravevan.domain.usecases.search

import com.bravevan.domain.ads.pubMatic.PubMaticAd2Factory
import com.bravevan.domain.repository.SearchRepository
import javax.inject.Inject

/**
 * Hands the screen's PubMatic banner factory to the search repository, which needs it before it
 * can put banners between results.
 */
class InitPubMaticAd2FactoryUseCase @Inject constructor(
    private val searchRepository: SearchRepository,
) {
    operator fun invoke(pubMaticAd2Factory: PubMaticAd2Factory) =
        searchRepository.initPubMaticAd2Factory(pubMaticAd2Factory)
}
