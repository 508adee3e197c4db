/*
 * Hosts the puzzle games in a fragment whose whole view is a ComposeView. A full-size Material 3
 * Surface painted with the scheme's background color wraps PuzzlesContent, which only delegates to
 * PuzzlesNavHost. After the view is created, onViewCreated first runs the superclass hook and then
 * sets the banner text from the back_to_home string resource.
 */
package com.bravevan.myapplication.compose.puzzles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.bravevan.myapplication.R
import debugui.AdSinceQuery
import extensions.setBannerText
import javax.inject.Inject

/**
 * Fragment hosting puzzle games
 */
internal class PuzzlesFragment @Inject constructor() : AdSinceQuery() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The Surface fills the whole ComposeView, so the background color also covers any
                // space the nav host's content leaves empty.
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    PuzzlesContent()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBannerText(resources.getString(R.string.back_to_home))
    }

    @Composable
    private fun PuzzlesContent() {
        PuzzlesNavHost()
    }
}
