/*
 * Converts story and taxonomy data between three shapes: network responses (the Remote types),
 * cache database entities (the Entity types) and domain models. Taxonomy moves four ways: remote
 * to domain, remote to entity, entity to domain and domain to entity. Each top-level converter
 * hands every list element or child to a per-node converter. Those converters go down through
 * section additional properties into FluffyOriginal and its site, admin, navigation, parent,
 * ancestors and order parts. Story wrappers and items go from remote to entity or domain, from
 * domain to entity and from entity to domain. Remote items fall back field by field to their
 * leadItem, and the affiliate string is passed down the whole tree to make relative resize URLs
 * absolute.
 */
package com.bravevan.data.restructure.mappers.dto

import android.os.Parcelable
import com.bravevan.cache.database.entities.taxonomy.AdminEntity
import com.bravevan.cache.database.entities.taxonomy.AncestorsEntity
import com.bravevan.cache.database.entities.taxonomy.AuxiliariesEntity
import com.bravevan.cache.database.entities.taxonomy.CategoryEntity
import com.bravevan.cache.database.entities.taxonomy.ContentTopicEntity
import com.bravevan.cache.database.entities.taxonomy.EntityEntity
import com.bravevan.cache.database.entities.taxonomy.FluffyOriginalEntity
import com.bravevan.cache.database.entities.taxonomy.InterestEntity
import com.bravevan.cache.database.entities.taxonomy.KeywordsEntity
import com.bravevan.cache.database.entities.taxonomy.NamedEntity
import com.bravevan.cache.database.entities.taxonomy.NavigationEntity
import com.bravevan.cache.database.entities.taxonomy.OrderEntity
import com.bravevan.cache.database.entities.taxonomy.OriginalParentEntity
import com.bravevan.cache.database.entities.taxonomy.PrimarySectionAdditionalPropertiesEntity
import com.bravevan.cache.database.entities.taxonomy.PrimarySectionEntity
import com.bravevan.cache.database.entities.taxonomy.PrimarySectionParentEntity
import com.bravevan.cache.database.entities.taxonomy.SectionsEntity
import com.bravevan.cache.database.entities.taxonomy.SiteClassEntity
import com.bravevan.cache.database.entities.taxonomy.TagsEntity
import com.bravevan.cache.database.entities.taxonomy.TaxonomyEntity
import com.bravevan.cache.database.entities.taxonomy.TopicsEntity
import com.bravevan.cache.database.entities.topstories.AutoEntity
import com.bravevan.cache.database.entities.topstories.CuratedEntity
import com.bravevan.cache.database.entities.topstories.StoriesWrapperEntity
import com.bravevan.cache.database.entities.topstories.StoryItemEntity
import com.bravevan.domain.model.AutoWrapper
import com.bravevan.domain.model.CuratedWrapper
import com.bravevan.domain.model.StoriesWrapper
import com.bravevan.domain.model.ui.interest.Interest
import com.bravevan.domain.model.ui.interest.InterestType
import com.bravevan.domain.model.ui.stories.Admin
import com.bravevan.domain.model.ui.stories.Ancestors
import com.bravevan.domain.model.ui.stories.Auxiliaries
import com.bravevan.domain.model.ui.stories.Category
import com.bravevan.domain.model.ui.stories.ContentTopic
import com.bravevan.domain.model.ui.stories.Entity
import com.bravevan.domain.model.ui.stories.FluffyOriginal
import com.bravevan.domain.model.ui.stories.Keywords
import com.bravevan.domain.model.ui.stories.NamedEntities
import com.bravevan.domain.model.ui.stories.Navigation
import com.bravevan.domain.model.ui.stories.Order
import com.bravevan.domain.model.ui.stories.OriginalParent
import com.bravevan.domain.model.ui.stories.PrimarySection
import com.bravevan.domain.model.ui.stories.PrimarySectionAdditionalProperties
import com.bravevan.domain.model.ui.stories.PrimarySectionParent
import com.bravevan.domain.model.ui.stories.Sections
import com.bravevan.domain.model.ui.stories.SiteClass
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.model.ui.stories.StoryItemType
import com.bravevan.domain.model.ui.stories.Tags
import com.bravevan.domain.model.ui.stories.Taxonomy
import com.bravevan.domain.model.ui.stories.Topics
import com.bravevan.model.StoryAdditionalProperties
import com.bravevan.model.StoryDescription
import com.bravevan.model.StoryEmbed
import com.bravevan.model.StoryHeadline
import com.bravevan.model.StoryItemBy
import com.bravevan.model.StoryItemCredits
import com.bravevan.networkcore.remote.response.stories.RemoteStoriesWrapper
import com.bravevan.networkcore.remote.response.stories.RemoteStoryAdditionalProperties
import com.bravevan.networkcore.remote.response.stories.RemoteStoryDescription
import com.bravevan.networkcore.remote.response.stories.RemoteStoryHeadline
import com.bravevan.networkcore.remote.response.stories.RemoteStoryItem
import com.bravevan.networkcore.remote.response.stories.RemoteStoryItemBy
import com.bravevan.networkcore.remote.response.stories.RemoteStoryItemCredits
import com.bravevan.networkcore.remote.response.stories.RemoteStoryItemType
import com.bravevan.networkcore.remote.response.taxanomy.RemoteAdmin
import com.bravevan.networkcore.remote.response.taxanomy.RemoteAncestors
import com.bravevan.networkcore.remote.response.taxanomy.RemoteAuxiliaries
import com.bravevan.networkcore.remote.response.taxanomy.RemoteCategory
import com.bravevan.networkcore.remote.response.taxanomy.RemoteContentTopic
import com.bravevan.networkcore.remote.response.taxanomy.RemoteEntity
import com.bravevan.networkcore.remote.response.taxanomy.RemoteFluffyOriginal
import com.bravevan.networkcore.remote.response.taxanomy.RemoteKeywords
import com.bravevan.networkcore.remote.response.taxanomy.RemoteNamedEntities
import com.bravevan.networkcore.remote.response.taxanomy.RemoteNavigation
import com.bravevan.networkcore.remote.response.taxanomy.RemoteOrder
import com.bravevan.networkcore.remote.response.taxanomy.RemoteOriginalParent
import com.bravevan.networkcore.remote.response.taxanomy.RemotePrimarySection
import com.bravevan.networkcore.remote.response.taxanomy.RemotePrimarySectionAdditionalProperties
import com.bravevan.networkcore.remote.response.taxanomy.RemotePrimarySectionParent
import com.bravevan.networkcore.remote.response.taxanomy.RemoteSections
import com.bravevan.networkcore.remote.response.taxanomy.RemoteSiteClass
import com.bravevan.networkcore.remote.response.taxanomy.RemoteTag
import com.bravevan.networkcore.remote.response.taxanomy.RemoteTaxonomy
import com.bravevan.networkcore.remote.response.taxanomy.RemoteTopic

import kotlinx.serialization.json.JsonPrimitive
import kotlin.math.abs

/**
 * Builds the domain Taxonomy from a response. A null remote list stays null, and an empty one
 * becomes an empty ArrayList. Only tags, topics, keywords, sections, named entities, primary
 * section, categories and entities are carried over; the remote auxiliaries and content topics are
 * not read here.
 */
