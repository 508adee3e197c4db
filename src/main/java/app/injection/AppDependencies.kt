/*
 * Builds storage, session storage, the session API and the repository and sync layers as lazy
 * singletons, so every consumer shares one instance of each. appContext must be set before storage
 * is first read, or that read throws; the API's interceptor also reads it on every request.
 */
package app.injection

import config.SdkConfig
import kotlinx.coroutines.Dispatchers
import android.content.Context
import core.Repository
import core.SyncService
import network.SessionApi
import persistence.LocalStorage
import persistence.SessionStorage
import app.session.SessionRepository
import app.session.SessionRepositoryDefault
import okhttp3.OkHttpClient
import okhttp3.Protocol

internal object AppDependencies {
    var appContext: Context? = null

    val storage: LocalStorage by lazy {
        LocalStorage(
            context = appContext ?: error("Required value was null."),
            dispatcher = Dispatchers.IO
        )
    }

    val sessionStorage: SessionStorage by lazy {
        SessionStorage(localStorage = storage)
    }

    val api: SessionApi by lazy {
        // The client is limited to HTTP/1.1 and sends each request through UserAgentInterceptor.
        SessionApi(
            client = OkHttpClient.Builder()
                .protocols(listOf(Protocol.HTTP_1_1))
                .addInterceptor(UserAgentInterceptor())
                .build()
        )
    }

    val repository: Repository by lazy {
        Repository(
            sessionRepository = SessionRepository(
                api = api,
                sessionStorage = sessionStorage,
                localStorage = storage
            )
        )
    }

    /**
     * Uses SessionRepositoryDefault instead of SessionRepository, but with the same three shared
     * dependencies.
     */
    val service: SyncService by lazy {
        SyncService(
            sessionUseCase = SessionRepositoryDefault(
                api = api,
                sessionStorage = sessionStorage,
                storage = storage
            )
        )
    }

    /**
     * Each call builds a new config around the same shared instances.
     */
    fun createConfig(): SdkConfig {
        return SdkConfig(
            accountId = 11,
            storage = storage,
            sessionStorage = sessionStorage,
            api = api
        )
    }

}
