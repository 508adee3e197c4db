package cells

import com.bravevan.domain.model.newStory.ContentBlock
import com.bravevan.model.EmbedType

/**
 * Replacement that Story.normalizeContentBlocks pairs with the TikTok matcher: the matched script
 * becomes a TikTok embed.
 */
class AdDao : (String?) -> ContentBlock {
    override fun invoke(script: String?): ContentBlock =
        ContentBlock.Embed(EmbedType.TIKTOK, iframe = script, script = script)
}