fun RemoteTaxonomy.toTaxonomy(): Taxonomy = com.bravevan.domain.model.ui.stories.Taxonomy(
    tags = this.tags?.mapTo(ArrayList()) { it.toTag() },
    topics = this.topics?.mapTo(ArrayList()) { it.toTopics() },
    keywords = this.keyword?.mapTo(ArrayList()) { it.toKeywords() },
    sections = this.sections?.mapTo(ArrayList()) { it.toSections() },
    namedEntities = this.namedEntities?.mapTo(ArrayList()) { it.toNamedEntities() },
    primarySection = this.primarySection?.toPrimarySection(),
    categories = this.categories?.mapTo(ArrayList()) { it.toCategory() },
    entities = this.entities?.mapTo(ArrayList()) { it.toEntity() }
)

/**
 * Builds the cache entity straight from the response with plain map, so the lists are read-only
 * List values rather than ArrayLists. Unlike the domain path, auxiliaries and content topics are
 * kept, each through its Remote-to-Entity converter.
 */
fun RemoteTaxonomy.toTaxonomyEntity(): TaxonomyEntity = com.bravevan.cache.database.entities.taxonomy.TaxonomyEntity(
    tagsEntity = this.tags?.map { it.toTagsEntity() },
    topicsEntity = this.topics?.map { it.toTopicsEntity() },
    auxiliariesEntity = this.auxiliaries?.map { it.toAuxiliariesEntity() },
    keywordsEntity = this.keyword?.map { it.toKeywordsEntity() },
    sectionsEntity = this.sections?.map { it.toSectionsEntity() },
    namedEntity = this.namedEntities?.map { it.toNamedEntity() },
    primarySectionEntity = this.primarySection?.toPrimarySectionEntity(),
    categoryEntity = this.categories?.map { it.toCategoryEntity() },
    contentTopicEntity = this.contentTopics?.map { it.toContentTopicEntity() },
    entityEntity = this.entities?.map { it.toEntityEntity() },
)

/**
 * Reads a cached taxonomy back into the domain model using the Entity-to-domain overloads. The
 * auxiliaries and content topic entities are not read, so a domain Taxonomy built here never
 * carries them.
 */
fun TaxonomyEntity.toTaxonomy(): Taxonomy = com.bravevan.domain.model.ui.stories.Taxonomy(
    tags = this.tagsEntity?.mapTo(ArrayList()) { it.toTag() },
    topics = this.topicsEntity?.mapTo(ArrayList()) { it.toTopics() },
    keywords = this.keywordsEntity?.mapTo(ArrayList()) { it.toKeywords() },
    sections = this.sectionsEntity?.mapTo(ArrayList()) { it.toSection() },
    namedEntities = this.namedEntity?.mapTo(ArrayList()) { it.toNamedEntities() },
    primarySection = this.primarySectionEntity?.toPrimarySection(),
    categories = this.categoryEntity?.mapTo(ArrayList()) { it.toCategory() },
    entities = this.entityEntity?.mapTo(ArrayList()) { it.toEntity() }
)

/**
 * Writes a domain Taxonomy to the cache. Auxiliaries and content topics are always stored as null,
 * so a cache→domain→cache round trip loses any that the first entity held. Category.toCategory and
 * NamedEntities.toNamedEntities resolve by receiver type to the domain-to-entity overloads and
 * return CategoryEntity and NamedEntity.
 */
fun Taxonomy.toTaxonomyEntity(): TaxonomyEntity = com.bravevan.cache.database.entities.taxonomy.TaxonomyEntity(
    tagsEntity = this.tags?.map { it.toTagEntity() },
    topicsEntity = this.topics?.map { it.toTopicsEntity() },
    auxiliariesEntity = null,
    keywordsEntity = this.keywords?.map { it.toKeywordsEntity() },
    sectionsEntity = this.sections?.map { it.toSectionsEntity() },
    namedEntity = this.namedEntities?.map { it.toNamedEntities() },
    primarySectionEntity = this.primarySection?.toPrimarySectionEntity(),
    categoryEntity = this.categories?.map { it.toCategory() },
    contentTopicEntity = null,
    entityEntity = this.entities?.map { it.toEntityEntity() },
)

/**
 * Copies the three tag fields one to one into the cache entity.
 */
fun com.bravevan.domain.model.ui.stories.Tags.toTagEntity(): TagsEntity = com.bravevan.cache.database.entities.taxonomy.TagsEntity(
    description = this.description,
    slug = this.slug,
    text = this.text,
)

/**
 * Copies id, uid and name one to one.
 */
fun com.bravevan.domain.model.ui.stories.Auxiliaries.toAuxiliariesEntity(): AuxiliariesEntity = com.bravevan.cache.database.entities.taxonomy.AuxiliariesEntity(
    id = this.id,
    uid = this.uid,
    name = this.name,
)

/**
 * Drops the "topic" prefix: topicId, topicUid, topicName and topicScore become id, uid, name and
 * score on the entity.
 */
fun com.bravevan.domain.model.ui.stories.Topics.toTopicsEntity(): TopicsEntity = com.bravevan.cache.database.entities.taxonomy.TopicsEntity(
    id = this.topicId,
    uid = this.topicUid,
    name = this.topicName,
    score = this.topicScore,
)

/**
 * Copies the flat section fields as they are. The two nested parts are converted only when
 * present: the parent through the domain-to-entity parent converter, and the additional properties
 * through toAdditionalProperties. For this receiver, toAdditionalProperties returns the entity
 * type.
 */
fun com.bravevan.domain.model.ui.stories.Sections.toSectionsEntity(): SectionsEntity = com.bravevan.cache.database.entities.taxonomy.SectionsEntity(
    id = this.id,
    website = this.website,
    type = this.type,
    version = this.version,
    name = this.name,
    sectionDescription = this.sectionDescription,
    path = this.path,
    parentID = this.parentID,
    parentRemote = this.parentRemote?.toPrimarySectionParentEntity(),
    additionalPropertiesRemote = this.additionalPropertiesRemote?.toAdditionalProperties(),
    websiteSectionID = this.websiteSectionID,
)
/**
 * Passes id, name, type and score by position, so this call only stays correct while NamedEntity's
 * constructor keeps that parameter order.
 */
fun com.bravevan.domain.model.ui.stories.NamedEntities.toNamedEntities(): NamedEntity = com.bravevan.cache.database.entities.taxonomy.NamedEntity(
    this.id,
    this.name,
    this.type,
    this.score,
)

/**
 * The primary section has a name only, so that is all that gets copied.
 */
fun com.bravevan.domain.model.ui.stories.PrimarySection.toPrimarySectionEntity(): PrimarySectionEntity = com.bravevan.cache.database.entities.taxonomy.PrimarySectionEntity(
    name =  this.name
)

/**
 * Despite its name, this turns a domain Category into the cache CategoryEntity. Overload
 * resolution on the receiver keeps it apart from the two converters below that return Category.
 */
fun com.bravevan.domain.model.ui.stories.Category.toCategory(): CategoryEntity = com.bravevan.cache.database.entities.taxonomy.CategoryEntity(
    id = this.id,
    name = this.name,
    classifier = this.classifier,
    score = this.score,
)

/**
 * Despite its name, this returns the cache ContentTopicEntity for a domain ContentTopic.
 */
fun com.bravevan.domain.model.ui.stories.ContentTopic.toContentTopic(): ContentTopicEntity = com.bravevan.cache.database.entities.taxonomy.ContentTopicEntity(
    id = this.id,
    label = this.label,
    score = this.score,
)

/**
 * Copies all five fields, customId included, into the cache entity.
 */
fun com.bravevan.domain.model.ui.stories.Entity.toEntityEntity(): EntityEntity = com.bravevan.cache.database.entities.taxonomy.EntityEntity(
    id = this.id,
    customId = this.customId,
    label = this.label,
    type = this.type,
    score = this.score,
)

/**
 * Copies keyword, frequency, tag and score as they are.
 */
