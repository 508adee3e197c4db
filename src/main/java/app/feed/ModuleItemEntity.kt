/*
 * Links a story id to a module by moduleId, with a role and position.
 */
package app.feed

import com.bravevan.cache.database.newEntities.Role

data class ModuleItemEntity(
    val moduleId: Long,

    val role: Role,

    val position: Int,

    val storyId: String

)
