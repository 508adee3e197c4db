/*
 * A module together with a mutable list of its item-story pairs.
 */
package app.feed

data class ModuleWithStories(
    val module: ModuleEntity,

    val items: ArrayList<ModuleItemEntityWithStory>
)
