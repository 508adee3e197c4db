/*
 * Decodes one content topic from JSON; all fields may be null, and key "_id" fills id.
 */
package com.bravevan.networkcore.remote.response.taxanomy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoteContentTopic(
  @SerialName("_id")
  val id: String?,
  val label: String?,
  val score: Double?,
) {
  companion object
}
