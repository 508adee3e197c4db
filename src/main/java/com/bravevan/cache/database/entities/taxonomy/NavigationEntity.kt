/*
 * Serializable navigation entry; linkOrSection is read and written under the key
 * isThisLinkOrSection, and every field defaults to null.
 */
package com.bravevan.cache.database.entities.taxonomy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class NavigationEntity(val navTitle: String?=null, val navDisplay: String? =null,
                       @SerialName("isThisLinkOrSection") val linkOrSection: String? =null
)
