/*
 * Groups taxonomy data decoded from JSON: lists of topics, tags, keywords, sections, categories
 * and entities, plus a single primary section.
 */
package com.bravevan.networkcore.remote.response.taxanomy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so an absent key gives null rather than an empty list, and
 * callers must null-check before iterating; the keyword property reads the plural JSON key
 * keywords, and equality compares all ten fields.
 */
@Serializable
data class RemoteTaxonomy(
    @SerialName("topics")
    val topics: List<RemoteTopic>? = null,
    @SerialName("auxiliaries")
    val auxiliaries: List<RemoteAuxiliaries>? = null,
    @SerialName("named_entities")
    val namedEntities: List<RemoteNamedEntities>? = null,
    @SerialName("tags")
    val tags: List<RemoteTag>? = null,
    @SerialName("keywords")
    val keyword: List<RemoteKeywords>? = null,
    @SerialName("sections")
    val sections: List<RemoteSections>? = null,
    @SerialName("primary_section")
    val primarySection: RemotePrimarySection? = null,
    @SerialName("categories")
    val categories: List<RemoteCategory>? = null,
    @SerialName("content_topics")
    val contentTopics: List<RemoteContentTopic>? = null,
    @SerialName("entities")
    val entities: List<RemoteEntity>? = null,
)
