/*
 * One feed module, keyed by moduleId and feedKey, with optional type, label, call-to-action and
 * treatment.
 */
package app.feed

data class ModuleEntity(

    val moduleId: Long,

    val feedKey: String,

    val moduleType: String?,

    val label: String?,

    val ctaHeadline: String?,

    val ctaUrl: String?,

    val treatment: String?
)
