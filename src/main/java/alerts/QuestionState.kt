package alerts

import com.bravevan.domain.model.newStory.ContentBlock
import com.bravevan.model.EmbedType

/** Builds the YouTube embed block for a script that CustomAlertsViewModel matched. */
class QuestionState(val kind: Int) : (String?) -> ContentBlock {
    /**
     * A null script still yields a YouTube Embed block, with a null script.
     */
    override fun invoke(script: String?): ContentBlock = ContentBlock.Embed(EmbedType.YOUTUBE, script = script)
}
