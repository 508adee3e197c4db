/*
 * Turns structured story, taxonomy, category and campaign values into JSON text and back through
 * one shared Json instance. The public methods come in from/to pairs: fromX encodes with a kotlinx
 * serializer and toX decodes with that same serializer, so what fromX writes, toX reads back. Null
 * passes through both directions unchanged. An empty list becomes "[]", which decodes back to an
 * empty list, not null.
 */
package com.bravevan.cache.database.converters

import com.bravevan.cache.database.entities.CategoryEntity
import com.bravevan.cache.database.entities.campaign.BulletEntity
import com.bravevan.cache.database.entities.campaign.CampaignScreenEntity
import com.bravevan.cache.database.entities.taxonomy.AuxiliariesEntity
import com.bravevan.cache.database.entities.taxonomy.ContentTopicEntity
import com.bravevan.cache.database.entities.taxonomy.EntityEntity
import com.bravevan.cache.database.entities.taxonomy.InterestEntity
import com.bravevan.cache.database.entities.taxonomy.KeywordsEntity
import com.bravevan.cache.database.entities.taxonomy.NamedEntity
import com.bravevan.cache.database.entities.taxonomy.PrimarySectionEntity
import com.bravevan.cache.database.entities.taxonomy.SectionsEntity
import com.bravevan.cache.database.entities.taxonomy.TagsEntity
import com.bravevan.cache.database.entities.taxonomy.TopicsEntity
import com.bravevan.model.StoryAdditionalProperties
import com.bravevan.model.StoryItemBy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import com.bravevan.cache.database.entities.taxonomy.CategoryEntity as TaxonomyCategoryEntity

/**
 * Room type converters for the TEXT columns of the stories, topStoryItems, categories and
 * Campaigns tables that hold structured values: each value is kept as JSON, and NULL stands for a
 * null value.
 */
class StoryItemConverters {
    /**
     * ignoreUnknownKeys lets stored JSON carry keys that the current class lacks: an object with
     * an extra key decodes with that key skipped. Text that is not valid JSON still throws
     * SerializationException.
     */
    val json = Json { ignoreUnknownKeys = true }

    /**
     * let runs only for a non-null value, so a null value stays a null column instead of being
     * encoded.
     */
    private fun <T> encode(serializer: KSerializer<T>, value: T?): String? =
        value?.let { json.encodeToString(serializer, it) }

    /**
     * A null column returns null without parsing; anything else must be valid JSON for the
     * serializer, or decoding throws.
     */
    private fun <T> decode(serializer: KSerializer<T>, value: String?): T? =
        value?.let { json.decodeFromString(serializer, it) }

    fun fromAdditionalProperties(value: StoryAdditionalProperties?) = encode(StoryAdditionalProperties.serializer(), value)
    fun toAdditionalProperties(value: String?) = decode(StoryAdditionalProperties.serializer(), value)

    /**
     * Each list column holds one JSON array per row, so two interests become a two-element array;
     * element types are non-null, so an element cannot be null.
     */
    fun fromInterests(value: List<InterestEntity>?) = encode(ListSerializer(InterestEntity.serializer()), value)
    fun toInterests(value: String?) = decode(ListSerializer(InterestEntity.serializer()), value)

    fun fromCreditsBy(value: List<StoryItemBy>?) = encode(ListSerializer(StoryItemBy.serializer()), value)
    fun toCreditsBy(value: String?) = decode(ListSerializer(StoryItemBy.serializer()), value)

    fun fromTags(value: List<TagsEntity>?) = encode(ListSerializer(TagsEntity.serializer()), value)
    fun toTags(value: String?) = decode(ListSerializer(TagsEntity.serializer()), value)

    fun fromTopics(value: List<TopicsEntity>?) = encode(ListSerializer(TopicsEntity.serializer()), value)
    fun toTopics(value: String?) = decode(ListSerializer(TopicsEntity.serializer()), value)

    fun fromAuxiliaries(value: List<AuxiliariesEntity>?) = encode(ListSerializer(AuxiliariesEntity.serializer()), value)
    fun toAuxiliaries(value: String?) = decode(ListSerializer(AuxiliariesEntity.serializer()), value)

    /**
     * Keywords, sections and named entities follow the same list pattern, each with its own
     * element serializer.
     */
    fun fromKeywords(value: List<KeywordsEntity>?) = encode(ListSerializer(KeywordsEntity.serializer()), value)
    fun toKeywords(value: String?) = decode(ListSerializer(KeywordsEntity.serializer()), value)

    fun fromSections(value: List<SectionsEntity>?) = encode(ListSerializer(SectionsEntity.serializer()), value)
    fun toSections(value: String?) = decode(ListSerializer(SectionsEntity.serializer()), value)

    fun fromNamed(value: List<NamedEntity>?) = encode(ListSerializer(NamedEntity.serializer()), value)
    fun toNamed(value: String?) = decode(ListSerializer(NamedEntity.serializer()), value)

    /**
     * Unlike the list columns, the primary section is stored as a single JSON object.
     */
    fun fromPrimarySection(value: PrimarySectionEntity?) = encode(PrimarySectionEntity.serializer(), value)
    fun toPrimarySection(value: String?) = decode(PrimarySectionEntity.serializer(), value)

    /**
     * This is the taxonomy package's CategoryEntity, imported under an alias. fromCategories below
     * uses the entities package's class of the same name, so the two columns use different
     * serializers.
     */
    fun fromTaxonomyCategories(value: List<TaxonomyCategoryEntity>?) = encode(ListSerializer(TaxonomyCategoryEntity.serializer()), value)
    fun toTaxonomyCategories(value: String?) = decode(ListSerializer(TaxonomyCategoryEntity.serializer()), value)

    fun fromContentTopics(value: List<ContentTopicEntity>?) = encode(ListSerializer(ContentTopicEntity.serializer()), value)
    fun toContentTopics(value: String?) = decode(ListSerializer(ContentTopicEntity.serializer()), value)

    fun fromEntities(value: List<EntityEntity>?) = encode(ListSerializer(EntityEntity.serializer()), value)
    fun toEntities(value: String?) = decode(ListSerializer(EntityEntity.serializer()), value)

    fun fromCategories(value: List<CategoryEntity>?) = encode(ListSerializer(CategoryEntity.serializer()), value)
    fun toCategories(value: String?) = decode(ListSerializer(CategoryEntity.serializer()), value)

    /**
     * Bullets are stored as a JSON array of BulletEntity, the same way as the taxonomy lists.
     */
    fun fromBullets(value: List<BulletEntity>?) = encode(ListSerializer(BulletEntity.serializer()), value)
    fun toBullets(value: String?) = decode(ListSerializer(BulletEntity.serializer()), value)

    /**
     * The campaign screen is stored as a single JSON object, like the primary section, and decodes
     * back through the same serializer.
     */
    fun fromScreen(value: CampaignScreenEntity?) = encode(CampaignScreenEntity.serializer(), value)
    fun toScreen(value: String?) = decode(CampaignScreenEntity.serializer(), value)
}
