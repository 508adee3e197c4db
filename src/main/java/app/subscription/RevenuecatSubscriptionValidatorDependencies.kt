/*
 * Bundles the collaborators and coroutine scope used by RevenuecatSubscriptionValidator, which
 * launches all of its event emissions on scope.
 */
package app.subscription

import app.api.ArticleRepository
import app.config.RemoteConfigService
import app.data.ModuleDao
import app.piano.GetTermIdsUseCase
import app.piano.GlobalPianoSubscriberCommand
import app.piano.PianoRepository
import kotlinx.coroutines.CoroutineScope

/**
 * The validator calls getTermId on getTermIdUseCase and reads isEnabled and isLoading from the
 * config and auth0 fields.
 */
data class RevenuecatSubscriptionValidatorDependencies(
    val getTermIdUseCase: ModuleDao,
    val getTermIdsUseCase: GetTermIdsUseCase,
    val globalPianoSubscriberCommand: GlobalPianoSubscriberCommand,
    val pianoRepository: PianoRepository,
    val auth0Repository: ArticleRepository,
    val remoteConfigService: RemoteConfigService,
    val scope: CoroutineScope
)
