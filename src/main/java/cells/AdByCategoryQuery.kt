package cells

import com.bravevan.domain.model.newStory.ContentBlock
import com.bravevan.model.EmbedType

/**
 * Replacement that Story.normalizeContentBlocks pairs with the Twitter/X matcher: the matched
 * script becomes a Twitter embed.
 */
class AdByCategoryQuery : (String?) -> ContentBlock {
    override fun invoke(script: String?): ContentBlock =
        ContentBlock.Embed(EmbedType.TWITTER, iframe = script, script = script)
}
