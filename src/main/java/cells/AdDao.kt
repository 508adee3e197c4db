package cells

import com.bravevan.domain.model.newStory.ContentBlock
import com.bravevan.model.EmbedType

/** Builds the TikTok embed block for a script that DestinationMapper(3) matched. */
class AdDao : (String?) -> ContentBlock {
    /**
     * A null script goes into the embed block unchanged.
     */
    override fun invoke(script: String?): ContentBlock = ContentBlock.Embed(EmbedType.TIKTOK, script = script)
}
