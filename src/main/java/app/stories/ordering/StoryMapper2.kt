/*
 * Maps story network DTOs to AdItemEntity rows. toDigestModel handles the lighter digest payload.
 * toStoryModel handles the full story and also serializes content elements, taxonomy, interests
 * and product categories to JSON with the caller's Json instance. Several entity fields hold data
 * other than their names suggest: categories holds author names, northCategories holds author ids
 * and political holds the story's plain text. Dates that fail to parse become null instead of
 * throwing.
 */
package app.stories.ordering

import app.feed.AdItemEntity
import com.bravevan.cache.database.entities.taxonomy.InterestEntity
import com.bravevan.cache.database.entities.taxonomy.InterestType
import com.bravevan.networkcore.remote.response.stories.ByDto
import com.bravevan.networkcore.remote.response.stories.ContentElementDto
import com.bravevan.networkcore.remote.response.stories.ContentElementTypeDto
import com.bravevan.networkcore.remote.response.stories.ProductCategoriesDto
import com.bravevan.networkcore.remote.response.stories.StoryDigestDto
import com.bravevan.networkcore.remote.response.stories.StoryDto
import com.bravevan.networkcore.remote.response.stories.StoryTaxonomyDto
import content.ElementFunction
import filters.StoryTagFilter
import java.time.Instant
import java.time.format.DateTimeParseException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import mapping.StoryMapper

object StoryMapper2 {

    // Digest mapper
    fun toDigestModel(dto: StoryDigestDto): AdItemEntity {
        // Only the first image URL is used; a null image, null urls or an empty list all give a
        // null thumb.
        val thumb = dto.image?.urls?.firstOrNull()
        // Instant.parse accepts only ISO-8601 instants with an offset. Any other text is caught
        // here and leaves the display time null.
        val instant = dto.publishedDateRaw?.let {
            try {
                Instant.parse(it)
            } catch (e: DateTimeParseException) {
                null
            }
        }

        // Author names go into the categories field, joined with a comma and a space.
        val authors = dto.authors?.joinToString(", ")
        // Tags are de-duplicated in first-seen order and joined with semicolons, so [a, b, a]
        // becomes "a;b".
        val categories = dto.tags?.distinct()?.joinToString(";")
        val hasFeatureTag = dto.tags?.contains("") == true
        // A null tag list counts as not filtered.
        val hasAdult = dto.tags?.let { StoryTagFilter.isFiltered(it) } ?: false
        // The flag is true whenever the field is present, whatever its value.
        val isAlert = dto.isCustomAlertFlag != null

        // joinToString with no arguments separates entries with ", ".
        val sections = dto.sections?.joinToString()

        // created, updated, bylines and all JSON fields stay null for digests.
        return AdItemEntity(
            id = dto.id,
            headline = dto.headline,
            label = dto.label,
            summary = dto.summary,
            thumb = thumb,
            link = dto.url,
            display = instant,
            created = null,
            updated = null,
            categories = authors,
            bylines = null,
            northCategories = null,
            categoriesFull = categories,
            hasFeatureTag = hasFeatureTag,
            hasAdult = hasAdult,
            isAlert = isAlert,
            political = null,
            contentJson = null,
            contentJsonRaw = null,
            interests = null,
            productCategories = null,
            sections = sections
        )
    }

