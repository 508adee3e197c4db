/*
 * Turns stored feed rows into domain objects. toStory decodes a story row's semicolon-separated
 * tags and its JSON columns (content elements, taxonomy, interests, product categories) using the
 * caller's Json instance. toStoryItem splits a module's linked rows by role into a TopStoryModule
 * and calls toStory for each row. Each JSON decode has its own try, so malformed data becomes an
 * empty list, null or UNKNOWN instead of throwing, and one bad column leaves the others intact.
 * Nested list content is built recursively through toListElementBlock, and the object keeps no
 * state, so its functions can be called in any order.
 */
package app.stories.ordering

import app.feed.AdItemEntity
import app.feed.ModuleWithStories
import app.utils2.AppUtils
import com.bravevan.cache.database.newEntities.Role
import com.bravevan.domain.model.newStory.ContentBlock
import com.bravevan.domain.model.newStory.ProductCategories
import com.bravevan.domain.model.newStory.Story
import com.bravevan.domain.model.ui.interest.Interest
import com.bravevan.domain.model.ui.stories.Category
import com.bravevan.domain.model.ui.stories.Entity
import com.bravevan.domain.model.ui.stories.Keywords
import com.bravevan.domain.model.ui.stories.NamedEntities
import com.bravevan.domain.model.ui.stories.PrimarySection
import com.bravevan.domain.model.ui.stories.Sections
import com.bravevan.domain.model.ui.stories.StoryItemType
import com.bravevan.domain.model.ui.stories.Tags
import com.bravevan.domain.model.ui.stories.Taxonomy
import com.bravevan.domain.model.ui.stories.Topics
import com.bravevan.model.EmbedType
import com.bravevan.networkcore.remote.response.stories.ContentElementDto
import com.bravevan.networkcore.remote.response.stories.ContentElementTypeDto
import com.bravevan.networkcore.remote.response.stories.StoryTaxonomyDto
import com.bravevan.networkcore.remote.response.stories.contentElement.AValidListElementDto
import com.bravevan.networkcore.remote.response.stories.contentElement.ListTypeDto
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import sorting.TopStoryModule

object StoryMapper {


    /**
     * Parses the stored taxonomy JSON into a [Taxonomy], or null if it is missing or invalid.
     */
    fun parseTaxonomy(e: AdItemEntity, json: Json): Taxonomy? {
        // A null taxonomy column returns null without running the decoder. Any failure in the try
        // below also returns null, so callers can't tell a missing taxonomy from a malformed one.
        val u = e.taxonomyJson ?: return null
        return try {
            val d = json.decodeFromString(StoryTaxonomyDto.serializer(), u)
            // Absent lists become empty, and absent strings and scores become "" and 0.0, so
            // primarySection is the only part that can be null. Tags and entities always get an
            // empty string in one position.
            Taxonomy(
                tags = d.tags?.map { Tags("", it.slug ?: "", it.text ?: "") } ?: emptyList(),
                topics = d.topics?.map { Topics(it.id, it.name ?: "", it.score ?: 0.0) } ?: emptyList(),
                keywords = d.keywords?.map { Keywords(it.keyword, it.tag ?: "", it.score ?: 0.0) } ?: emptyList(),
                sections = d.sections?.map { Sections(it.id, it.name ?: "") } ?: emptyList(),
                primarySection = d.primarySection?.let { PrimarySection(it.name ?: "") },
                categories = d.categories?.map { Category(it.id, it.name ?: "", it.classifier, it.score ?: 0.0) } ?: emptyList(),
                entities = d.entities?.map { Entity(it.id ?: "", "", it.label ?: "", it.type ?: "", it.score ?: 0.0) } ?: emptyList(),
                namedEntities = d.namedEntities?.map { NamedEntities(it.id, it.name, it.type, it.score ?: 0.0) } ?: emptyList()

            )
        } catch (ex: Exception) { null }
    }

