package com.bravevan.domain.usecases.search

import com.bravevan.domain.ads.pubMatic.PubMaticAd2Factory
import com.bravevan.domain.repository.SearchRepository
import javax.inject.Inject

/**
 * Hands the screen's PubMatic factory to the search repository, which builds the result banners.
 */
class InitPubMaticAd2FactoryUseCase @Inject constructor(
    private val searchRepository: SearchRepository,
) {
    /**
     * The repository builds the banners placed between search results with this factory, so pass
     * the screen's own.
     */
    operator fun invoke(pubMaticAd2Factory: PubMaticAd2Factory) =
        searchRepository.initPubMaticAd2Factory(pubMaticAd2Factory)
}
