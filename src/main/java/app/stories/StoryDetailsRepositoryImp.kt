/*
 * Loads a story for display by first emitting a cached copy from the local database, then fetching
 * the remote copy, resolving an audio URL for it and emitting that version. getStoryBy builds a
 * flow that runs on Dispatchers.Default, and insertContent adds divider and terminator blocks to
 * every Story it emits. The remote copy is written back to the database in a coroutine on the
 * injected scope, keeping the cached bookmark flag.
 */
package app.stories

import app.common.Result
import app.config.AdvanceRemoteConfig
import app.config2.ConfigProvider
import app.data.DatabaseAccess
import app.stories.ordering.StoryMapper
import app.stories2.RemoteDataSource
import com.bravevan.domain.model.newStory.ContentBlock
import com.bravevan.domain.model.newStory.Story
import com.bravevan.domain.model.ui.stories.Tags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlin.math.max

class StoryDetailsRepositoryImp(
    private val remoteDataSource: RemoteDataSource,
    private val storyDao: DatabaseAccess,
    private val storyMapper: StoryMapper,
    private val json: Json,
    private val advanceRemoteConfig: AdvanceRemoteConfig,
    private val scope: CoroutineScope
) : StoryDetailsRepository {

    override fun getStoryBy(
        storyId: String,
        lastUpdated: String,
        isPlus: Boolean
    ): Flow<Result<Story>> = flow<Result<Story>> {
        // Emitted before any lookup, so collectors always receive Error(true) ahead of any cached
        // or remote story.
        emit(Result.Error(true))
        // Captured when the flow starts and stored later on the saved model as its view time.
        val viewDate = Date().time

        val cStory = storyDao.getStory(storyId)
        val rStory = cStory?.toStory(json, storyMapper)
        rStory?.isGifted = isPlus
        rStory?.expiresOn = lastUpdated
        // A cached story with no content blocks is never shown. This flag also decides whether a
        // remote failure is passed on.
        val hasStoryBody = rStory?.run {
            contentBlocks.isNotEmpty()
        } ?: false
        if (rStory != null && hasStoryBody) {
            rStory.sanitizeWebImageHrefs()
            emit(Result.Success(insertContent(rStory)))
        }
        val remoteStory = remoteDataSource.getStoryByIdAndExpires(
            apiUrl = "https://nudge.api.example/story",
            storyId = storyId,
            app = "nj"
        )
        if (remoteStory is Result.Failure) {
            emit(Result.Error(false))
            // When a cached story with a body was already emitted, the failure is not forwarded
            // and the cached content stays on screen.
            if (!hasStoryBody)
                emit(remoteStory)
        } else if (remoteStory is Result.Success) {
            val newStory = remoteStory.value
            // The remote story becomes a storage model (story, which is saved) and then a domain
            // Story (story2, which is emitted).
            val story = newStory.toStoryModel(json, storyMapper, "")
            val story2 = story.toStory(json, storyMapper)
            // The remote data has no bookmark state, so it comes from the cached row, or false
            // when there is none.
            story2.isBookmarked = (cStory?.isBookmarked) ?: false
            story2.isGifted = isPlus
            story2.expiresOn = lastUpdated
            val sdf =
                DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneOffset.UTC)
            // Formatted in UTC, so the summary file name does not depend on the device time zone.
            val stringDate = sdf.format(story2.date)
            val tags: List<Tags>? = story2.taxonomy?.tags
            val audio = "@audiosummary"
            val enableAudioSummary = tags?.any { it.text == audio } ?: false
            // the remote flag is only read for stories tagged for audio summaries
            val summaryEnabled = enableAudioSummary && ConfigProvider
                .getDefaultInstance()
                .isEnabled("enableAudioSummaryPlayer")
            // Tagged stories with the flag on use the dated summary file; all others use approved
            // audio keyed by the story url. A summary failure yields Success(null), which clears
            // audioFileUrl. An approved-audio failure is forwarded as is. Any other result type
            // emits nothing, so nothing is saved or emitted.
            val audioFlow = when {
                enableAudioSummary && summaryEnabled -> {
                    val baseUrl = "https://summarizer-media.example/site_multi_"
                    val audioUrl = "$baseUrl${stringDate}.mp3"
                    flow<Result<String?>> {
                        when (val state =
                            remoteDataSource.getSummaryAudio(audioUrl)) {
                            is Result.Success -> {
                                emit(Result.Success(audioUrl))
                            }

                            is Result.Failure -> {
                                emit(Result.Success(null))
                            }

                            else -> {
                                Unit
                            }
                        }
                    }
                }

                else -> {
                    val baseUrl =
                        "https://audio-summarizer.example/approved_audio/www.site.example${story2.url ?: ""}"
                    flow<Result<String?>> {
                        when (val audioState = remoteDataSource.getStoryAudio(baseUrl)) {
                            is Result.Success -> {
                                val url = audioState.value
                                emit(Result.Success(url.trim()))
                            }

                            is Result.Failure -> {
                                emit(audioState)
                            }

                            else -> {
                                Unit
                            }
                        }
                    }
                }
            }

            // Each audio flow emits at most once, so this block saves and emits the remote story
            // once.
            audioFlow.collect { audioResult ->
                emit(Result.Error(false))
                if (audioResult is Result.Success)
                    story2.audioFileUrl = audioResult.value

                story2.sanitizeWebImageHrefs()
                /*finally ready to insert*/
                scope.launch(Dispatchers.IO) {
                    story.viewDate = viewDate
                    story.isBookmarked = (cStory?.isBookmarked) ?: false
                    storyDao.insertStoryModel(story)
                }
                emit(Result.Success(insertContent(story2)))
            }
        }

    }.flowOn(Dispatchers.Default)

    // inserts a divider block after every few content blocks and a closing block at the end
    fun insertContent(story: Story): Story {
        val codeTerm = ContentBlock.Terminator(0)

        // This spacing puts a divider after each run of that many original blocks. For 12 blocks
        // the spacing is max(5, 2) = 5. Dividers go in at index 5 and then index 11 of the growing
        // list. The next position, 17, is past the new size of 14, so the loop stops. An empty
        // list gets only the terminator.
        val maxDividers = max(5, story.contentBlocks.size.div(5))
        val codeDivider = ContentBlock.Divider(0)
        val mContent = story.contentBlocks.toMutableList()
        var position = maxDividers
        while (position < mContent.size) {
            mContent.add(position, codeDivider)
            position += maxDividers + 1
        }

        //terminating block
        mContent.add(mContent.size, codeTerm)
        // The blocks were copied into mContent, so the input story's list is left unchanged.
        return story.copy(contentBlocks = mContent)
    }
}
