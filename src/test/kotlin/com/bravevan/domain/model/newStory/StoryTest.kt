/*
 * Unit tests of Story's subscriber gating and of normalizeContentBlocks, which the second test
 * checks by reading contentBlocks back from the same story.
 */
package com.bravevan.domain.model.newStory

import com.bravevan.model.EmbedType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StoryTest {
    @Test
    fun premiumTagsGateTheStoryUnlessExmeterIsPresent() {
        // A @meter tag gates the story, an @exmeter tag beside it lifts the gate, and a story with
        // no gating tag, including the default one, is never subscriber-only.
        assertTrue(Story(tags = listOf("news", "@meter")).isSubscriberOnly())
        assertFalse(Story(tags = listOf("@meter", "@exmeter")).isSubscriberOnly())
        assertFalse(Story(tags = listOf("news")).isSubscriberOnly())
        assertFalse(Story().isSubscriberOnly())
    }

    @Test
    fun normalizingAddsHeaderAudioSeparatorAndTypesTheEmbeds() {
        val story = Story(
            audioFileUrl = "https://audio.example/a.mp3",
            contentBlocks = listOf(
                ContentBlock.Embed(EmbedType.TEXT_EMBED, script = "<blockquote class=\"tiktok-embed\">"),
                ContentBlock.Embed(EmbedType.TEXT_EMBED, script = "https://twitter.com/x/status/1"),
                ContentBlock.Embed(EmbedType.TEXT_EMBED, iframe = "open.spotify.com/e", script = "open.spotify.com/e"),
                ContentBlock.Html("https://facebook.com/post/1"),
                ContentBlock.Html("https://site.example/adi-stories-by-section-tag/1"),
            ),
        )
        // Five input blocks become seven. A header, an audio block built from audioFileUrl and a
        // separator are put in front, and the four embeds follow in order. The html block whose
        // address names adi-stories-by-section-tag does not appear in the result. The facebook
        // html block comes back as a FACEBOOK embed.
        story.normalizeContentBlocks()
        val blocks = story.contentBlocks
        assertTrue(blocks[0] is ContentBlock.Header)
        assertEquals(ContentBlock.Audio("https://audio.example/a.mp3"), blocks[1])
        assertEquals(ContentBlock.Separator, blocks[2])
        assertEquals(EmbedType.TIKTOK, (blocks[3] as ContentBlock.Embed).type)
        assertEquals(EmbedType.TWITTER, (blocks[4] as ContentBlock.Embed).type)
        // The Spotify script has its open.spotify.com host rewritten to embed.spotify.com.
        assertEquals("embed.spotify.com/e", (blocks[5] as ContentBlock.Embed).script)
        assertEquals(EmbedType.FACEBOOK, (blocks[6] as ContentBlock.Embed).type)
        assertEquals(7, blocks.size)
    }
}
