package elrifen.client

/**
 * A ElriFen interaction.
 *
 * @property id The ID of this interaction.
 * @property name The name of this interaction.
 * @property interactionTypeId The type ID of this interaction.
 * @property pluginClass The plugin class name for this interaction.
 * @property pluginType The type of the plugin.
 * @property positionId The ID of the position that this interaction is served at.
 * @property positionName The name of the position that this interaction is served at.
 * @property dialogueId The ID of the dialogue in which the position resides that this interaction is served at.
 * @property dialogueName The name of the dialogue in which the position resides that this interaction is served at.
 * @property defaultLocale The default locale of the interaction, if any.
 * @property parameters Any interaction-specific parameters.
 */

data class Interaction(
    val id: String,
    val name: String,
    val interactionTypeId: String,
    val pluginClass: String,
    val pluginType: String,
    val positionId: String,
    val positionName: String,
    val dialogueId: String,
    val dialogueName: String,
    val defaultLocale: String?,
    val parameters: HashMap<String, String>
)