fun com.bravevan.domain.model.ui.stories.Keywords.toKeywordsEntity(): KeywordsEntity = com.bravevan.cache.database.entities.taxonomy.KeywordsEntity(
    keyword = this.keyword,
    frequency = this.frequency,
    tag = this.tag,
    score = this.score,
)

/**
 * Copies a remote tag straight into the domain Tags model.
 */
fun RemoteTag.toTag(): Tags = com.bravevan.domain.model.ui.stories.Tags(
    description = this.description,
    slug = this.slug,
    text = this.text,
)

/**
 * Reverse of the domain-to-entity tag converter: the same three fields.
 */
fun TagsEntity.toTag(): Tags = com.bravevan.domain.model.ui.stories.Tags(
    description = this.description,
    slug = this.slug,
    text = this.text,
)

/**
 * Copies a remote auxiliary into the domain model. None of the taxonomy converters shown here call
 * it.
 */
fun RemoteAuxiliaries.toAuxiliaries(): Auxiliaries = com.bravevan.domain.model.ui.stories.Auxiliaries(
    id = this.id,
    uid = this.uid,
    name = this.name,
)

/**
 * Adds the "topic" prefix that the domain Topics fields use: id becomes topicId, and so on.
 */
fun RemoteTopic.toTopics(): Topics = com.bravevan.domain.model.ui.stories.Topics(
    topicId = this.id,
    topicUid = this.uid,
    topicName = this.name,
    topicScore = this.score,
)

/**
 * Copies keyword, frequency, tag and score unchanged.
 */
fun RemoteKeywords.toKeywords(): Keywords = com.bravevan.domain.model.ui.stories.Keywords(
    keyword = this.keyword,
    frequency = this.frequency,
    tag = this.tag,
    score = this.score,
)

/**
 * Maps the remote names onto the domain ones: sectionId to id, sectionType to type, sectionName to
 * name, parentId to parentID and websiteSectionId to websiteSectionID. The nested parent and
 * additional properties are converted only when present.
 */
fun RemoteSections.toSections(): Sections = com.bravevan.domain.model.ui.stories.Sections(
    id = this.sectionId,
    website = this.website,
    type = this.sectionType,
    version = this.version,
    name = this.sectionName,
    sectionDescription = this.sectionDescription,
    path = this.path,
    parentID = this.parentId,
    parentRemote = this.parentRemote?.toPrimarySectionParent(),
    additionalPropertiesRemote = this.additionalPropertiesRemote?.toPrimarySectionAdditionalProperties(),
    websiteSectionID = this.websiteSectionId,
)

/**
 * Carries the single parentDefault value into the cache entity.
 */
fun com.bravevan.domain.model.ui.stories.PrimarySectionParent.toPrimarySectionParentEntity(): PrimarySectionParentEntity = PrimarySectionParentEntity(
    parentDefault = this.parentDefault,
)

/**
 * Domain-to-entity overload of toAdditionalProperties. The original node is converted only when
 * present, and a missing one stays null.
 */
fun com.bravevan.domain.model.ui.stories.PrimarySectionAdditionalProperties.toAdditionalProperties(): PrimarySectionAdditionalPropertiesEntity = PrimarySectionAdditionalPropertiesEntity(
    originalRemote = this.originalRemote?.toFluffyOriginalEntity(),
)

/**
 * Entity-to-domain topic: the entity's plain id, uid, name and score gain the "topic" prefix.
 */
fun TopicsEntity.toTopics() = Topics(
    topicId = this.id,
    topicUid = this.uid,
    topicName = this.name,
    topicScore = this.score,
)

/**
 * Rebuilds the domain Auxiliaries from the cache. The taxonomy readers above do not use it.
 */
fun AuxiliariesEntity.toAuxiliaries() =  Auxiliaries(
    id = this.id,
    uid = this.uid,
    name = this.name,
)

/**
 * Copies the four keyword fields back unchanged.
 */
fun KeywordsEntity.toKeywords() = Keywords(
    keyword = this.keyword,
    frequency = this.frequency,
    tag = this.tag,
    score = this.score,
)

/**
 * Reverse of the domain-to-entity section converter, field for field. This toAdditionalProperties
 * call resolves to the entity-to-domain overload because parentRemote and
 * additionalPropertiesRemote are entity types here.
 */
fun SectionsEntity.toSection() = Sections(
    id = this.id,
    website = this.website,
    type = this.type,
    version = this.version,
    name = this.name,
    sectionDescription = this.sectionDescription,
    path = this.path,
    parentID = this.parentID,
    parentRemote = this.parentRemote?.toPrimarySectionParent(),
    additionalPropertiesRemote = this.additionalPropertiesRemote?.toAdditionalProperties(),
    websiteSectionID = this.websiteSectionID,
)

/**
 * Carries parentDefault back into the domain parent.
 */
fun PrimarySectionParentEntity.toPrimarySectionParent() = PrimarySectionParent(
    parentDefault = this.parentDefault,
)

/**
 * Entity-to-domain overload of toAdditionalProperties. It has the same name as the
 * domain-to-entity one, and the receiver type decides which runs.
 */
fun PrimarySectionAdditionalPropertiesEntity.toAdditionalProperties() = PrimarySectionAdditionalProperties(
    originalRemote = this.originalRemote?.toFluffyOriginal(),
)

/**
 * Converts a domain FluffyOriginal for the cache. Each nested part (site, admin, navigation,
 * parent, ancestors, order) is converted only when present, and the scalar fields are copied as
 * they are.
 */
fun FluffyOriginal.toFluffyOriginalEntity(): FluffyOriginalEntity = com.bravevan.cache.database.entities.taxonomy.FluffyOriginalEntity(
    id = this.id,
    remoteSite = this.remoteSite?.toSiteClassEntity(),
    remoteAdmin = this.remoteAdmin?.toAdminEntity(),
    remoteNavigation = this.remoteNavigation?.toNavigationEntity(),
    name = this.name,
    website = this.website,
    parentRemote = this.parentRemote?.toOriginalParentEntity(),
    remoteAncestors = this.remoteAncestors?.toAncestorsEntity(),
    inactive = this.inactive,
    remoteOrder = this.remoteOrder?.toOrderEntity(),
    nodeType = this.nodeType,
)


/**
 * Copies the five site fields unchanged.
 */
fun SiteClass.toSiteClassEntity(): SiteClassEntity = com.bravevan.cache.database.entities.taxonomy.SiteClassEntity(
    siteDescription = this.siteDescription,
    siteKeywords = this.siteKeywords,
    siteTitle = this.siteTitle,
    headline = this.headline,
    siteSection = this.siteSection,
)

/**
 * Passes aliasIds through as the same reference. The entity-to-domain direction wraps it in a new
 * ArrayList instead.
 */
fun Admin.toAdminEntity(): AdminEntity = com.bravevan.cache.database.entities.taxonomy.AdminEntity(
    defaultContent = this.defaultContent,
    aliasIds = this.aliasIds,
    trackingNode = this.trackingNode,
    commercialNode = this.commercialNode,
    urlPath = this.urlPath,
)

/**
 * isThisLinkOrSection is stored under the entity name linkOrSection.
 */
fun Navigation.toNavigationEntity(): NavigationEntity = NavigationEntity(
    navTitle = this.navTitle,
    navDisplay = this.navDisplay,
    linkOrSection = this.isThisLinkOrSection,
)

/**
 * The domain field default is stored as defaultValue.
 */
fun OriginalParent.toOriginalParentEntity(): OriginalParentEntity = com.bravevan.cache.database.entities.taxonomy.OriginalParentEntity(
    defaultValue = this.default,
    ellipsis = this.ellipsis,
)

