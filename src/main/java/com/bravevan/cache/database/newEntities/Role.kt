/*
 * Fixed set of four role constants with no extra data.
 */
package com.bravevan.cache.database.newEntities

enum class Role {
    /**
     * Each constant's ordinal follows this declaration order.
     */
    LEAD, SECONDARY, AUTO, LATEST
}
