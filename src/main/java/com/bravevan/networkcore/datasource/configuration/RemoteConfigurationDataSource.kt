package com.bravevan.networkcore.datasource.configuration

import com.bravevan.networkcore.remote.response.configuration.ConfigurationWrapper

/**
 * Reads the configuration document at the given URL; failures are thrown, for the caller's
 * ResourceHandler to turn into a Resource.Error.
 */
interface RemoteConfigurationDataSource {
    /**
     * Returns the document itself rather than an AdvanceResult, unlike the other data sources
     * here.
     */
    suspend fun getBy(url: String): ConfigurationWrapper
}
