/*
 * Declares the suspend reads and writes of the configuration cache: one configuration, a list of
 * offers, a single promotion and a single offer. getConfiguration, getSinglePromotion and
 * getSingleOffer are nullable, so a caller must handle an empty cache. getOffers returns a list
 * instead.
 */
package com.bravevan.cache.datasource.configuration

import androidx.room.Dao
import com.bravevan.cache.database.entities.configuration.ConfigurationEntity
import com.bravevan.cache.database.entities.configuration.consumerrevenue.OfferEntity
import com.bravevan.cache.database.entities.configuration.consumerrevenue.SingleOfferEntity
import com.bravevan.cache.database.entities.configuration.consumerrevenue.SinglePromoEntity

/**
 * Room DAO of the cached app configuration and consumer-revenue offers (tables configuration,
 * offers, single_promo, single_offer). The implementation is LocalConfigurationDataSource_Impl.
 */
@Dao
interface LocalConfigurationDataSource {
    suspend fun insertConfiguration(configuration: ConfigurationEntity)

    suspend fun insertOffers(offers: List<OfferEntity>)

    suspend fun insertSinglePromotion(promo: SinglePromoEntity)

    suspend fun insertSingleOffer(offer: SingleOfferEntity)

    suspend fun getConfiguration(): ConfigurationEntity?

    suspend fun getOffers(): List<OfferEntity>

    /**
     * Returns the term id stored for the given product id, or null when there is none.
     */
    suspend fun getTermId(productId: String): String?

    suspend fun getSinglePromotion(): SinglePromoEntity?

    suspend fun getSingleOffer(): SingleOfferEntity?
}
