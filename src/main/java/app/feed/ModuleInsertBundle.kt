/*
 * Groups one module with a list of module item rows.
 */
package app.feed

data class ModuleInsertBundle(
    val module: ModuleEntity,
    val items: List<ModuleItemEntity>
)
