package cells

import com.bravevan.domain.model.newStory.ContentBlock
import com.bravevan.model.EmbedType

/** Builds the Twitter/X embed block for a script that ExternalLinkFilter(1) matched. */
class AdByCategoryQuery : (String?) -> ContentBlock {
    /**
     * A null script goes into the embed block unchanged.
     */
    override fun invoke(script: String?): ContentBlock = ContentBlock.Embed(EmbedType.TWITTER, script = script)
}
