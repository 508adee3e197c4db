/*
 * Forwards an app-start request straight to the configuration repository, adding no logic of its
 * own.
 */
package com.bravevan.domain.usecases.configuration

import com.bravevan.domain.repository.ConfigurationRepository
import javax.inject.Inject

class StartAppUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository
){
    operator fun invoke(){
        configurationRepository.startApp()
    }
}
