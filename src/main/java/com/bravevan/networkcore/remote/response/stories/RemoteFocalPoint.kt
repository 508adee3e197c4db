/*
 * Decodes two required integer lists, min and max, from JSON.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.Serializable

@Serializable
data class RemoteFocalPoint(val min: List<Int>, val max: List<Int>)
