package com.bravevan.domain.usecases.configuration

import com.bravevan.domain.firebase.RemoteConfigService
import javax.inject.Inject
import org.json.JSONObject

/**
 * The Piano term id of a store product, from the remote-config map; "" when it has none.
 */
class GetTermIdUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService,
) {
    operator fun invoke(productId: String): String =
        getTermId(productId, remoteConfigService.pianoTermIdsJson())

    /**
     * Invalid JSON and a missing product both give an empty string; {"p1":"t1"} with p1 gives t1.
     */
    fun getTermId(productId: String, termIdsJson: String): String =
        runCatching { JSONObject(termIdsJson).optString(productId, "") }.getOrDefault("")
}
