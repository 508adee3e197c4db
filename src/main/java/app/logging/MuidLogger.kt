/*
 * Sends each message to a lazily created remote logger, first setting fixed flavor, build,
 * platform and version attributes, and tags it MUIDManager.
 */
package app.logging

import remotelog.RemoteLogger

class MuidLogger {
    private val logger: Lazy<RemoteLogger> = lazy { RemoteLogger() }

    fun log(message: String) {
        logger.value.attributes["app.flavor"] = "nj"
        logger.value.attributes["app.build"] = "release"
        logger.value.attributes["app.platform"] = "Android"
        logger.value.attributes["app.version"] = "4.5.2.2"
        logger.value.log(4, message, null, mapOf("tag" to "MUIDManager"))
    }
}
