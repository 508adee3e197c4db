/*
 * Converts app configuration in two steps: a network response becomes a database entity, and a
 * stored entity becomes the domain Configuration model. Data moves from remote to cache to UI, and
 * each step copies the fields across by name.
 */
package com.bravevan.data.restructure.mappers.dto

import com.bravevan.cache.database.entities.configuration.ConfigurationEntity
import com.bravevan.domain.model.ui.Configuration
import com.bravevan.networkcore.remote.response.configuration.configuration.RemoteConfiguration

fun RemoteConfiguration.toEntity(): ConfigurationEntity {
    // Every converted response gets the fixed id 1. A stored configuration is therefore addressed
    // by that constant key, not by any value from the response.
    return ConfigurationEntity(
        id = 1,
        adAffiliateAbr = adAffiliateAbr,
        adApproach = adApproach,
        adBannerRefreshInterval = adBannerRefreshInterval,
        adInriverAfter = adInriverAfter,
        adNetworkId = adNetworkId,
        appName = appName,
        affiliate = affiliate,
        feedbackAddress = feedbackAddress,
        omnitureAppName = omnitureAppName,
        pushChannels = pushChannels,
    )
}

fun ConfigurationEntity.toConfiguration(): Configuration {
    // Copies the stored fields one to one into the domain model. Its name value comes from the
    // entity, and toEntity never fills that field.
    return Configuration(
        adInriverAfter = adInriverAfter,
        appName = appName,
        adNetworkId = adNetworkId,
        feedbackAddress = feedbackAddress,
        pushChannels = pushChannels,
        adApproach = adApproach,
        affiliate = affiliate,
        name = name,
        adBannerRefreshInterval = adBannerRefreshInterval,
        adAffiliateAbr = adAffiliateAbr,
        omnitureAppName = omnitureAppName,
    )
}
