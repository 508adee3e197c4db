/*
 * Pairs one module item link with a story entity.
 */
package app.feed

data class ModuleItemEntityWithStory(
    val link: ModuleItemEntity,

    val story: AdItemEntity
)