    // Full story mapper
    fun toStoryModel(
        dto: StoryDto,
        json: Json,
        mapper: StoryMapper,
        apiFeatureTag: String?
    ): AdItemEntity {

        // Authors
        val authors = dto.credits?.by
            ?.mapNotNull { it.name }
            ?.joinToString(", ")

        // Each credit uses its own byline, else the one under additionalProperties.original.
        // Credits with neither are dropped, so they leave no empty slot between commas.
        val bylines = dto.credits?.by
            ?.mapNotNull { it.byline ?: it.additionalProperties?.original?.byline }
            ?.joinToString(", ")

        // Tags
        val rawTags = dto.taxonomy?.tags?.mapNotNull { it.text }
        // Tags without text are dropped before de-duplication.
        val categories = rawTags?.distinct()?.joinToString(";")
        // This needs a non-null apiFeatureTag that exactly equals one of the tag texts. A null
        // taxonomy or tag list gives false.
        val hasFeatureTag = apiFeatureTag != null
                && rawTags?.contains(apiFeatureTag) == true
        val hasAdult = rawTags?.let { StoryTagFilter.isFiltered(it) } ?: false

        // JSON blobs
        val contentJson = dto.contentElements?.let {
            // Content elements are stored as one JSON array string, encoded with the caller's Json
            // settings.
            json.encodeToString(ListSerializer(ContentElementDto.serializer()), it)
        }
        // The whole taxonomy object is kept as JSON in contentJsonRaw.
        val taxonomyJson = dto.taxonomy?.let { json.encodeToString(StoryTaxonomyDto.serializer(), it) }
        // interests is null only when taxonomy is null. Otherwise it is always a JSON string, even
        // when no entry qualifies.
        val interests = dto.taxonomy?.let { buildInterestsFromTaxonomy(json, it) }
        val productCategories = dto.additionalProperties?.productCategories?.let {
            json.encodeToString(ProductCategoriesDto.serializer(), it)
        }

        // Plain text of the text elements, null when blank
        val plainTextFinal: String? = dto.contentElements
            ?.filterIsInstance<ContentElementDto.Text>()
            ?.joinToString("\n", transform = ElementFunction(1) as (ContentElementDto.Text) -> CharSequence)
            ?.takeIf { it.isNotBlank() }

        // Headline / summary
        val headlineFinal = dto.headlines?.basic

        val summaryFinal = dto.description?.basic

        // Thumb: promo image url; else first image resize_url, made absolute
        val thumbFinal = dto.promoItems?.basic?.url
            ?: (dto.contentElements
                ?.firstOrNull { it.getElementKind() == ContentElementTypeDto.IMAGE }
                    as ContentElementDto.Image?)?.additionalProperties?.resizeUrl
                ?.let { u -> if (u.startsWith("http")) u else "https://news.example$u" }

        // Link from website url
        val linkFinal = dto.websiteUrl

        // Each date goes through toInstantOrNull, so a malformed value becomes null instead of
        // failing the whole mapping.
        val publishFinal = dto.displayDate?.toInstantOrNull()
        val firstPublishFinal = dto.firstPublishDate?.toInstantOrNull()
        val updatedFinal = dto.lastUpdatedDate?.toInstantOrNull()

        // Author ids joined with pipes
        val authorIds = dto.credits?.by
            ?.joinToString(transform = MappingFunction(0) as (ByDto) -> CharSequence)
            ?.replace(", ", "|")

        // northCategories comes from MappingFunction(0), which gives an empty string for a missing
        // id. Credits with ids a, null, c join to "a, , c", and the replace turns that into
        // "a||c". For full stories isAlert is always false and sections is always null.
        return AdItemEntity(
            id = dto.storyId,

            headline = headlineFinal,
            summary = summaryFinal,
            thumb = thumbFinal,
            link = linkFinal,

            display = publishFinal,
            created = firstPublishFinal,
            updated = updatedFinal,

            // Authors
            categories = authors,
            bylines = bylines,
            northCategories = authorIds,

            // Tags / flags
            categoriesFull = categories,
            hasFeatureTag = hasFeatureTag,
            hasAdult = hasAdult,
            isAlert = false,

            // Rest
            political = plainTextFinal,     // the plain text from contentElements
            contentJson = contentJson,
            contentJsonRaw = taxonomyJson,
            interests = interests,
            productCategories = productCategories,

            sections = null
        )
    }

    /** Tiny extension to keep parsing safe & DRY */
    fun String?.toInstantOrNull(): Instant? =
        this?.let { runCatching { Instant.parse(it) }.getOrNull() }

    /**
     * Builds one interest list in a fixed order: topics, then locations, then categories, then
     * entities, each in source order. It returns the list encoded as a JSON array string.
     */
    private fun buildInterestsFromTaxonomy(json: Json, t: StoryTaxonomyDto): String? {
        // Collects topic, location, category and entity interests into one list

        val interests = ArrayList<InterestEntity>()
        // Topics need both an id and a name. Their score is copied as given, even when it is null
        // or zero.
        t.topics?.forEach { topic ->
            val id = topic.id ?: return@forEach
            val name = topic.name ?: return@forEach
            val item = InterestEntity(
                id = id,
                name = name,
                score = topic.score,
                type = InterestType.TOPIC
            )
            interests.add(item)
        }
        // Location entries require id and name; entries lacking either are skipped.
        t.namedEntities?.forEach { namedEntity ->
            if (namedEntity.type == "location") {
                val id = namedEntity.id ?: return@forEach
                val name = namedEntity.name ?: return@forEach
                val location = InterestEntity(
                    id = id,
                    name = name,
                    score = namedEntity.score,
                    type = InterestType.LOCATION
                )
                interests.add(location)
            }
        }
        t.categories?.forEach { category ->
            val id = category.id ?: return@forEach
            val name = category.name ?: return@forEach
            // A missing score counts as 0.0, so categories with a null, zero or negative score are
            // dropped. The stored score is the original value, which is therefore never null here.
            val score = category.score ?: 0.0
            if (score > 0) {
                val cat = InterestEntity(
                    id = id,
                    name = name,
                    score = category.score,
                    type = InterestType.CATEGORY
                )
                interests.add(cat)
            }
        }

        //Entity
        val recognizedEntityTypes = listOf(
            "city",
            "country",
            "county",
            "place",
            "state",
            "settlement",
            "town"
        )
        // An entity falls back to customId when id is missing and uses its label as the name. It
        // also needs a positive score.
        t.entities?.forEach { entity ->

            val id = entity.id ?: entity.customId ?: return@forEach
            val label = entity.label ?: return@forEach

            val score = entity.score ?: 0.0
            if (score > 0) {
                // The type field may list several comma-separated types. Each part is trimmed and
                // lowercased before matching, so " City , Region" gives [city, region], which
                // qualifies through city.
                val type = entity.type?.split(",")?.map {
                    it.trim().lowercase()
                } ?: listOf()
                if (type.isNotEmpty()) {
                    var recognizedType = false
                    // A single recognised type anywhere in the list is enough to keep the entity.
                    for (item in type) {
                        if (recognizedEntityTypes.contains(item)) {
                            recognizedType = true
                        }
                    }
                    if (recognizedType) {
                        val ent = InterestEntity(
                            id = id,
                            name = label,
                            score = entity.score,
                            type = InterestType.ENTITY
                        )
                        interests.add(ent)
                    }
                }
            }
        }

        // An empty list still encodes, as an empty JSON array.
        val jsonInterests: String = json.encodeToString(ListSerializer(InterestEntity.serializer()), interests)
        return jsonInterests
    }
}
