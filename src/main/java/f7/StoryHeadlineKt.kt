package f7

import androidx.compose.runtime.Composer
import com.bravevan.domain.model.newStory.Story
import j0.r1_2
import j0.t_2
import theme.AppTypography

/**
 * Renders a clickable headline for the story. If neither the story nor its lead item has a
 * headline, nothing is emitted.
 */
fun StoryHeadline(
    story: Story,
    openArticle: (Story) -> Unit,
    composer: Composer,
    changed: Int
) {
    val restartGroup = composer.startRestartGroup(-810634235)
    // There are only two argument slots, story (4/2) and openArticle (32/16). Mask 0x13 skips work
    // when both are unchanged (2|16 = 18) and bit 0 is clear.
    val dirty = (if (restartGroup.changed(story)) 4 else 2) or changed or (if (restartGroup.changed(openArticle)) 32 else 16)
    if ((dirty and 0x13) == 18 && restartGroup.skipping) {
        restartGroup.skipToGroupEnd()
    } else {
        var headline = story.headline
        // This falls back only when the story's own headline is null, so an empty string is still
        // used as-is.
        if (headline == null) {
            // Fall back to the lead item's headline
            headline = story.leadItem?.headline
        }
        if (headline != null) {
            val color = (restartGroup.consume(t_2.a_5) as j0.s_2).q
            val companion = B0.j_2.a_2.a
            restartGroup.startReplaceGroup(973701193)
            // The click captures story, so it is rebuilt when either story or openArticle changes.
            val cArgChanged = ((dirty and 0x70) == 32) or restartGroup.changed(story)
            var rememberedValue = restartGroup.rememberedValue()
            if (cArgChanged || rememberedValue === Composer.Empty) {
                rememberedValue = { openArticle(story) }
                restartGroup.updateRememberedValue(rememberedValue)
            }
            val onClick = rememberedValue as () -> Unit
            restartGroup.endReplaceGroup()
            r1_2.b(
                headline,
                androidx.compose.foundation.layout.e_2.i(
                    androidx.compose.foundation.c_2.b(companion, null, onClick, 7), 25f, 0.0f, 16f, 0.0f, 10
                ),
                color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.storyHeadline, restartGroup, 0,
                1572864, 65528
            )
        }
    }
    // The restart scope re-invokes this function with bit 0 set, forcing it to re-execute.
    restartGroup.endRestartGroup()?.updateScope { nextComposer, _ ->
        StoryHeadline(story, openArticle, nextComposer, changed or 1)
    }
}