    /**
     * Maps a stored story entity to the domain [Story].
     */
    fun toStory(e: AdItemEntity, json: Json,mapper: app.mapping.StoryMapper): Story {
        // Tags are stored as one semicolon-joined string. Blank pieces from doubled or trailing
        // separators are dropped, so "a;;b;" gives [a, b].
        val tags = e.tags?.split(';')?.filter { it.isNotBlank() } ?: emptyList()
        // Paid content is detected only by this one tag, matched without regard to case.
        val isPaidContent = tags.any { it.equals("@subscriberexclusive", ignoreCase = true) }
        val isPressRelease = tags.contains("")

        // A null column gives an empty body. Because the catch wraps both the decode and the
        // mapping, any failure empties the whole body, not just the element that caused it.
        val contentBlocks = e.contentJson?.let { jsonStr ->
            try {
                // mapNotNull only ever drops images without a url. Every other element
                // yields a block, and unrecognised kinds become UnknownBlock.
                json.decodeFromString(ListSerializer(ContentElementDto.serializer()), jsonStr).mapNotNull { dto ->
                    when (dto) {
                        is ContentElementDto.Text -> ContentBlock.TextBlock(dto.content)
                        is ContentElementDto.Image -> {
                            val imageUrl = dto.url
                            if (imageUrl == null) {
                                null // Images without a url are dropped
                            } else {
                                // When there is no caption, the subtitle is used in its place.
                                val cap = dto.caption ?: dto.subtitle
                                // The ratio is height over width, so height 600 and width 800 give
                                // 0.75. A missing dimension or a zero width gives 0f instead of
                                // dividing by zero.
                                val ratio = if (dto.height != null && dto.width != null && dto.width != 0) {
                                    dto.height!!.toFloat() / dto.width!!.toFloat()
                                } else 0f
                                // Only the first affiliation's name is kept as the credit.
                                ContentBlock.ImageBlock(imageUrl, cap, dto.credits?.affiliation?.firstOrNull()?.name, ratio)
                            }
                        }
                        is ContentElementDto.Header -> ContentBlock.HeaderBlock(dto.level ?: 1, dto.content)
                        is ContentElementDto.Gallery -> {
                            // The gallery title is read from the "basic" headline key and is empty
                            // when that key is missing.
                            ContentBlock.GalleryBlock(
                                title = dto.headlines?.get("basic") ?: "",
                                newsImages = dto.images?.map {
                                    ContentBlock.NewsImageContent(it.imageURL, it.caption, it.width, it.subtitle, it.height)
                                } ?: emptyList(),
                                canonicalUrl = dto.canonicalUrl
                            )
                        }

                        is ContentElementDto.OembedResponseDto -> {
                          ContentBlock.Embed(
                              type = try {
                                  // A null oembed type makes !! throw, and a type string that
                                  // matches no EmbedType constant makes valueOf throw. Both cases
                                  // fall through to UNKNOWN. The string must equal a constant name
                                  // exactly, including case.
                                  EmbedType.valueOf(dto.rawOembed?.type!!)
                              } catch (ex: Exception) {
                                  EmbedType.UNKNOWN
                              },
                              metaUrl = dto.rawOembed?.url,
                              previewHtml = dto.rawOembed?.html
                          )
                        }

                        is ContentElementDto.RawHtmlDto -> {
                           // Raw HTML becomes a text embed that carries the markup in rawHtml and
                           // has no url or preview.
                           ContentBlock.Embed(
                               type = EmbedType.TEXT_EMBED,
                               metaUrl = null,
                               previewHtml = null,
                               rawHtml = dto.content
                           )
                        }

                        is ContentElementDto.ListElementDto -> {
                            // Any list type other than ORDERED, including null, becomes an
                            // unordered list. Each item is mapped recursively.
                            ContentBlock.ListBlock(
                                listType = if (dto.listType == ListTypeDto.ORDERED)
                                    ContentBlock.ListType.ORDERED else ContentBlock.ListType.UNORDERED,
                                items = dto.items?.map { listItem ->
                                    toListElementBlock(listItem)
                                }?: emptyList()
                            )
                        }

                        is ContentElementDto.Quote -> {
                            // Only the first inner element is used, and only when it is text;
                            // otherwise the quote text is empty. A missing citation gives an empty
                            // caption.
                            ContentBlock.QuoteBlock(
                                text = (dto.contentElements?.firstOrNull() as? ContentElementDto.Text)?.content ?: "",
                                caption = dto.citation?.content ?: ""
                            )
                        }
                        is ContentElementDto.TableDto -> {
                            // Bold tags are stripped from header and cell text
                            val headers = dto.header?.map { it.content.replace("<b>", "").replace("</b>", "") } ?: emptyList()

                            // Each row keeps only its text cells, strips bold tags, then drops
                            // cells that end up empty. A row can therefore have fewer cells than
                            // there are headers.
                            val rows = dto.rows.map { row ->
                                row.filter { it.elementKind == ContentElementTypeDto.TEXT }
                                    .map { it.content.replace("<b>", "").replace("</b>", "") }
                                    .filter { it.isNotEmpty() }
                            }
                            ContentBlock.TableBlock(headers, rows)
                        }
                        else -> ContentBlock.UnknownBlock
                    }
                }
            } catch (ex: Exception) { emptyList() }
        } ?: emptyList()

        // A null remoteId becomes an empty id, and bylines fall back to authorNames when no byline
        // column is stored.
        return Story(
            id = e.remoteId.orEmpty(),
            title = e.title,
            label = e.label,
            subtitle = e.subtitle,
            url = e.url,
            imageUrl = e.imageUrl,
            date = e.date,
            firstPublishDate = e.firstPublishDate,
            lastUpdatedDate = e.lastUpdatedDate,
            authorNames = e.authorNames,
            bylines = e.authorBylines ?: e.authorNames,
            creditsIds = e.creditsIds,
            tags = tags,
            isCustomAlert = e.isCustomAlert,
            isPressRelease = isPressRelease,
            isBookmarked = e.isBookmarked,
            content = contentBlocks,
            taxonomy = parseTaxonomy(e, json),
            interests = e.interestsJson?.let {
                // Unreadable interests JSON gives an empty list instead of failing the whole
                // story.
                try { json.decodeFromString(ListSerializer(Interest.serializer()), it) } catch (ex: Exception) { emptyList() }
            } ?: emptyList(),
            viewDate = e.viewDate,
            isPaidContent = isPaidContent,
            productCategories = e.productCategoriesJson?.let {
                // Product categories stay null when the column is absent or cannot be decoded.
                try { json.decodeFromString(ProductCategories.serializer(), it) } catch (ex: Exception) { null }
            }
        )
    }

