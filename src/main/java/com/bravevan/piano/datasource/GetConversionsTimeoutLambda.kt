package com.bravevan.piano.datasource

import com.bravevan.networkcore.datasource.RemoteDataSource
import io.ktor.client.plugins.HttpTimeoutConfig

// Applies the data source timeout (in seconds) to every HttpTimeout setting, in milliseconds.
internal class GetConversionsTimeoutLambda(private val remoteDataSource: RemoteDataSource) :
    (HttpTimeoutConfig) -> Unit {
    override fun invoke(config: HttpTimeoutConfig) {
        // Multiplying by 1000L keeps the product a Long; for example, a timeout of 30 seconds
        // gives 30000 ms.
        config.connectTimeoutMillis = remoteDataSource.timeout * 1000L
        config.requestTimeoutMillis = remoteDataSource.timeout * 1000L
        config.socketTimeoutMillis = remoteDataSource.timeout * 1000L
    }
}