/**
 * The domain field default is stored as defaultContent on the ancestors entity.
 */
fun Ancestors.toAncestorsEntity(): AncestorsEntity = com.bravevan.cache.database.entities.taxonomy.AncestorsEntity(
    defaultContent = this.default,
    ellipsis = this.ellipsis,
)

/**
 * The domain field default is stored as defaultValue on the order entity.
 */
fun Order.toOrderEntity(): OrderEntity = com.bravevan.cache.database.entities.taxonomy.OrderEntity(
    defaultValue = this.default,
    ellipsis = this.ellipsis,
)

/**
 * Copies a remote entity into the domain model, all five fields.
 */
fun RemoteEntity.toEntity(): Entity = com.bravevan.domain.model.ui.stories.Entity(
    id = this.id,
    customId = this.customId,
    label = this.label,
    type = this.type,
    score = this.score,
)

/**
 * Rebuilds the domain Entity from its cache row.
 */
fun EntityEntity.toEntity(): Entity = com.bravevan.domain.model.ui.stories.Entity(
    id = this.id,
    customId = this.customId,
    label = this.label,
    type = this.type,
    score = this.score,
)

/**
 * Copies a remote category into the domain model.
 */
fun RemoteCategory.toCategory(): Category = com.bravevan.domain.model.ui.stories.Category(
    id = this.id,
    name = this.name,
    classifier = this.classifier,
    score = this.score,
)

/**
 * Rebuilds the domain Category from the cache.
 */
fun CategoryEntity.toCategory(): Category = com.bravevan.domain.model.ui.stories.Category(
    id = this.id,
    name = this.name,
    classifier = this.classifier,
    score = this.score,
)

/**
 * Copies a remote content topic into the domain model. Neither taxonomy converter to the domain
 * calls it.
 */
fun RemoteContentTopic.toContentTopic(): ContentTopic = com.bravevan.domain.model.ui.stories.ContentTopic(
    id = this.id,
    label = this.label,
    score = this.score,
)

/**
 * Rebuilds the domain ContentTopic from the cache. The entity-to-domain taxonomy reader does not
 * call it.
 */
fun ContentTopicEntity.toContentTopic(): ContentTopic = com.bravevan.domain.model.ui.stories.ContentTopic(
    id = this.id,
    label = this.label,
    score = this.score,
)

/**
 * Only the name is carried into the domain primary section.
 */
fun RemotePrimarySection.toPrimarySection(): PrimarySection = com.bravevan.domain.model.ui.stories.PrimarySection(
    name = this.name
)

/**
 * Only the name is carried back from the cache.
 */
fun PrimarySectionEntity.toPrimarySection(): PrimarySection = com.bravevan.domain.model.ui.stories.PrimarySection(
    name = this.name
)

/**
 * The remote defaultValue becomes the domain parentDefault.
 */
fun RemotePrimarySectionParent.toPrimarySectionParent(): PrimarySectionParent = com.bravevan.domain.model.ui.stories.PrimarySectionParent(
    parentDefault = this.defaultValue,
)

/**
 * The remote field original becomes originalRemote, and it is converted only when present.
 */
fun RemotePrimarySectionAdditionalProperties.toPrimarySectionAdditionalProperties(): PrimarySectionAdditionalProperties = com.bravevan.domain.model.ui.stories.PrimarySectionAdditionalProperties(
    originalRemote = this.original?.toFluffyOriginal(),
)

/**
 * Converts the remote FluffyOriginal into the domain model. Nested parts are converted only when
 * present, so a missing child stays null rather than becoming an empty object.
 */
fun RemoteFluffyOriginal.toFluffyOriginal(): FluffyOriginal = com.bravevan.domain.model.ui.stories.FluffyOriginal(
    id = this.id,
    remoteSite = this.remoteSite?.toSiteClass(),
    remoteAdmin = this.remoteAdmin?.toAdmin(),
    remoteNavigation = this.remoteNavigation?.toNavigation(),
    name = this.name,
    website = this.website,
    parentRemote = this.parentRemote?.toOriginalParent(),
    remoteAncestors = this.remoteAncestors?.toAncestors(),
    inactive = this.inactive,
    remoteOrder = this.remoteOrder?.toOrder(),
    nodeType = this.nodeType,
)

/**
 * Copies the five site fields into the domain model.
 */
fun RemoteSiteClass.toSiteClass(): SiteClass = com.bravevan.domain.model.ui.stories.SiteClass(
    siteDescription = this.siteDescription,
    siteKeywords = this.siteKeywords,
    siteTitle = this.siteTitle,
    headline = this.headline,
    siteSection = this.siteSection,
)

/**
 * Copies aliasIds into a new ArrayList, so the domain list does not share the response's list. A
 * null list stays null.
 */
fun RemoteAdmin.toAdmin(): Admin = com.bravevan.domain.model.ui.stories.Admin(
    defaultContent = this.defaultContent,
    aliasIds = this.aliasIds?.let { ArrayList(it) },
    trackingNode = this.trackingNode,
    commercialNode = this.commercialNode,
    urlPath = this.urlPath,
)

/**
 * The remote isLink becomes the domain isThisLinkOrSection.
 */
fun RemoteNavigation.toNavigation(): Navigation = com.bravevan.domain.model.ui.stories.Navigation(
    navTitle = this.navTitle,
    navDisplay = this.navDisplay,
    isThisLinkOrSection = this.isLink,
)

/**
 * defaultText and ellipsisText map to default and ellipsis.
 */
fun RemoteOriginalParent.toOriginalParent(): OriginalParent = com.bravevan.domain.model.ui.stories.OriginalParent(
    default = this.defaultText,
    ellipsis = this.ellipsisText,
)

/**
 * Drops null elements from both lists while copying, so for example [a, null, b] becomes [a, b]. A
 * null list itself stays null.
 */
fun RemoteAncestors.toAncestors(): Ancestors = com.bravevan.domain.model.ui.stories.Ancestors(
    default = this.defaultAncestors?.filterNotNullTo(ArrayList()),
    ellipsis = this.ellipsis?.filterNotNullTo(ArrayList()),
)

/**
 * defaultValue and ellipsisValue map to default and ellipsis.
 */
fun RemoteOrder.toOrder(): Order = com.bravevan.domain.model.ui.stories.Order(
    default = this.defaultValue,
    ellipsis = this.ellipsisValue,
)

/**
 * Rebuilds the domain SiteClass from the cache, field for field.
 */
fun SiteClassEntity.toSiteClass(): SiteClass = com.bravevan.domain.model.ui.stories.SiteClass(
    siteDescription = this.siteDescription,
    siteKeywords = this.siteKeywords,
    siteTitle = this.siteTitle,
    headline = this.headline,
    siteSection = this.siteSection,
)

/**
 * Copies cached aliasIds into a new ArrayList. A null list stays null.
 */
fun AdminEntity.toAdmin(): Admin = com.bravevan.domain.model.ui.stories.Admin(
    defaultContent = this.defaultContent,
    aliasIds = this.aliasIds?.let { ArrayList(it) },
    trackingNode = this.trackingNode,
    commercialNode = this.commercialNode,
    urlPath = this.urlPath,
)

/**
 * The entity linkOrSection becomes isThisLinkOrSection again.
 */
fun NavigationEntity.toNavigation(): Navigation = Navigation(
    navTitle = this.navTitle,
    navDisplay = this.navDisplay,
    isThisLinkOrSection = this.linkOrSection,
)

/**
 * defaultValue goes back to the domain default.
 */
fun OriginalParentEntity.toOriginalParent(): OriginalParent = com.bravevan.domain.model.ui.stories.OriginalParent(
    default = this.defaultValue,
    ellipsis = this.ellipsis,
)

