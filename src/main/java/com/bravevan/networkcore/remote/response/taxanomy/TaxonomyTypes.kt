/*
 * Lists the taxonomy kinds, each paired with its own prefix string.
 */
package com.bravevan.networkcore.remote.response.taxanomy

enum class TaxonomyTypes(
   val prefix: String
) {
    NAMED_ENTITIES(prefix = "named"),
    AUXILIARIES(prefix = "auxillary"),
    TOPICS( prefix = "topic"),
    TAGS(prefix = "tags")
}
