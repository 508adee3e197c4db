/*
 * Renders the top stories screen in Jetpack Compose and opens the article pager from a tapped
 * story. TopStoriesScreen collects the view model's UI state and draws up to three layers: an
 * error panel with a retry button, the story grid, and a loading spinner. The grid is shown only
 * after the view model has formed the region for the current types; until then the screen asks the
 * view model to form it. TopStoriesSection turns each type into one grid cell drawn by
 * TopStoriesItemContent. filterStories flattens nested stories into a list of ids and opens the
 * pager at the chosen story.
 */
@file:JvmName("TopStoriesComposables")

package topstories

import app.ads.banner.BannerLoader
import app.analytics2.CompositeAnalytics
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.model.newStory.Story
import com.bravevan.domain.model.ui.stories.StoryItemType
import com.bravevan.myapplication.R
import com.bravevan.myapplication.compose.articles.topstories.types.TopStoriesTypes
import errors.ErrorMessageMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import locals.LocalBannerLoader
import locals.LocalCompositeAnalytics
import locals.LocalNavRouter
import locals.LocalSubscriptionBridge
import app.navigation3.NavRouter
import app.subscription2.SubscriptionBridge
import util.isTablet

@Composable
fun TopStoriesSection(
    viewModel: TopStoriesViewModel,
    articles: ArrayList<Story>,
    types: Array<TopStoriesTypes>,
    subscription: SubscriptionBridge,
    navigator: NavRouter,
    tracker: CompositeAnalytics,
    bannerLoader: BannerLoader
) {
    // Phones get one column and tablets get two, so the span rule below only changes the layout on
    // tablets.
    val columnCount = if (isTablet()) 2 else 1

    // The grid cannot be scrolled by the user, and it has exactly one cell per entry in types.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columnCount),
        userScrollEnabled = false
    ) {
        // SECONDARY cells take one column and every other type takes the full row. For example, on
        // a tablet the types [LEAD, SECONDARY, SECONDARY, STORY] give three rows: LEAD, then the
        // two SECONDARY cells side by side, then STORY.
        items(types.size, span = { index ->
            GridItemSpan(if (types[index] == TopStoriesTypes.SECONDARY) 1 else maxLineSpan)
        }) { index ->
            when (types[index]) {
                TopStoriesTypes.NATIVO,
                TopStoriesTypes.NIMBUS,
                TopStoriesTypes.PUBMATIC -> TopStoriesItemContent.AdParentItem(index, bannerLoader)
                TopStoriesTypes.SECONDARY,
                TopStoriesTypes.STORY,
                TopStoriesTypes.LEAD_SUB_ITEM,
                TopStoriesTypes.TYPE_ONLY -> if (articles.isNotEmpty()) TopStoriesItemContent.TopStoryItem(subscription, index, articles, viewModel, navigator, tracker)
                TopStoriesTypes.LATEST -> if (articles.isNotEmpty()) TopStoriesItemContent.LatestStoriesItem(subscription, index, articles, viewModel, navigator, tracker)
                TopStoriesTypes.PROMO,
                TopStoriesTypes.MAJOR_PROMO,
                TopStoriesTypes.LEAD -> if (articles.isNotEmpty()) TopStoriesItemContent.DynamicViewItem(subscription, index, viewModel, articles, tracker, navigator, bannerLoader)
                // LATEST_SUB_ITEM is drawn with the same content function as LATEST.
                TopStoriesTypes.LATEST_SUB_ITEM -> if (articles.isNotEmpty()) TopStoriesItemContent.LatestStoriesItem(subscription, index, articles, viewModel, navigator, tracker)
                TopStoriesTypes.UNKNOWN -> Unit
                TopStoriesTypes.GOOGLE_AD -> TopStoriesItemContent.LatestAdItem(index, bannerLoader)
            }
        }
    }
}

@Composable
fun ErrorContent(viewModel: TopStoriesViewModel, error: AdvanceError) {
    val context = LocalContext.current
    // The lazy delegate is created anew on each recomposition, so the mapper is only built when a
    // typed error actually needs it.
    val errorMessageMapper by lazy { ErrorMessageMapper(context) }

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            val text = when {
                // An untyped error shows its own message, or the generic st_error string if it has
                // none. A typed error is turned into text by the mapper.
                error.errorType == null -> error.message ?: stringResource(R.string.st_error)
                else -> errorMessageMapper
                    .getMessage(error)
            }

            Text(
                text = text,
                color = MaterialTheme.colorScheme.onSurface
            )
            Spacer(modifier = Modifier.padding(top = 10.dp))
            // Retry only asks the view model to fetch again. This panel stays until the collected
            // state's error becomes null.
            TextButton(
                onClick = {
                    viewModel.fetchStories()
                },
                shape = RoundedCornerShape(4),
                colors = ButtonDefaults.textButtonColors(containerColor = MaterialTheme.colorScheme.onSurface,)
            ) {
                Text(
                    text = stringResource(R.string.vc_no_network_button_label)
                )
            }
        }
    }
}