/**
 * As with the remote ancestors, null elements are filtered out when reading from the cache.
 */
fun AncestorsEntity.toAncestors(): Ancestors = com.bravevan.domain.model.ui.stories.Ancestors(
    default = this.defaultContent?.filterNotNullTo(ArrayList()),
    ellipsis = this.ellipsis?.filterNotNullTo(ArrayList()),
)

/**
 * defaultValue goes back to the domain default.
 */
fun OrderEntity.toOrder(): Order = com.bravevan.domain.model.ui.stories.Order(
    default = this.defaultValue,
    ellipsis = this.ellipsis,
)

/**
 * Rebuilds the domain FluffyOriginal from the cache, converting each nested entity only when
 * present.
 */
fun FluffyOriginalEntity.toFluffyOriginal(): FluffyOriginal = com.bravevan.domain.model.ui.stories.FluffyOriginal(
    id = this.id,
    remoteSite = this.remoteSite?.toSiteClass(),
    remoteAdmin = this.remoteAdmin?.toAdmin(),
    remoteNavigation = this.remoteNavigation?.toNavigation(),
    name = this.name,
    website = this.website,
    parentRemote = this.parentRemote?.toOriginalParent(),
    remoteAncestors = this.remoteAncestors?.toAncestors(),
    inactive = this.inactive,
    remoteOrder = this.remoteOrder?.toOrder(),
    nodeType = this.nodeType,
)

/**
 * Straight remote-to-entity topic copy, with no renaming because both sides use id, uid, name and
 * score.
 */
fun RemoteTopic.toTopicsEntity() = TopicsEntity(
    id = this.id,
    uid = this.uid,
    name = this.name,
    score = this.score,
)

/**
 * Positional arguments: id, name, type and score must match NamedEntity's constructor order.
 */
fun RemoteNamedEntities.toNamedEntity(): NamedEntity = com.bravevan.cache.database.entities.taxonomy.NamedEntity(
    this.id,
    this.name,
    this.type,
    this.score,
)

/**
 * Rebuilds the domain NamedEntities from a cache row.
 */
fun NamedEntity.toNamedEntities(): NamedEntities = com.bravevan.domain.model.ui.stories.NamedEntities(
    id = this.id,
    name = this.name,
    type = this.type,
    score = this.score,
)

/**
 * Copies a remote named entity into the domain model.
 */
fun RemoteNamedEntities.toNamedEntities(): NamedEntities = com.bravevan.domain.model.ui.stories.NamedEntities(
    id = this.id,
    name = this.name,
    type = this.type,
    score = this.score,
)

/**
 * Remote-to-entity auxiliary. Only toTaxonomyEntity on a RemoteTaxonomy uses it.
 */
fun RemoteAuxiliaries.toAuxiliariesEntity() = AuxiliariesEntity(
    id = this.id,
    uid = this.uid,
    name = this.name,
)

/**
 * Copies the four keyword fields into the cache entity.
 */
fun RemoteKeywords.toKeywordsEntity() = KeywordsEntity(
    keyword = this.keyword,
    frequency = this.frequency,
    tag = this.tag,
    score = this.score,
)

/**
 * Same renaming as the remote-to-domain section converter, but the nested parent and additional
 * properties go to their entity types.
 */
fun RemoteSections.toSectionsEntity() =  SectionsEntity(
    id = this.sectionId,
    website = this.website,
    type = this.sectionType,
    version = this.version,
    name = this.sectionName,
    sectionDescription = this.sectionDescription,
    path = this.path,
    parentID = this.parentId,
    parentRemote = this.parentRemote?.toPrimarySectionParentEntity(),
    additionalPropertiesRemote = this.additionalPropertiesRemote?.toPrimarySectionAdditionalPropertiesEntity(),
    websiteSectionID = this.websiteSectionId,
)

/**
 * Only the name is stored for the primary section.
 */
fun RemotePrimarySection.toPrimarySectionEntity(): PrimarySectionEntity = PrimarySectionEntity(
    name = this.name
)

/**
 * Converts the remote original node straight to its entity when present.
 */
fun RemotePrimarySectionAdditionalProperties.toPrimarySectionAdditionalPropertiesEntity(): PrimarySectionAdditionalPropertiesEntity = PrimarySectionAdditionalPropertiesEntity(
    originalRemote = this.original?.toFluffyOriginalEntity(),
)

/**
 * The remote defaultValue is stored as parentDefault.
 */
fun RemotePrimarySectionParent.toPrimarySectionParentEntity(): PrimarySectionParentEntity = PrimarySectionParentEntity(
    parentDefault = this.defaultValue,
)

/**
 * Copies the three tag fields into the cache entity.
 */
fun RemoteTag.toTagsEntity() = TagsEntity(
    description = this.description,
    slug = this.slug,
    text = this.text,
)

/**
 * Copies a remote category into its cache entity.
 */
fun RemoteCategory.toCategoryEntity() = CategoryEntity(
    id = this.id,
    name = this.name,
    classifier = this.classifier,
    score = this.score,
)

/**
 * Copies a remote content topic into its cache entity. Only the remote-to-entity taxonomy path
 * uses it.
 */
fun RemoteContentTopic.toContentTopicEntity(): ContentTopicEntity = com.bravevan.cache.database.entities.taxonomy.ContentTopicEntity(
    id = this.id,
    label = this.label,
    score = this.score,
)

/**
 * Copies all five entity fields, customId included.
 */
fun RemoteEntity.toEntityEntity(): EntityEntity = com.bravevan.cache.database.entities.taxonomy.EntityEntity(
    id = this.id,
    customId = this.customId,
    label = this.label,
    type = this.type,
    score = this.score,
)

/**
 * ellipsisValue is stored as ellipsis.
 */
fun RemoteOrder.toOrderEntity(): OrderEntity = com.bravevan.cache.database.entities.taxonomy.OrderEntity(
    defaultValue = this.defaultValue,
    ellipsis = this.ellipsisValue,
)

/**
 * Unlike the remote-to-domain ancestors converter, this passes both lists through with any null
 * elements kept. Nulls are only filtered when the entity is later read back.
 */
fun RemoteAncestors.toAncestorsEntity(): AncestorsEntity = com.bravevan.cache.database.entities.taxonomy.AncestorsEntity(
    defaultContent = this.defaultAncestors,
    ellipsis = this.ellipsis,
)

/**
 * defaultText and ellipsisText become defaultValue and ellipsis.
 */
fun RemoteOriginalParent.toOriginalParentEntity(): OriginalParentEntity = com.bravevan.cache.database.entities.taxonomy.OriginalParentEntity(
    defaultValue = this.defaultText,
    ellipsis = this.ellipsisText,
)

/**
 * The remote isLink is stored as linkOrSection.
 */
fun RemoteNavigation.toNavigationEntity(): NavigationEntity = com.bravevan.cache.database.entities.taxonomy.NavigationEntity(
    navTitle = this.navTitle,
    navDisplay = this.navDisplay,
    linkOrSection = this.isLink,
)

/**
 * aliasIds is passed through as the same list reference.
 */
fun RemoteAdmin.toAdminEntity(): AdminEntity = com.bravevan.cache.database.entities.taxonomy.AdminEntity(
    defaultContent = this.defaultContent,
    aliasIds = this.aliasIds,
    trackingNode = this.trackingNode,
    commercialNode = this.commercialNode,
    urlPath = this.urlPath,
)

/**
 * Copies the five site fields into the cache entity.
 */
