package com.bravevan.networkcore.di

import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.networkcore.datasource.Constants
import com.bravevan.networkcore.datasource.RemoteDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The one Ktor client of the network layer and the RemoteDataSource built on it.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideKtor(affiliateInfo: AffiliateInfo): HttpClient = HttpClient(OkHttp) {
        // Non-2xx answers come back as responses; RemoteDataSource reads their status and body.
        expectSuccess = false
        install(ContentNegotiation) {
            json(Json {
                // Unknown fields from the server are skipped instead of failing the parse.
                // isLenient also accepts unquoted keys and strings.
                ignoreUnknownKeys = true
                isLenient = true
                // Properties left at their default values are still written into request bodies,
                // not omitted.
                encodeDefaults = true
            })
        }
        // RemoteDataSource sets a timeout on each request, which needs this plugin.
        install(HttpTimeout)
        // The one setting for the hosts the app names: when set, every request goes to that server.
        System.getProperty(Constants.SERVER_SETTING)?.toHttpUrl()?.let { server ->
            engine {
                // Only scheme, host and port change; path, query, headers and body stay as each
                // request built them.
                addInterceptor { chain ->
                    val url = chain.request().url.newBuilder()
                        .scheme(server.scheme).host(server.host).port(server.port).build()
                    chain.proceed(chain.request().newBuilder().url(url).build())
                }
            }
        }
        defaultRequest {
            // Relative paths such as "readitlater/..." resolve against this base; a Request
            // holding a full URL keeps its own host.
            url(Constants.API_BASE_URL)
        }
    }

    /**
     * Shares the one client above, so every data source gets the same timeouts, JSON settings and
     * base URL.
     */
    @Provides
    @Singleton
    fun provideGenericDataSource(http: HttpClient): RemoteDataSource = RemoteDataSource(http)
}
