/*
 * Decodes one taxonomy entity from JSON; all fields may be null, and keys "_id" and "custom_id"
 * fill id and customId.
 */
package com.bravevan.networkcore.remote.response.taxanomy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoteEntity(
  @SerialName("_id")
  val id: String?,
  @SerialName("custom_id")
  val customId: String?,
  val label: String?,
  val type: String?,
  val score: Double?,
) {
  companion object
}
