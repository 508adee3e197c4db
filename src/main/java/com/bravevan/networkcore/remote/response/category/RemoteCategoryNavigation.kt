/*
 * Holds a category's navigation display flag, which StringToBooleanSerializer converts between its
 * serialized form under the key nav_display and a nullable Boolean.
 */
package com.bravevan.networkcore.remote.response.category

import com.bravevan.networkcore.remote.serializer.booleans.StringToBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoteCategoryNavigation(
    @Serializable(with = StringToBooleanSerializer::class)
    @SerialName("nav_display") val enabled: Boolean?
)
