/*
 * Returns a composable lambda without running it. The lambda stacks a small centred caption above
 * the banner view that is passed in. Both fill the width inside 8 dp of padding.
 */
package app.puzzles.ui

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.res.stringResource
import com.bravevan.myapplication.R

/**
 * Ad banner composable content for the puzzles page: a label above the banner [view].
 */
fun PuzzleAdBannerContent(
    view: View,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The caption is drawn in onSurface at 80% opacity, at 12 sp.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.adUnitPuzzles),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
        // factory returns the same View instance that was passed in, so that View must not already
        // have a parent when this is first composed. The slot's height is fixed at 50 dp, and the
        // top padding is applied inside that height, leaving 46 dp for the banner.
        AndroidView(
            factory = { view },
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .padding(top = 4.dp)
        )
    }
}
