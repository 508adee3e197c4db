/*
 * Renders a scrollable feed of stories mixed with several kinds of ad slots, plus pull-to-refresh,
 * a loading spinner and an error view with a retry button. FeedsScreen keeps the title and
 * subtitle across recreation and copies them into the view model. It also hands over the ad cache
 * and starts one load, then redraws from the collected uiState. A non-null error shows ErrorState,
 * non-null stories show the grid built by AddContent, and isLoading shows the spinner; these are
 * separate checks, so more than one can appear together. AddContent picks an ad composable or a
 * StoryCard for each story, and a card tap builds the id list handed to the navigator.
 */
package app.feeds

import app.ads.FeedAdHelper
import nativo.ads.NimbusAdContent
import app.ads.PubmaticAdContent
import app.analytics2.CompositeAnalytics
import app.articles.GoogleAdContent
import app.errors.AdvanceErrorMapper
import app.locals.LocalAdCache
import app.locals.LocalAnalytics
import app.locals.LocalBannerLoader
import app.locals.LocalNavigator
import app.locals.LocalUserService
import app.mapping.toFeedTypeOrdinal
import app.nativo.NativoAdContent
import app.theme.DividerColor
import app.theme.EyebrowStyle
import app.theme.HeadlineStyle
import app.theme.SummaryStyle
import app.theme.TimestampStyle
import util.isTablet
import app.util3.findComponentActivity
import com.bravevan.domain.ads.nimbus.AdPosition
import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.domain.model.newStory.Story
import com.bravevan.domain.model.ui.stories.StoryItemType
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.feeds.adapter.FeedTypes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.rememberAsyncImagePainter

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedsScreen(
    title: String,
    subtitle: String,
    viewModel: FeedsViewModel = hiltViewModel(),
) {
    val adCache = LocalAdCache.current
    val context = LocalContext.current
    context.findComponentActivity()

    // The initial value is read only the first time, so later calls with a different title keep
    // the saved one; rememberSaveable also restores it after configuration changes.
    val savedTitle by rememberSaveable { mutableStateOf(title) }
    val savedSubtitle by rememberSaveable { mutableStateOf(subtitle) }
    // These assignments run during composition, which happens before the LaunchedEffect body, so
    // the title and subtitle are already set when loadFeeds is called.
    viewModel.title = savedTitle
    viewModel.subtitle = savedSubtitle

    // The Unit key makes this run once per entry into composition, not on every recomposition. The
    // cache is assigned before loadFeeds is called.
    LaunchedEffect(Unit) {
        viewModel.adCache = adCache
        viewModel.loadFeeds()
    }

    val uiState by viewModel.uiState.collectAsState()

    val error = uiState.error
    // This check is independent of the stories branch below, so a state holding both an error and
    // stories draws both.
    error?.let { error -> ErrorState(viewModel, error) }

    val stories = uiState.stories;
    stories?.let { stories ->
        Surface {
            remember { FeedAdHelper(context, viewModel.getRoutePath() ?: "") }
            // The refresh indicator follows uiState.isLoading, so it stays visible until the view
            // model clears the loading flag.
            PullToRefreshBox(
                isRefreshing = uiState.isLoading,
                onRefresh = { viewModel.refresh() }
            ) {
                AddContent(viewModel, stories)
            }
        }
    }

    // This sits outside the stories branch, so the spinner also shows on the first load, before
    // any stories exist.
    LoadingIndicator(isLoading = uiState.isLoading)
}