fun RemoteSiteClass.toSiteClassEntity(): SiteClassEntity = com.bravevan.cache.database.entities.taxonomy.SiteClassEntity(
    siteDescription = this.siteDescription,
    siteKeywords = this.siteKeywords,
    siteTitle = this.siteTitle,
    headline = this.headline,
    siteSection = this.siteSection,
)

/**
 * Converts the remote FluffyOriginal and each present nested part to entity types for the cache.
 */
fun RemoteFluffyOriginal.toFluffyOriginalEntity(): FluffyOriginalEntity = com.bravevan.cache.database.entities.taxonomy.FluffyOriginalEntity(
    id = this.id,
    remoteSite = this.remoteSite?.toSiteClassEntity(),
    remoteAdmin = this.remoteAdmin?.toAdminEntity(),
    remoteNavigation = this.remoteNavigation?.toNavigationEntity(),
    name = this.name,
    website = this.website,
    parentRemote = this.parentRemote?.toOriginalParentEntity(),
    remoteAncestors = this.remoteAncestors?.toAncestorsEntity(),
    inactive = this.inactive,
    remoteOrder = this.remoteOrder?.toOrderEntity(),
    nodeType = this.nodeType,
)


/**
 * Turns a whole response into its cache entity, converting every story with the affiliate and no
 * category id. The auto and curated parts use a plain let, not a safe call, so AutoEntity and
 * CuratedEntity are always built: if the remote part is null, every list inside them is null. The
 * elements and latest fields are null when absent.
 */
fun RemoteStoriesWrapper.toEntity(affiliate: String): StoriesWrapperEntity {
    val entity = StoriesWrapperEntity(
        auto = this.auto.let { autoRemote ->
            AutoEntity(
                news = autoRemote?.news?.map { story ->
                    story.toStoryItemEntity(affiliate)
                },
                sports = autoRemote?.sports?.map { story ->
                    story.toStoryItemEntity(affiliate)
                },
                lifeAndCulture = autoRemote?.lifeAndCulture?.map { story ->
                    story.toStoryItemEntity(affiliate)
                },
            )
        },
        curated = this.curated.let { curatedRemote ->
            CuratedEntity(
                topStories = curatedRemote?.topStories?.map { story ->
                    story.toStoryItemEntity(affiliate)
                },
                news = curatedRemote?.news?.map { story ->
                    story.toStoryItemEntity(affiliate)
                },
                sports = curatedRemote?.sports?.map { story ->
                    story.toStoryItemEntity(affiliate)
                },
                lifeAndCulture = curatedRemote?.lifeAndCulture?.map { story ->
                    story.toStoryItemEntity(affiliate)
                },
            )
        },
        elements = this.elements?.map { story ->
            story.toStoryItemEntity(affiliate)
        },
        latest = this.latest?.map { story ->
            story.toStoryItemEntity(affiliate)
        }
    )
    return entity
}

/**
 * Writes a domain StoriesWrapper to the cache in the same shape as the remote-to-entity path,
 * using the domain-to-entity story converter. No affiliate is needed because URLs were already
 * resolved. Auto and curated entities are always built, even when the domain parts are null.
 */
fun StoriesWrapper.toEntity(): StoriesWrapperEntity {
    val entity = StoriesWrapperEntity(
        auto = this.auto.let { autoRemote ->
            AutoEntity(
                news = autoRemote?.news?.map { story ->
                    story.toStoryItemEntity()
                },
                sports = autoRemote?.sports?.map { story ->
                    story.toStoryItemEntity()
                },
                lifeAndCulture = autoRemote?.lifeAndCulture?.map { story ->
                    story.toStoryItemEntity()
                },
            )
        },
        curated = this.curated.let { curatedRemote ->
            CuratedEntity(
                topStories = curatedRemote?.topStories?.map { story ->
                    story.toStoryItemEntity()
                },
                news = curatedRemote?.news?.map { story ->
                    story.toStoryItemEntity()
                },
                sports = curatedRemote?.sports?.map { story ->
                    story.toStoryItemEntity()
                },
                lifeAndCulture = curatedRemote?.lifeAndCulture?.map { story ->
                    story.toStoryItemEntity()
                },
            )
        },
        elements = this.elements?.map { story ->
            story.toStoryItemEntity()
        },
        latest = this.latest?.map { story ->
            story.toStoryItemEntity()
        }
    )
    return entity
}
/**
 * Rebuilds a domain StoryItem from its cache row, recursing into every nested story list and
 * single child.
 */
fun StoryItemEntity.toStoryItem(): StoryItem = StoryItem(
    id = id,
    type = try {
        // The stored type is the enum name written by the domain-to-entity converter. A null type
        // is read as "UNKNOWN", and a name with no StoryItemType constant makes valueOf throw,
        // which the catch turns into UNKNOWN.
        StoryItemType.valueOf(type ?: "UNKNOWN")
    } catch (e: Exception) {
        // The fallback here also covers a stored name that no longer matches any constant, so old
        // cache rows still load.
        StoryItemType.UNKNOWN
    },
    level = level,
    url = url,
    headline = headline,
    summary = summary,
    publishedDate = publishedDate,
    authors = authors,
    isPremium = isPremium,
    label = label,
    tags = tags,
    image = image,
    embed = StoryEmbed(
        html = embed?.html,
        type = embed?.type,
        url = embed?.url,
        thumbnailUrl = embed?.thumbnailUrl
    ),
    content = content,
    elements = elements?.map { it.toStoryItem() },
    citation = citation?.toStoryItem(),
    additionalProperties = additionalProperties,
    caption = caption,
    items = items?.map { entity -> entity.toStoryItem() },
    subtitle = subtitle,
    credits = credits,
    displayDate = displayDate,
    taxonomy = taxonomy?.toTaxonomy(),
    leadItem = leadItem?.toStoryItem(),
    secondaryItems = secondaryItems?.map { it.toStoryItem() },
    headlines = headlines,
    description = description,
    publishDate = publishDate,
    ctaHeadline = ctaHeadline,
    ctaUrl = ctaUrl,
    categoryId = categoryId,
    websiteUrl = websiteUrl,
    creditsIds = creditsIds,
    byLine = byLine,
    firstPublishDate = firstPublishDate,
    lastUpdatedDate = lastUpdatedDate,
    autoItems = autoItems?.map { entity -> entity.toStoryItem() },
    header = header?.map { it.toStoryItem() },
    rows = rows?.map { list -> list.map { it.toStoryItem() } },
    treatment = treatment,
    isSaved = isSaved ?: false,
    interests = interests?.mapTo(ArrayList<Parcelable?>()) { it.toInterest() }
)

/**
 * Writes a domain StoryItem to the cache, recursing into nested items. The type is stored by its
 * enum name, so the reader above can parse it. A null level is stored as 0, whereas remote stories
 * default to 1. Interests are not written. The embed is always a new StoryEmbed, with null fields
 * when the item has none.
 */
