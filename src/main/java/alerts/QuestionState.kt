package alerts

import com.bravevan.domain.model.newStory.ContentBlock
import com.bravevan.model.EmbedType

/**
 * Replacement that Story.normalizeContentBlocks passes to replaceMatching; kind 2 (the only one
 * used) turns a matched script into a YouTube embed.
 */
class QuestionState(val kind: Int) : (String?) -> ContentBlock {
    override fun invoke(script: String?): ContentBlock =
        ContentBlock.Embed(EmbedType.YOUTUBE, iframe = script, script = script)
}
