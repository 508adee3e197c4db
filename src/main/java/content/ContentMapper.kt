package content

import com.bravevan.domain.model.newStory.ContentBlock
import com.bravevan.model.EmbedType

/**
 * Replacement that Story.normalizeContentBlocks passes to replaceMatching; kind 1 (the only one
 * used) turns a matched script into an Instagram embed.
 */
class ContentMapper(val kind: Int) : (String?) -> ContentBlock {
    override fun invoke(script: String?): ContentBlock =
        ContentBlock.Embed(EmbedType.INSTAGRAM, iframe = script, script = script)
}
