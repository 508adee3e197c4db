/*
 * Decodes one taxonomy category from JSON; every field may be null, and key "_id" fills id.
 */
package com.bravevan.networkcore.remote.response.taxanomy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoteCategory(
  @SerialName("_id")
  val id: String?,
  val name: String?,
  val classifier: String?,
  val score: Double?,
) {
  companion object
}
