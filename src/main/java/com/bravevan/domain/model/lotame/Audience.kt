/*
 * Serializable model pairing an audience's abbr with its id, both required strings.
 */
package com.bravevan.domain.model.lotame

import kotlinx.serialization.Serializable

@Serializable
class Audience(val abbr: String, val id: String)
