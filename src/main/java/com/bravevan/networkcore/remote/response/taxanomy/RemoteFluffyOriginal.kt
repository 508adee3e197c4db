/*
 * Holds one taxonomy node decoded from JSON, with nested site, admin, navigation, parent,
 * ancestors and order objects, each decoded by its own serializable class.
 */
package com.bravevan.networkcore.remote.response.taxanomy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoteFluffyOriginal (
    @SerialName("_id")
    val id: String? =null,
    @SerialName("site")
    val remoteSite: RemoteSiteClass? =null,
    @SerialName("_admin")
    val remoteAdmin: RemoteAdmin? =null,
    @SerialName("navigation")
    val remoteNavigation: RemoteNavigation? =null,
    @SerialName("name")
    val name: String? =null,
    @SerialName("_website")
    val website: String? =null,
    @SerialName("parent")
    val parentRemote: RemoteOriginalParent? =null,
    @SerialName("ancestors")
    val remoteAncestors: RemoteAncestors? =null,
    @SerialName("inactive")
    val inactive: Boolean? =null,
    @SerialName("order")
    val remoteOrder: RemoteOrder? =null,
    @SerialName("node_type")
    val nodeType: String? =null
)
