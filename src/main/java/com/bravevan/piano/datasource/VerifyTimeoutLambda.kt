package com.bravevan.piano.datasource

import com.bravevan.networkcore.datasource.RemoteDataSource
import io.ktor.client.plugins.HttpTimeoutConfig

// Applies the data source timeout (in seconds) to every HttpTimeout setting, in milliseconds.
internal class VerifyTimeoutLambda(private val remoteDataSource: RemoteDataSource) :
    (HttpTimeoutConfig) -> Unit {
    /**
     * Multiplying by 1000L keeps the product a Long; for example, a timeout of 30 seconds gives
     * 30000 ms.
     */
    override fun invoke(config: HttpTimeoutConfig) {
        config.connectTimeoutMillis = remoteDataSource.timeout * 1000L
        config.requestTimeoutMillis = remoteDataSource.timeout * 1000L
        config.socketTimeoutMillis = remoteDataSource.timeout * 1000L
    }
}
