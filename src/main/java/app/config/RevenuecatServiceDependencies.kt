/*
 * Carries three collaborators as a data class, so equality and copy cover all three fields.
 */
package app.config

import subscriber.GlobalPianoSubscriberCommand
import piano.HashMapBuilder
import app.api.ArticleRepository

data class RevenuecatServiceDependencies(
    val globalPianoSubscriberCommand: GlobalPianoSubscriberCommand,
    val pianoRepository: HashMapBuilder,
    val auth0Repository: ArticleRepository,
)
