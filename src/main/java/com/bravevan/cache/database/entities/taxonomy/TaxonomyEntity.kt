/*
 * Holds one serializable taxonomy record: nine nullable lists of typed entities plus one nullable
 * primary section object.
 */
package com.bravevan.cache.database.entities.taxonomy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName pins each key, so renaming a property keeps its JSON key; no field has a default, so
 * default Json settings require every key.
 */
@Serializable
data class TaxonomyEntity(
  @SerialName("tagsEntity")
  val tagsEntity: List<TagsEntity>?,
  @SerialName("topicsEntity")
  val topicsEntity: List<TopicsEntity>?,
  @SerialName("auxiliariesEntity")
  val auxiliariesEntity: List<AuxiliariesEntity>?,
  @SerialName("keywordsEntity")
  val keywordsEntity: List<KeywordsEntity>?,
  @SerialName("sectionsEntity")
  val sectionsEntity: List<SectionsEntity>?,
  @SerialName("namedEntity")
  val namedEntity: List<NamedEntity>?,
  @SerialName("primarySectionEntity")
  val primarySectionEntity: PrimarySectionEntity?,
  @SerialName("categoryEntity")
  val categoryEntity: List<CategoryEntity>?,
  @SerialName("contentTopicEntity")
  val contentTopicEntity: List<ContentTopicEntity>?,
  @SerialName("entityEntity")
  val entityEntity: List<EntityEntity>?
)
