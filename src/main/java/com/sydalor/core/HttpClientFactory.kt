package com.sydalor.core

import Ui.h_2
import io.ktor.client.HttpClient

/**
 * Returns the client as Any, so callers must cast it to use it.
 */
internal object HttpClientFactory : () -> Any {
    override fun invoke(): Any {
        // Client on the default engine, configured by HttpClientConfigurator
        return HttpClient(h_2.b, HttpClientConfigurator)
    }
}
