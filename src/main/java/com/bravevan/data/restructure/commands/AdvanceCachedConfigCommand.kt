/*
 * Stores a ConfigurationWrapper response in a LocalConfigurationDataSource and reads the cached
 * configuration back as a domain Configuration. The suspend execute writes four sections in a
 * fixed order: configuration, offer list, single offer and single promo. Each write stands alone,
 * so a missing section skips only its own insert.
 */
package com.bravevan.data.restructure.commands

import com.bravevan.cache.datasource.configuration.LocalConfigurationDataSource
import com.bravevan.command.processor.Command
import com.bravevan.data.restructure.mappers.dto.toConfiguration
import com.bravevan.data.restructure.mappers.dto.toEntity
import com.bravevan.data.restructure.mappers.dto.toOSingleOfferEntity
import com.bravevan.data.restructure.mappers.dto.toOfferEntityList
import com.bravevan.data.restructure.mappers.dto.toSinglePromoEntity
import com.bravevan.domain.model.ui.Configuration
import com.bravevan.networkcore.remote.response.configuration.ConfigurationWrapper
import javax.inject.Inject

class AdvanceCachedConfigCommand @Inject
constructor(
    var localDataSource: LocalConfigurationDataSource,
) : Command {

    // The Command interface's no-argument execute has an empty body; the suspend overload below
    // does the persistence.
    override fun execute() { }

    // Configuration is written first; a null configuration is skipped, and the offers and promos
    // are still stored.
    suspend fun execute(response: ConfigurationWrapper) {
        insertConfigurations(response)
        insertOffers(response)
        insertSingleOffer(response)
        insertSinglePromo(response)
    }

    private suspend fun insertConfigurations(data: ConfigurationWrapper) {
        data.configuration?.toEntity()?.let { localDataSource.insertConfiguration(it) }
    }

    private suspend fun insertOffers(data: ConfigurationWrapper) {
        // The offer list is built from the whole consumerRevenue object, separately from its
        // nested offer that is handled next.
        data.consumerRevenue?.toOfferEntityList()?.let { localDataSource.insertOffers(it) }
    }

    private suspend fun insertSingleOffer(data: ConfigurationWrapper) {
        // Both the nested offer and the mapper's result are null-checked, so a null at either
        // level skips the insert without an error.
        data.consumerRevenue?.offer?.let {
            it.toOSingleOfferEntity()?.let { localDataSource.insertSingleOffer(it) }
        }
    }

    private suspend fun insertSinglePromo(data: ConfigurationWrapper) {
        // Same pattern as the single offer: a null promo, or a null mapping result, leaves the
        // stored promotion untouched.
        data.consumerRevenue?.promo?.let {
            it.toSinglePromoEntity()?.let { localDataSource.insertSinglePromotion(it) }
        }
    }

    // Returns null when nothing is cached; otherwise it maps the stored entity to the domain
    // model.
    suspend fun getLocalConfiguration(): Configuration? {
        return localDataSource.getConfiguration()?.toConfiguration()
    }
}
