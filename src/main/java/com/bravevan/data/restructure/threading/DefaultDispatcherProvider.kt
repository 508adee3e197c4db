package com.bravevan.data.restructure.threading

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher the data layer's coroutine scopes run on; one instance serves the whole app.
 */
@Singleton
class DefaultDispatcherProvider @Inject constructor() {
    /**
     * Dispatchers.IO is the shared pool meant for blocking disk and network work.
     */
    val io: CoroutineDispatcher = Dispatchers.IO
}
