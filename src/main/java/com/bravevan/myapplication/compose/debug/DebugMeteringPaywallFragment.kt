/*
 * Shows the metered-paywall debug screen inside a fragment. onCreateView returns a ComposeView
 * that renders DebugMeteringPaywallScreen in AdvanceTheme, using the fragment-scoped
 * MeteringViewModel. Once the view exists, onViewCreated sets the banner text that labels the
 * screen.
 */
package com.bravevan.myapplication.compose.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import debugui.AdSinceQuery
import app.debug2.DebugMeteringPaywallScreen
import extensions.setBannerText
import theme.AdvanceTheme
import app.debug.MeteringViewModel

/**
 * Fragment hosting the metered paywall testing ux
 */
class DebugMeteringPaywallFragment : AdSinceQuery() {

    /**
     * The viewModels() delegate creates this lazily on first access and scopes it to this
     * fragment, so the same instance survives configuration changes.
     */
    private val viewModel by viewModels<MeteringViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AdvanceTheme(false) {
                    DebugMeteringPaywallScreen(viewModel, null)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setBannerText("Metered Paywall Testing")
    }
}
