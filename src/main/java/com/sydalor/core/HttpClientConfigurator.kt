/*
 * Sets up a Ktor client configuration by installing content negotiation, a timeout and two further
 * plugins, each with its own configuration block.
 */
package com.sydalor.core

import bj.f_2
import bj.h_2
import dj.i_2
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation

/**
 * As a function type, this object can be passed directly wherever a HttpClient configuration
 * lambda is expected.
 */
internal object HttpClientConfigurator : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        config.apply {
            // Install each client plugin with its configuration block
            install(ContentNegotiation, JsonBlock)
            install(i_2.d, LoggingBlock)
            install(HttpTimeout, TimeoutBlock)
            install(f_2.b, h_2(LoggingConfigBlock))
        }
    }
}
