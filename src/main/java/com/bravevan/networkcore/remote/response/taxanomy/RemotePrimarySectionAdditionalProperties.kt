/*
 * Wraps one optional nested value, which is null when the JSON omits it.
 */
package com.bravevan.networkcore.remote.response.taxanomy

import kotlinx.serialization.Serializable

@Serializable
data class RemotePrimarySectionAdditionalProperties(
    @JvmField val original: RemoteFluffyOriginal? = null,
) {
    /**
     * Prints the field under the label originalRemote.
     */
    override fun toString(): String {
        return  "RemotePrimarySectionAdditionalProperties(" +
                "originalRemote=$original)"
    }
}
