package app.bellarix

import app.shared.SharedUtils
import elrifen.client.ConnectionKey
import elrifen.client.Interaction

/**
 * Represents a response from the ElriFen server.
 */
data class ElriFenResponse(
    /**
     * Maps keys to single values
     */
    val singleMap: Map<String, String> = mapOf(),
    /**
     * Maps keys to maps of keys to values
     */
    val nestedMap: Map<String, Map<String, String>> = mapOf(),
    /**
     * Map of properties to values as they were received as a response from the server.
     */
    val properties: Map<String, List<String>> = mapOf(),
    /**
     * Interactions in the response
     */
    val interactions: List<Interaction> = listOf(),
    /**
     * Connections in the response
     */
    val connections: List<ConnectionKey> = listOf(),
    /**
     * Segments in the response
     */
    val segments: List<SharedUtils> = listOf()
)
