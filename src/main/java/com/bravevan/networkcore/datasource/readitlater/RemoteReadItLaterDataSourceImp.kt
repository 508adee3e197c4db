/*
 * Calls the reading-list endpoints through the shared RemoteDataSource. Each request sends the
 * caller's token as its only header and carries no query parameters or body, so the user and story
 * are identified only by path segments.
 */
package com.bravevan.networkcore.datasource.readitlater

import com.bravevan.domain.network.AdvanceResult
import com.bravevan.networkcore.datasource.RemoteDataSource
import com.bravevan.networkcore.datasource.Request
import com.bravevan.networkcore.remote.response.readitlater.RemoteReadItLaterResponse
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import javax.inject.Inject

/**
 * Paths are relative to the client's base URL: "readitlater/{affiliate}/{uid}" lists the stories,
 * and ".../{storyId}" adds one (POST) or removes one (DELETE). Every answer carries the list.
 */
class RemoteReadItLaterDataSourceImp @Inject constructor(
    private val remoteDataSource: RemoteDataSource,
) : RemoteReadItLaterDataSource {

    override suspend fun refreshReadItLaterList(
        affiliate: String,
        uid: String,
        token: String
    ): AdvanceResult<RemoteReadItLaterResponse> =
        remoteDataSource.execute(
            Request("readitlater/$affiliate/$uid", HttpMethod.Get, mapOf(HttpHeaders.Authorization to token), null)
        )

    override suspend fun saveStory(
        affiliate: String,
        uid: String,
        storyId: String,
        token: String
    ): AdvanceResult<RemoteReadItLaterResponse> =
        remoteDataSource.execute(
            Request("readitlater/$affiliate/$uid/$storyId", HttpMethod.Post, mapOf(HttpHeaders.Authorization to token), null)
        )

    override suspend fun removeStory(
        affiliate: String,
        uid: String,
        storyId: String,
        token: String
    ): AdvanceResult<RemoteReadItLaterResponse> =
        remoteDataSource.execute(
            Request("readitlater/$affiliate/$uid/$storyId", HttpMethod.Delete, mapOf(HttpHeaders.Authorization to token), null)
        )
}
