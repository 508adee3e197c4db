package content

import com.bravevan.domain.model.newStory.ContentBlock
import com.bravevan.model.EmbedType

/** Builds the Instagram embed block for a script that ContentFilter matched. */
class ContentMapper(val kind: Int) : (String?) -> ContentBlock {
    /**
     * A null script is passed unchanged into the embed block.
     */
    override fun invoke(script: String?): ContentBlock = ContentBlock.Embed(EmbedType.INSTAGRAM, script = script)
}
