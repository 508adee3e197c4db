/*
 * Shows a dialog that lists six puzzles under a banner ad and opens a date picker for the chosen
 * puzzle. onCreateView returns a ComposeView whose content is a NavHost with two routes: the list
 * at "puzzles" and a detail route at "puzzle/{dataSet}". Tapping a row navigates with that
 * puzzle's adTag as the dataSet argument, and the detail route passes it, with prefs.uid, to
 * PuzzleDatePicker. Both routes draw the same toolbar and banner above their content. onStart
 * stretches the bottom sheet to the screen height and expands it.
 */
package com.bravevan.myapplication.compose.puzzles

import ads.AdProvider
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.home.Toolbar
import app.puzzles.ui.PuzzleDatePicker
import com.bravevan.domain.ads.nimbus.AdPosition
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.firebase.RemoteConfigService
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.navigation.ToolbarModes
import com.google.android.gms.ads.AdSize
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import model.Puzzle
import puzzles.PuzzlesViewModel
import settings.AppSettings
import theme.AppTheme
import theme.BackgroundDark
import theme.BackgroundLight
import theme.SurfaceDark
import theme.SurfaceLight
import uimode.isDarkMode

@AndroidEntryPoint
class PuzzlesFragment : Hilt_PuzzlesFragment() {

    /**
     * Injected fields are set during super.onCreate, so onCreate and the composables below can
     * read them only after that call.
     */
    @Inject lateinit var prefs: Prefs
    @Inject lateinit var appSettings: AppSettings
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var affiliateInfo: AffiliateInfo
    @Inject lateinit var adProvider: AdProvider
    @Inject lateinit var remoteConfigService: RemoteConfigService

