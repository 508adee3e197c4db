package com.sydalor.core

import Ui.d_2
import bj.W_2
import bj.f_2
import bj.h_2
import cj.b
import dj.i_2

/**
 * Passed as a function value so the client factory can apply all plugin setup in one step.
 */
internal object HttpClientConfigurator : (d_2<*>) -> Unit {
    override fun invoke(config: d_2<*>) {
        config.apply {
            // Install each client plugin with its configuration block
            a(b.c, JsonBlock)
            a(i_2.d, LoggingBlock)
            a(W_2.d, TimeoutBlock)
            a(f_2.b, h_2(LoggingConfigBlock))
        }
    }
}