fun StoryItem.toStoryItemEntity(): StoryItemEntity = StoryItemEntity(
    id = id,
    type = type?.name,
    level = level ?: 0,
    url = url,
    headline = headline,
    summary = summary,
    publishedDate = publishedDate,
    authors = authors,
    isPremium = isPremium,
    label = label,
    tags = tags,
    image = image,
    embed = StoryEmbed(
        html = embed?.html,
        type = embed?.type,
        url = embed?.url,
        thumbnailUrl = embed?.thumbnailUrl
    ),
    content = content,
    elements = elements?.map { it.toStoryItemEntity() },
    citation = citation?.toStoryItemEntity(),
    additionalProperties = additionalProperties,
    caption = caption,
    items = items?.map { it.toStoryItemEntity() },
    subtitle = subtitle,
    credits = credits,
    displayDate = displayDate,
    taxonomy = taxonomy?.toTaxonomyEntity(),
    leadItem = leadItem?.toStoryItemEntity(),
    secondaryItems = secondaryItems?.map{ it.toStoryItemEntity()},
    headlines = headlines,
    description = description,
    publishDate = publishDate,
    ctaHeadline = ctaHeadline,
    ctaUrl = ctaUrl,
    categoryId = categoryId,
    websiteUrl = websiteUrl,
    creditsIds = creditsIds,
    byLine = byLine,
    firstPublishDate = firstPublishDate,
    lastUpdatedDate = lastUpdatedDate,
    autoItems = autoItems?.map { it.toStoryItemEntity() },
    header = header?.map { it.toStoryItemEntity() },
    rows = rows?.map { list -> list.map { it.toStoryItemEntity() } },
    isSaved = isSaved,
    treatment = treatment
)

/**
 * Only a JSON primitive label gives text, using its content without quotes. An object, an array or
 * a Kotlin null gives the empty string.
 */
fun RemoteStoryItem.getLabel(): String =
    if (label != null && label is JsonPrimitive) (label as JsonPrimitive).content else ""

/**
 * Builds a cache entity from a response item. Most fields take the item's own value and then fall
 * back to its leadItem, so a wrapper that only holds a lead story still gets a headline, URL and
 * so on. Citation, header, rows, auto items and both dates have no such fallback. The id tries id,
 * _id, the lead's id and the lead's _id, then "". Authors are joined with ", ". The image tries
 * the best 16:9 URL, then the resized URL, then the promo URL, each own value first. The
 * categoryId comes only from the parameter.
 */
fun RemoteStoryItem.toStoryItemEntity(affiliate: String, categoryId: String? = null): StoryItemEntity = StoryItemEntity(
    id = id ?: _id ?: leadItem?.id ?: leadItem?._id ?: "",
    type = type?.name ?: leadItem?.type?.name,
    level = level?.toInt() ?: 1,
    url = url ?: leadItem?.url,
    headline = headline ?: leadItem?.headline,
    summary = summary ?: leadItem?.summary,
    publishedDate = publishedDate ?: leadItem?.publishedDate,
    authors = authors?.joinToString { it } ?: leadItem?.authors?.joinToString { it },
    isPremium = isPremium ?: leadItem?.isPremium,
    label = getLabel(),
    tags = tags ?: leadItem?.tags,
    image = getBestImageUrl(16.0f / 9.0f, image?.urls ?: leadItem?.image?.urls) ?: getResizedUrl(affiliate, additionalProperties?.resizeUrl ?: leadItem?.additionalProperties?.resizeUrl) ?: promoItems?.basic?.url ?: leadItem?.promoItems?.basic?.url,
    content = content ?: leadItem?.content,
    embed = StoryEmbed(
        html = embed?.html ?: leadItem?.embed?.html,
        type = embed?.type ?: leadItem?.embed?.type,
        url = embed?.url ?: leadItem?.embed?.url ?: embed?.id,
        thumbnailUrl = embed?.thumbnailUrl
    ),
    elements = elements?.map { it.toStoryItemEntity(affiliate) } ?: leadItem?.elements?.map { it.toStoryItemEntity(affiliate) },
    citation = citation?.toStoryItemEntity(affiliate),
    additionalProperties = additionalProperties?.toAdditionalProperties(affiliate) ?: leadItem?.additionalProperties?.toAdditionalProperties(affiliate),
    caption = caption ?: leadItem?.caption,
    items = items?.map { it.toStoryItemEntity(affiliate) } ?: leadItem?.items?.map { it.toStoryItemEntity(affiliate) },
    header = header?.map { it.toStoryItemEntity(affiliate) },
    rows = rows?.map { rawItems ->
        rawItems.map { it.toStoryItemEntity(affiliate) }
    },
    subtitle = subtitle ?: leadItem?.subtitle,
    credits = credits?.toStoryItemCredits() ?: leadItem?.credits?.toStoryItemCredits(),
    displayDate = displayDate ?: leadItem?.displayDate,
    taxonomy = taxonomy?.toTaxonomyEntity() ?: leadItem?.taxonomy?.toTaxonomyEntity(),
    leadItem = leadItem?.toStoryItemEntity(affiliate),
    secondaryItems = secondaryItems?.map { it.toStoryItemEntity(affiliate) } ?: leadItem?.secondaryItems?.map { it.toStoryItemEntity(affiliate) },
    headlines = headlines?.toStoryHeadline() ?: leadItem?.headlines?.toStoryHeadline(),
    description = description?.toStoryDescription() ?: leadItem?.description?.toStoryDescription(),
    publishDate = publishDate ?: leadItem?.publishDate,
    ctaHeadline = ctaHeadline ?: leadItem?.ctaHeadline,
    ctaUrl = ctaUrl ?: leadItem?.ctaUrl,
    categoryId = categoryId,
    websiteUrl = websiteUrl ?: leadItem?.websiteUrl,
    creditsIds = credits?.toCreditsId() ?: leadItem?.credits?.toCreditsId(),
    byLine = credits?.toByLine() ?: leadItem?.credits?.toByLine(),
    firstPublishDate = firstPublishDate,
    lastUpdatedDate = lastUpdatedDate,
    autoItems = autoItems?.map { it.toStoryItemEntity(affiliate) },
    treatment = treatment
)

/**
 * Copies the remote additional properties. Only resizeUrl is passed through getResizedUrl, so a
 * relative path becomes an absolute https URL on the affiliate host; the full-size and thumbnail
 * URLs are copied unchanged.
 */
private fun RemoteStoryAdditionalProperties.toAdditionalProperties(affiliate: String): StoryAdditionalProperties =
    StoryAdditionalProperties(
        id = id,
        fullSizeResizeUrl = fullSizeResizeUrl,
        keywords = keywords,
        originalUrl = originalUrl,
        proxyUrl = proxyUrl,
        resizeUrl = getResizedUrl(affiliate, resizeUrl),
        thumbnailResizeUrl = thumbnailResizeUrl
    )

// Relative URLs are prefixed with the affiliate host.
private fun getResizedUrl(affiliate: String, url: String?): String? =
    if (url?.startsWith("http") == false) "https://$affiliate${url}" else url

/**
 * Requires every RemoteStoryItemType name to exist in StoryItemType. There is no catch here, so an
 * unmatched name makes valueOf throw and aborts the whole item conversion.
 */
fun RemoteStoryItemType.toStoryType(): StoryItemType =
    StoryItemType.valueOf(name)

// Picks the last URL whose "WIDTHxHEIGHT" part is within 0.1 of the aspect ratio, otherwise the last URL.
fun getBestImageUrl(aspectRatio: Float, urls: List<String>?): String? =
    if (urls.isNullOrEmpty()) {
        // A null or empty list returns null, which is the only case where callers move on to the
        // resize or promo URL. Any non-empty list yields a URL.
        null
    } else {
        // Finds the first run of digits, an "x", then digits anywhere in the URL. For example,
        // ".../photo_1920x1080.jpg" matches "1920x1080". The host and path are scanned too.
        val rx = Regex("(\\d+)x(\\d+)")
        // Keeps only the URLs whose size is close to the target, then takes the last of them. If
        // none match, the last URL in the list is used regardless of size.
        urls.filter { url ->
            rx.find(url)?.let { match ->
                val (width, height) = url.substring(match.range).split("x")
                // With a height of 0 this is a Double division, so it gives Infinity or NaN rather
                // than throwing. Either result fails the comparison below, so the URL is left out.
                val ratio = width.toDouble() / height.toDouble()
                // With the target 16/9 ≈ 1.778, a 1920x1080 URL gives 1.778 and is kept. An
                // 800x600 URL gives 1.333, a difference of 0.44, and is rejected. 1.7 passes,
                // since it differs by 0.078.
                abs(aspectRatio - ratio) < 0.1
            } ?: false
        }.lastOrNull() ?: urls.last()
    }