    @Composable
    fun PuzzlesNavHost() {
        // One controller serves both routes, so the back action on the detail route can pop back
        // to the list in the same back stack.
        val navController = rememberNavController()
        // The background is chosen from isDarkMode() here, apart from the theme, so it follows the
        // device mode whatever flag AppTheme gets.
        val backgroundColor = if (isDarkMode()) BackgroundDark else BackgroundLight
        NavHost(
            navController = navController,
            startDestination = "puzzles",
            modifier = Modifier.background(backgroundColor),
        ) {
            composable("puzzles") {
                val viewModel = hiltViewModel<PuzzlesViewModel>()
                Column {
                    // The lambda given in fifth place closes the whole dialog, since the list is
                    // the start destination and there is nothing to go back to.
                    Toolbar(
                        emptyList(), 0, {}, {}, { dismiss() }, {}, ToolbarModes.CLOSE,
                        title = "Puzzles & Games",
                    )
                    // Each route composes its own BannerAdSection, so moving between routes builds
                    // a new banner view and loads it again.
                    BannerAdSection(adProvider, remoteConfigService)
                    // Weight 1f gives the list all height left under the toolbar and banner.
                    Column(modifier = Modifier.weight(1f)) {
                        PuzzlesListScreen(navController, viewModel)
                    }
                }
            }
            // The argument is the puzzle's adTag string, not its id: for example, tapping Sudoku
            // navigates to "puzzle/advancelocalmedia-nj-sudoku".
            composable("puzzle/{dataSet}") { backStackEntry ->
                val dataSet = backStackEntry.arguments?.getString("dataSet")
                // If the route has no dataSet argument, this destination draws nothing at all, not
                // even the toolbar.
                if (dataSet != null) {
                    Column {
                        Toolbar(
                            emptyList(), 0, {}, {},
                            { if (!navController.popBackStack()) dismiss() },
                            {}, ToolbarModes.BACK,
                            title = "Puzzles & Games",
                        )
                        BannerAdSection(adProvider, remoteConfigService)
                        PuzzleDatePicker(
                            Modifier
                                .weight(1f)
                                .background(if (isDarkMode()) SurfaceDark else SurfaceLight),
                            analytics,
                            dataSet,
                            prefs.uid,
                            {},
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every fragment creation, including a recreation after a configuration change, so
        // the screen report can be sent more than once per visit.
        analytics.onScreenChanged("/puzzles", requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is built in code, with no layout to inflate, and the navigation graph lives in
        // its composition.
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme(false) {
                    PuzzlesNavHost()
                }
            }
        }
    }

    @Composable
    fun PuzzlesListScreen(
        navController: NavHostController,
        viewModel: PuzzlesViewModel,
    ) {
        // Keyed on Unit, so the observer is registered when this screen enters composition, not on
        // each recomposition; it is tied to the fragment's view lifecycle, not to the composition.
        LaunchedEffect(Unit) {
            viewModel.dismissEvent.observe(viewLifecycleOwner) { dismiss() }
        }

        Column(modifier = Modifier.fillMaxSize()) {
            Spacer(modifier = Modifier.size(16.dp))
            // Modifier order matters: the outer 16dp padding sits outside the rounded background,
            // and the inner 24dp padding insets the rows within it.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .height(IntrinsicSize.Min)
                    .verticalScroll(rememberScrollState())
                    .background(
                        color = if (isDarkMode()) SurfaceDark else SurfaceLight,
                        shape = RoundedCornerShape(16.dp),
                    )
                    .padding(24.dp)
            ) {
                // The list is a fixed array of six entries built in code; nothing is loaded from
                // the view model.
                val items = affiliateInfo.let {
                    arrayOf(
                        Puzzle(
                            name = "Daily Crossword",
                            id = "puzzle-crossword",
                            description = "Sharpen your wit with wordplay by cracking clues across and down",
                            hasVial = false,
                            adTag = "advancelocalmedia-nj-crossword-large",
                        ),
                        Puzzle(
                            name = "Mini Crossword",
                            id = "puzzle-crossword-mini",
                            description = "Enjoy this bite-sized version of the classic word puzzle",
                            hasVial = true,
                            adTag = "advancelocalmedia-nj-crossword-mini",
                        ),
                        Puzzle(
                            name = "Sudoku",
                            id = "puzzle-sudoku",
                            description = "Challenge your logic skills by filling in our 9x9 number grid",
                            hasVial = false,
                            adTag = "advancelocalmedia-nj-sudoku",
                        ),
                        Puzzle(
                            name = "Word Flower",
                            id = "puzzle-wordf",
                            description = "How many words you can create, always using the center letter?",
                            hasVial = false,
                            adTag = "advancelocalmedia-nj-wordflower",
                        ),
                        Puzzle(
                            name = "WordroW",
                            id = "puzzle-wordrow",
                            description = "Discover the 5-letter word of the day — in 6 guesses or fewer",
                            hasVial = true,
                            adTag = "advancelocalmedia-nj-wordrow",
                        ),
                        Puzzle(
                            name = "Word Search",
                            id = "puzzle-wordsearch",
                            description = "Find today's hidden words — across, down and diagonally",
                            hasVial = true,
                            adTag = "advancelocalmedia-nj-wordsearch",
                        ),
                    )
                }

                // The index is needed only to skip the divider after the last row; with six items,
                // dividers follow indices 0 through 4.
                items.forEachIndexed { index, puzzle ->
                    PuzzleItem(puzzle = puzzle, onClick = {
                        navController.navigate("puzzle/${puzzle.adTag}")
                    })
                    Spacer(modifier = Modifier.size(16.dp))
                    // Divider between items, not after the last one
                    if (index < items.lastIndex) {
                        HorizontalDivider()
                        Spacer(modifier = Modifier.size(16.dp))
                    }
                }
            }
        }
    }

    @Composable
    fun PuzzleItem(
        puzzle: Puzzle,
        onClick: () -> Unit,
    ) {
        // The icon is chosen by id, while navigation uses adTag. An unknown id falls back to the
        // crossword drawable rather than failing.
        val drawableRes = when (puzzle.id) {
            "puzzle-crossword" -> R.drawable.puzzle_crossword
            "puzzle-crossword-mini" -> R.drawable.puzzle_mini
            "puzzle-sudoku" -> R.drawable.puzzle_sudoku
            "puzzle-wordf" -> R.drawable.puzzle_wordflower
            "puzzle-wordrow" -> R.drawable.puzzle_wordrow
            "puzzle-wordsearch" -> R.drawable.puzzle_wordsearch
            else -> R.drawable.puzzle_crossword
        }

        // The whole row is the tap target, so the image, the text and the chevron all trigger
        // onClick.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = { onClick() }),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The image is decorative, so it has no content description; the row's text gives its
            // meaning.
            Image(
                painter = painterResource(id = drawableRes),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
            )
            Spacer(modifier = Modifier.size(16.dp))
            // Weight 1f lets the text column take the remaining width and keeps the chevron at the
            // right edge.
            Column(modifier = Modifier.weight(1f)) {
                Row {
                    Text(puzzle.name, style = MaterialTheme.typography.titleSmall)
                }
                Spacer(modifier = Modifier.size(4.dp))
                Text(puzzle.description, style = MaterialTheme.typography.bodySmall)
            }
            Spacer(modifier = Modifier.size(24.dp))
            Icon(Icons.Filled.ChevronRight, contentDescription = "Open puzzle")
        }
    }


    @Composable
    fun BannerAdSection(
        adProvider: AdProvider,
        config: RemoteConfigService,
        modifier: Modifier = Modifier
    ) {
        // Read on every recomposition, but the remembered view below keeps the value it had when
        // first created.
        val adsEnabled = config.areAdsEnabled()
        // remember has no keys, so loadBanner runs once for each time this section enters
        // composition; later changes to adsEnabled do not rebuild the view.
        val adView = remember {
            adProvider.loadBanner(
                adsEnabled,
                AdSize.BANNER,
                AdPosition.toprail_below_320x50,
                PageType.APP_PUZZLES,
                "/puzzles",
                null,
                null,
            )
        }
        // Keyed on the remembered view, so loadAd runs once per created view rather than on each
        // recomposition.
        LaunchedEffect(adView) {
            adProvider.loadAd(adView)
        }
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.surface,
        ) {
            // The factory returns the remembered view, so the AndroidView hosts the same instance
            // that loadAd was given.
            AndroidView(factory = { adView })
        }
    }

    override fun onStart() {
        super.onStart()
        // If the dialog is not a BottomSheetDialog, or the sheet view is not found, this method
        // changes nothing.
        val bottomSheetDialog = dialog as? BottomSheetDialog
        val bottomSheet = bottomSheetDialog?.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(bottomSheet)

            // The height comes from the system display metrics, which give the full display, not
            // the size of this window.
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels
            // Setting a minimum height equal to the screen height makes the sheet fill the screen
            // even when its content is shorter.
            bottomSheet.minimumHeight = screenHeight
            // Set in onStart, when the dialog has been created and its sheet view exists, so the
            // sheet opens fully expanded.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed left false, dragging down can stop at the collapsed state instead
            // of dismissing the sheet directly.
            behavior.skipCollapsed = false
        }
    }
}
