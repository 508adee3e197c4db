/*
 * Builds an HTTP client engine by running the caller's configuration block on a fresh config
 * object and wrapping the configured result.
 */
package app.http.android

import app.http.engine.ClientEngine
import app.http.engine.EngineFactory

object AndroidEngineFactory : EngineFactory<AndroidEngineConfig> {

    override fun create(block: AndroidEngineConfig.() -> Unit): ClientEngine {
        val config = AndroidEngineConfig()
        config.block()
        return AndroidClientEngine(config)
    }
}
