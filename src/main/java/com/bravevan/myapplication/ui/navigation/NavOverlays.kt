package com.bravevan.myapplication.ui.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uimode.isDarkMode

/**
 * A story the host overlays show, with the toolbar actions it offers.
 */
class ToolbarStory(val actions: List<ToolbarModes>)

/**
 * The host activity's Compose theme: the app's theme, in the night mode the app is in.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    /**
     * The night mode comes from isDarkMode() and is passed on explicitly to the app's theme.
     */
    theme.AppTheme(isDarkMode(), content)
}

/**
 * Full-screen progress shown while the host is loading.
 */
@Composable
fun LoadingScreen() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * Over the home screen the overlay shows nothing.
 */
@Composable
fun HomeIndicator() {
}

/**
 * A row of the toolbar actions in [modes]; [collectors] holds every story's actions.
 */
@Composable
fun ActionBar(modes: List<ToolbarModes>, collectors: List<List<ToolbarModes>>) {
    Row(modifier = Modifier.fillMaxWidth()) {
        // Each action shows its enum name unchanged, in list order. An empty list draws an empty
        // row.
        modes.forEach { Text(text = it.name) }
    }
}

/**
 * The toolbar's refresh strip: a progress bar while [isLoading] is set.
 */
@Composable
fun ToolbarSwipeRefresh(isLoading: MutableState<Boolean>, stories: MutableState<List<ToolbarStory>>) {
    // Reading isLoading.value here recomposes the strip when the state changes. While it is false,
    // nothing is drawn.
    if (isLoading.value) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
}
