/*
 * Describes one section record from the taxonomy response and maps underscored and snake_case JSON
 * keys to Kotlin properties through SerialName. Every field is nullable with a null default, so
 * any key missing from the payload decodes as null. The parent and additional_properties keys
 * decode into the nested parent and additional-properties types.
 */
package com.bravevan.networkcore.remote.response.taxanomy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoteSections(
    @SerialName("_id") val sectionId: String? = null,
    @SerialName("_website") val website: String? = null,
    @SerialName("type") val sectionType: String? = null,
    val version: String? = null,
    @SerialName("name") val sectionName: String? = null,
    @SerialName("description") val sectionDescription: String? = null,
    val path: String? = null,
    @SerialName("parent_id") val parentId: String? = null,
    @SerialName("parent") val parentRemote: RemotePrimarySectionParent? = null,
    @SerialName("additional_properties")
    val additionalPropertiesRemote: RemotePrimarySectionAdditionalProperties? = null,
    @SerialName("_website_section_id") val websiteSectionId: String? = null
) {
    /**
     * Replaces the data-class default so that some labels differ from the property names, for
     * example sectionId prints as id and parentId as parentID.
     */
    override fun toString(): String {
        return "RemoteSections(" +
                "id=$sectionId, " +
                "website=$website, " +
                "type=$sectionType, " +
                "version=$version, " +
                "name=$sectionName, " +
                "sectionDescription=$sectionDescription, " +
                "path=$path, " +
                "parentID=$parentId, " +
                "parentRemote=$parentRemote, " +
                "additionalPropertiesRemote=$additionalPropertiesRemote, " +
                "websiteSectionID=$websiteSectionId)"
    }
}