@Composable
fun LoadingIndicator(isLoading: Boolean) {
    if (isLoading) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent)
        ) {
            // A fixed 24dp spinner is centered in a full-size transparent box, so it adds no
            // backdrop over the content.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.Center),
                color = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

@Composable
fun AddContent(viewModel: FeedsViewModel, list: List<Story>) {
    // The lazy delegate builds the values array only when the first grid item reads it.
    val feedTypes by lazy { FeedTypes.values() }
    val navigator = LocalNavigator.current
    val userService = LocalUserService.current
    val analytics: CompositeAnalytics = LocalAnalytics.current
    val bannerLoader = LocalBannerLoader.current

    // Ads are skipped; non-subscribers only page through free stories plus the tapped one.
    fun openArticle(story: Story) {
        // The four ad types are removed, so the id array and start index count only articles.
        var filteredList = list.filter { it.type != StoryItemType.AD && it.type != StoryItemType.PUBMATIC && it.type != StoryItemType.NIMBUS && it.type != StoryItemType.NATIVO }
        if (!userService.isSubscribed()) {
            // Example: for [free A, premium B, free C], a non-subscriber tapping B gets [A, B, C],
            // because the tapped story is always kept. Tapping A gives [A, C].
            filteredList = filteredList.filter { (!it.isPremium && !it.isSubscriberOnly) || it.storyId == story.storyId }
        }
        val storyIds = filteredList.map { it.storyId }.toTypedArray()
        // The tapped story always survives the subscriber filter, so first finds it. With [A, C],
        // tapping C gives a startIndex of 1.
        val startIndex = filteredList.withIndex().first { it.value.storyId == story.storyId }.index
        navigator.openArticle(storyIds, startIndex, "undefined")
    }

    // Phones use one column and tablets use two, so each story or ad takes one cell.
    LazyVerticalGrid(columns = GridCells.Fixed(if (!isTablet()) 1 else 2)) {
        itemsIndexed(list) { index, story ->
            when (feedTypes[story.type.toFeedTypeOrdinal()]) {
                FeedTypes.NATIVO -> {
                    // The Nativo slot gets its grid index and the route path, with an empty string
                    // when the path is null.
                    NativoAdContent(index, viewModel.getRoutePath() ?: "")
                }
                FeedTypes.PUBMATIC_AD -> {
                    PubmaticAdContent(
                        story,
                        analytics,
                        PageType.APP_INDEX
                    )
                }
                FeedTypes.NIMBUS_AD -> {
                    // The Nimbus banner is placed with a fixed in-feed center 300x250 position and
                    // null for the third argument, using the shared banner loader.
                    NimbusAdContent(
                        bannerLoader,
                        story,
                        null,
                        analytics,
                        PageType.APP_INDEX,
                        adPosition = AdPosition.infeed_center_300x250
                    )
                }
                FeedTypes.FEEDS -> {
                    // The reference to the local openArticle captures this call's list, so a tap
                    // uses the stories that were composed.
                    StoryCard(story = story, onClick = ::openArticle)
                }
                FeedTypes.GOOGLA_AD -> {
                    GoogleAdContent(story)
                }
            }
        }
    }
}

@Composable
fun StoryCard(
    story: Story,
    onClick: (Story) -> Unit,
) {
    // The click area covers the whole card, image, text and divider included, and passes back this
    // card's story.
    Column(
        modifier = Modifier.clickable { onClick(story) }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            val imageUrl = story.imageUrl
            // When the URL is null or blank, no image is drawn and the text column takes the full
            // row width.
            if (!imageUrl.isNullOrBlank()) {
                Image(
                    painter = rememberAsyncImagePainter(imageUrl),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp)
                        .size(90.dp)
                        .height(90.dp)
                        .background(DividerColor, RectangleShape)
                        .aspectRatio(1.7777778f),
                    contentScale = ContentScale.Crop
                )
            }

            // A weight of 1f gives the text column whatever width is left after the optional
            // image.
            Column(modifier = Modifier.weight(1f)) {
                // Eyebrow (category label)
                Text(
                    text = story.label?.uppercase() ?: "",
                    modifier = Modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    style = EyebrowStyle
                )

                // Headline
                Text(
                    text = story.headline ?: "",
                    modifier = Modifier.padding(start = 10.dp, top = 2.dp, end = 10.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = HeadlineStyle
                )

                // The summary and the timestamp each have a weight of 1f, so they split the row in
                // half. The summary is cut to one line with an ellipsis.
                Row {
                    Text(
                        text = story.summary ?: "",
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 10.dp, top = 5.dp, end = 10.dp),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = SummaryStyle
                    )

                    Text(
                        text = story.relativeTime().toString(),
                        modifier = Modifier
                            .weight(1f)
                            .padding(top = 5.dp, end = 10.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.End,
                        maxLines = 1,
                        style = TimestampStyle
                    )
                }
            }
        }

        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .padding(top = 10.dp),
            thickness = 0.5.dp,
            color = DividerColor
        )
    }
}

@Composable
fun ErrorState(viewModel: FeedsViewModel, error: AdvanceError) {
    val context = LocalContext.current
    // Because the delegate is lazy, the mapper is built only when a coded error reaches the
    // mapping branch.
    val errorMapper by lazy { AdvanceErrorMapper(context) }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An error with a code gets its text from the mapper. Otherwise its own message is
            // used, and the default string resource applies when that message is null.
            val message = if (error.code != null) {
                errorMapper.toMessage(error)
            } else {
                error.message ?: stringResource(R.string.feeds_error_default)
            }

            Text(
                text = message,
                color = MaterialTheme.colorScheme.onSurface
            )

            Spacer(modifier = Modifier.padding(top = 10.dp))

            Button(
                onClick = { viewModel.retry() },
                shape = RoundedCornerShape(4),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.onSurface)
            ) {
                Text(text = "Retry")
            }
        }
    }
}
