/*
 * Exposes the categories repository's shared network-event flow; invoking the use case returns
 * that same flow without subscribing to it or transforming it.
 */
package com.bravevan.domain.usecases.categories

import com.bravevan.domain.network.events.NetworkEvent
import com.bravevan.domain.repository.CategoriesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow

class GetCategoriesEventUseCase @Inject constructor(
    private val categoriesRepository: CategoriesRepository,
) {

    operator fun invoke(): SharedFlow<NetworkEvent> {
        return categoriesRepository.event
    }
}
