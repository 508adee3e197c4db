package com.sydalor.core

import Ui.h_2
import Ui.i_2

/**
 * Returns the client as Any, so callers must cast it to use it.
 */
internal object HttpClientFactory : () -> Any {
    override fun invoke(): Any {
        // Client on the default engine, configured by HttpClientConfigurator
        return i_2.a(h_2.b, HttpClientConfigurator)
    }
}