/**
 * Converts each author entry. A null author list stays null.
 */
fun RemoteStoryItemCredits.toStoryItemCredits(): StoryItemCredits =
    StoryItemCredits(
        by = by?.map {
            // Each author's byline comes from its additional properties' original node, or is
            // empty.
            it.toStoryItemBy()
        }
    )

/**
 * Joins author ids with the default ", " and then replaces every ", " with "|". Ids ["a", "b"]
 * give "a|b", and ["a", null] gives "a|". An id that itself contains ", " is split by this as
 * well. No authors gives "", and a null list gives null.
 */
fun RemoteStoryItemCredits.toCreditsId(): String? {
    return this.by?.joinToString { it.id ?: "" }?.replace(", ", "|")
}

/**
 * Each author becomes "<byline> <org>", and the authors are joined with " | ". A missing part
 * becomes "" but the space stays, so byline "X" with no org gives "X ".
 */
fun RemoteStoryItemCredits.toByLine(): String? {
    return this.by?.joinToString(separator = " | ") {
        "${ it.additional_properties?.original?.byline ?: ""} ${it.org ?: ""}"
    }
}

/**
 * A missing byline becomes the empty string, while name, id and org are copied as they are, nulls
 * included.
 */
fun RemoteStoryItemBy.toStoryItemBy(): StoryItemBy =
    StoryItemBy(
        name = name,
        id = id,
        byline = additional_properties?.original?.byline ?: "",
        org = org,
    )

/**
 * The interest type is converted through its name with InterestType.parse. The other fields are
 * copied as they are.
 */
fun InterestEntity.toInterest() = Interest(
    id = this.id,
    name = this.name,
    type = InterestType.parse(type.name),
    score = this.score
)

/**
 * Only the basic description text is carried over.
 */
fun RemoteStoryDescription.toStoryDescription() =
    StoryDescription(
        basic = basic
    )

/**
 * Copies every headline variant, with nulls kept.
 */
fun RemoteStoryHeadline.toStoryHeadline() =
    StoryHeadline(
        basic = basic,
        mobile = mobile,
        native = native,
        print = print,
        tablet = tablet,
        web = web,
        metaTitle = metaTitle
    )

/**
 * Domain counterpart of the remote-to-entity converter, with the same id, image, credits and
 * leadItem fallbacks, but with fewer fallbacks overall. The embed, elements, caption, items and
 * additional properties use only the item's own values. The type goes through toStoryType, which
 * throws on an unmatched name. No categoryId, isSaved or interests are passed, so StoryItem's own
 * defaults apply for those.
 */
fun RemoteStoryItem.toStoryItem(affiliate: String): StoryItem = StoryItem(
    id = id ?: _id ?: leadItem?.id ?: leadItem?._id ?: "",
    type = type?.toStoryType() ?: leadItem?.type?.toStoryType(),
    level = level?.toInt() ?: 1,
    url = url ?: leadItem?.url,
    headline = headline ?: leadItem?.headline,
    summary = summary ?: leadItem?.summary,
    publishedDate = publishedDate ?: leadItem?.publishedDate,
    authors = authors?.joinToString { it } ?: leadItem?.authors?.joinToString { it },
    isPremium = isPremium ?: leadItem?.isPremium,
    label = getLabel(),
    tags = (tags ?: leadItem?.tags),
    image = (getBestImageUrl(16.0f / 9.0f, image?.urls ?: leadItem?.image?.urls) ?: getResizedUrl(affiliate, additionalProperties?.resizeUrl ?: leadItem?.additionalProperties?.resizeUrl) ?: promoItems?.basic?.url ?: leadItem?.promoItems?.basic?.url),
    content = content ?: leadItem?.content,
    embed = StoryEmbed(
        html = embed?.html,
        type = embed?.type,
        url = embed?.url ?: embed?.id,
        thumbnailUrl = embed?.thumbnailUrl
    ),
    elements = elements?.map { it.toStoryItem(affiliate) },
    citation = citation?.toStoryItem(affiliate),
    additionalProperties = additionalProperties?.toAdditionalProperties(affiliate),
    caption = caption,
    items = items?.map { it.toStoryItem(affiliate) },
    header = header?.map { it.toStoryItem(affiliate) },
    rows = rows?.map { it.map { item -> item.toStoryItem(affiliate) } },
    subtitle = subtitle ?: leadItem?.subtitle,
    credits = credits?.toStoryItemCredits() ?: leadItem?.credits?.toStoryItemCredits(),
    displayDate = displayDate ?: leadItem?.displayDate,
    taxonomy = taxonomy?.toTaxonomy() ?: leadItem?.taxonomy?.toTaxonomy(),
    leadItem = leadItem?.toStoryItem(affiliate),
    secondaryItems = run { secondaryItems?.map { it.toStoryItem(affiliate) } ?: leadItem?.secondaryItems?.map { it.toStoryItem(affiliate) } },
    headlines = headlines?.toStoryHeadline() ?: leadItem?.headlines?.toStoryHeadline(),
    description = description?.toStoryDescription() ?: leadItem?.description?.toStoryDescription(),
    publishDate = publishDate ?: leadItem?.publishDate,
    ctaHeadline = ctaHeadline ?: leadItem?.ctaHeadline,
    ctaUrl = ctaUrl ?: leadItem?.ctaUrl,
    websiteUrl = websiteUrl ?: leadItem?.websiteUrl,
    creditsIds = credits?.toCreditsId() ?: leadItem?.credits?.toCreditsId(),
    byLine = credits?.toByLine() ?: leadItem?.credits?.toByLine(),
    firstPublishDate = firstPublishDate,
    lastUpdatedDate = lastUpdatedDate,
    autoItems = autoItems?.map { it.toStoryItem(affiliate) },
    treatment = treatment
)

/**
 * Builds the domain wrapper straight from the response without going through the cache entity.
 * Curated and auto wrappers are always created, with null lists when the remote part is missing.
 * Every story is converted with the same affiliate, so relative resize URLs resolve against one
 * host.
 */
fun RemoteStoriesWrapper.toStoriesWrapper(affiliate: String): StoriesWrapper {
    // Curated is built before auto here, the reverse of the entity path; the order has no effect
    // because each conversion is independent.
    return StoriesWrapper(
        curated = this.curated.let { curated ->
            CuratedWrapper(
                topStories = curated?.topStories?.map { story ->
                    story.toStoryItem(affiliate)
                },
                news = curated?.news?.map { story ->
                    story.toStoryItem(affiliate)
                },
                sports = curated?.sports?.map { story ->
                    story.toStoryItem(affiliate)
                },
                lifeAndCulture = curated?.lifeAndCulture?.map { story ->
                    story.toStoryItem(affiliate)
                },
            )
        },
        auto = this.auto.let { auto ->
            AutoWrapper(
                news = auto?.news?.map { story ->
                    story.toStoryItem(affiliate)
                },
                sports = auto?.sports?.map { story ->
                    story.toStoryItem(affiliate)
                },
                lifeAndCulture = auto?.lifeAndCulture?.map { story ->
                    story.toStoryItem(affiliate)
                },
            )
        },
        elements = this.elements?.map { story ->
            story.toStoryItem(affiliate)
        },
        latest = this.latest?.map { story ->
            story.toStoryItem(affiliate)
        }
    )
}
