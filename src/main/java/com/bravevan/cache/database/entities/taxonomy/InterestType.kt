/*
 * The four kinds an InterestEntity can be tagged with.
 */
package com.bravevan.cache.database.entities.taxonomy

enum class InterestType {
    TOPIC, LOCATION, CATEGORY, ENTITY
}
