/*
 * Groups five collaborators into one immutable value with data-class equality, copy and component
 * functions, and holds no logic.
 */
package app.config

import module.ModuleDao
import terms.GetTermIdsUseCase
import app.preferences.SharedPrefsStore
import story.StoryMapper
import remoteconfig.AdvanceRemoteConfig

data class RevenuecatConfigurationDependencies(
    val getTermIdUseCase: ModuleDao,
    val getTermIdsUseCase: GetTermIdsUseCase,
    val affiliateInfo: StoryMapper,
    val prefs: SharedPrefsStore,
    val remoteConfigService: AdvanceRemoteConfig
) {
}
