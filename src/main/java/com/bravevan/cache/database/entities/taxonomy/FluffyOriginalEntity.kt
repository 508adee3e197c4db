/*
 * Serializable node record linking a name, website, inactive flag and node type to nested site,
 * admin, navigation, parent, ancestor and order records; every field defaults to null, so absent
 * keys decode as null.
 */
package com.bravevan.cache.database.entities.taxonomy

import kotlinx.serialization.Serializable

@Serializable
class FluffyOriginalEntity(
    val id: String? = null,
    val remoteSite: SiteClassEntity? = null,
    val remoteAdmin: AdminEntity? = null,
    val remoteNavigation: NavigationEntity? = null,
    val name: String? = null,
    val website: String? = null,
    val parentRemote: OriginalParentEntity? = null,
    val remoteAncestors: AncestorsEntity? = null,
    val inactive: Boolean? = null,
    val remoteOrder: OrderEntity? = null,
    val nodeType: String? = null,
)