    /**
     * Converts a module and its linked stories into a [TopStoryModule].
     */
    fun toStoryItem(moduleWithStories: ModuleWithStories,json: Json,mapper: app.mapping.StoryMapper
    ): TopStoryModule {
        // 1. Pull LEAD using the explicit role column
         val rawLead = moduleWithStories.items.find { it.link.role == Role.LEAD }
        // Only the first row with role LEAD is used. If that row has no story, the lead is null.
        val lead =  rawLead?.story?.let { e ->
            toStory(e,json,mapper)
        }

        // 2. SECONDARY items, sorted by position
        val secondary = moduleWithStories.items
            .filter { it.link.role == Role.SECONDARY }
            .sortedWith { a, b -> AppUtils.compareNullable(a.link.position, b.link.position) }.mapNotNull {
                // How null positions sort depends on AppUtils.compareNullable. Rows with no story
                // are dropped after sorting.
                it.story?.let { e -> toStory(e,json,mapper) }
            }

        // 3. AUTO items, sorted by position
        val auto = moduleWithStories.items
            .filter { it.link.role == Role.AUTO }
            .sortedWith { a, b -> AppUtils.compareNullable(a.link.position, b.link.position) }.mapNotNull {
                // AUTO rows follow the same sort-and-drop rule. Rows whose role is not LEAD,
                // SECONDARY, AUTO or LATEST appear in no output list.
                it.story?.let { e -> toStory(e,json,mapper) }
            }

        // LATEST rows follow the same pattern as the two lists above.
        val latest = moduleWithStories.items
            .filter { it.link.role == Role.LATEST }
            .sortedWith { a, b -> AppUtils.compareNullable(a.link.position, b.link.position) }.mapNotNull {
                it.story?.let { e -> toStory(e,json,mapper) }
            }

        val page = moduleWithStories.module
        val parsedType = try {
            // The module type is upper-cased and its hyphens become underscores before the enum
            // lookup, so "top-stories" is looked up as TOP_STORIES. A null type or a name with no
            // matching constant gives UNKNOWN.
            page.moduleType?.uppercase()?.replace("-", "_")?.let { StoryItemType.valueOf(it) } ?: StoryItemType.UNKNOWN
        } catch (e: Exception) {
            StoryItemType.UNKNOWN
        }
        // The lead is copied with secondaryItems cleared and its headline and url replaced by the
        // module's call-to-action fields. The story's own url is therefore replaced even when
        // ctaUrl is null.
        return TopStoryModule(
            title = page.label,
            leadItem = lead?.copy(
                secondaryItems = null,
                headline = page.ctaHeadline,
                url = page.ctaUrl
            ),
            secondaryItems = secondary.toMutableList(),
            autoFillItems = auto.toMutableList(),
            latestItems = latest.toMutableList(),
            type = parsedType,
            treatment = page.treatment
        )
    }
    /**
     * Builds one list item and, by calling itself for each child, its whole subtree. nestedItems
     * stays null rather than empty when an item has no child list, and nesting depth is limited
     * only by the input.
     */
    fun toListElementBlock(dto: AValidListElementDto): ContentBlock.ListItemBlock {
        return ContentBlock.ListItemBlock(
            text = dto.content,
            nestedItems = dto.items?.map { nested ->
                toListElementBlock(nested) // recursion!
            }
        )
    }
}