@Composable
fun LoadingIndicator(isLoading: Boolean) {
    // When isLoading is false nothing is emitted. When it is true, a transparent full-size box
    // holds a 24dp spinner at its centre.
    if (isLoading) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent),
        ) {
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
fun TopStoriesScreen(viewModel: TopStoriesViewModel = hiltViewModel()) {
    // Each new uiState value triggers a recomposition of this screen.
    val topStories by viewModel.uiState.collectAsState()

    // Kept across recompositions and configuration changes
    val srpView = rememberSaveable { mutableStateOf("") }
    val mixpanelSection = rememberSaveable { mutableStateOf("") }

    // Both saved values are written into the view model on every recomposition, before the grid or
    // the region-forming effect runs.
    viewModel.srpView =
        srpView.value
    viewModel.mixpanelSection =
        mixpanelSection.value

    val navigator = LocalNavRouter.current
    val subscription = LocalSubscriptionBridge.current
    val tracker = LocalCompositeAnalytics.current
    val bannerLoader = LocalBannerLoader.current

    val context = LocalContext.current

    val coroutineScope by lazy { CoroutineScope(Dispatchers.Main) }

    // The error and the types are checked independently, so the error panel and the grid can be
    // composed together.
    topStories.error?.let {
        ErrorContent(viewModel, it)
    }

    // A null types list means no grid and no region forming.
    topStories.types?.let {
        Surface { 
            Box(
                modifier = Modifier
                    .fillMaxSize(),
            ) {
                Column {
                    // The grid needs the region to be formed first. The else branch requests
                    // forming instead of drawing anything.
                    if (topStories.isRegionFormed) {
                        TopStoriesSection(
                            viewModel = viewModel,
                            articles = topStories.stories,
                            types = it.toTypedArray(),
                            subscription = subscription,
                            navigator = navigator,
                            tracker = tracker,
                            bannerLoader = bannerLoader
                        )
                    } else {
                        // While the region is not yet formed, one formTopStoriesReion call runs
                        // per set of types, tied to the composition, until isRegionFormed becomes
                        // true.
                        LaunchedEffect(it) {
                            // The view model receives the types as an array along with the Android
                            // context.
                            viewModel.formTopStoriesReion(it.toTypedArray(), context)
                        }
                    }
                }
            }
        }
    }

    // The spinner is composed last, after the error panel and the grid.
    LoadingIndicator(topStories.isLoading)
}

/**
 * Inside the lambdas the parameter name story is shadowed by each list item. The outer story, the
 * tapped target, is only used in the premium filter and the final lookup.
 */
fun filterStories(
    stories: List<Story>,
    subscription: SubscriptionBridge,
    navigator: NavRouter,
    story: Story
) {
    val filtered = mutableListOf<Story>()

    if (isTablet()) {
        val nested = mutableListOf<Story>()
        // On tablets each story contributes its extraItems, then its subItems, then its leadStory
        // or itself if there is no lead. For example, extraItems [E], subItems [S1, S2] and lead L
        // give [E, S1, S2, L].
        stories.forEach { story ->
            val storyMap = listOf(story.leadStory ?: story)
            val contentArray = story.extraItems + (story.subItems + storyMap)
            nested.addAll(contentArray)
        }

        nested.forEach { story ->
            if ((story.itemType != StoryItemType.AD) && (story.itemType != StoryItemType.PUBMATIC) && (story.itemType != StoryItemType.NIMBUS) && (story.itemType != StoryItemType.NATIVO) && (story.itemType != StoryItemType.LATEST)) {
                // Entries with a non-blank externalUrl are skipped; returning from the forEach
                // lambda acts like continue.
                if (!story.externalUrl.isNullOrBlank()) {
                    return@forEach
                }
                filtered.add(story)
            }
        }
    } else {
        val nested = mutableListOf<Story>()
        // Phones use the same flattening without extraItems, so the example above gives [S1, S2,
        // L]. The same exclusions are then applied in a single filter.
        stories.forEach { story ->
            val storyMap = listOf(story.leadStory ?: story)
            val contentArray = story.subItems + storyMap

            nested.addAll(contentArray)
        }

        val contentArray = nested.filter { story ->
            (story.itemType != StoryItemType.AD) && (story.itemType != StoryItemType.PUBMATIC) && (story.itemType != StoryItemType.NIMBUS) && (story.itemType != StoryItemType.NATIVO) && (story.itemType != StoryItemType.LATEST) && story.externalUrl.isNullOrBlank()
        }

        filtered.addAll(contentArray)
    }

    val shouldFilterPremium = !subscription.isSubscribed()
    val processedStories =
        if (shouldFilterPremium)
            // For non-subscribers, premium and subscriber-only items are removed, but the target
            // is kept so the lookup below can still find it.
            filtered.filter { !(it.isPremium || it.isSubscriberOnly()) || it.id == story.id }
        else filtered

    val allStories = processedStories.map { it.id }.toTypedArray()

    // Find the story that matches the target story
    val targetStory = processedStories.withIndex()
        .first { it.value.id == story.id }

    // The pager gets the ids in flattened order and the target's position in them; the third
    // argument is the literal "undefined".
    navigator.openArticles(
        allStories,
        targetStory.index,
        "undefined"
    )
}
