/*
 * Shows, in a Compose bottom sheet, every event string held by the FirebaseAnalyticsAdapter found
 * among the analytics trackers. The content reads `analytics` as soon as it composes, so the field
 * must be assigned before `onCreateView` runs. Each event is laid out as text followed by a
 * divider.
 */
package com.bravevan.myapplication.ui.debug.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.analytics.adapters.FirebaseAnalyticsAdapter
import app.debug.OpenAnalyticsBottomSheetBase
import app.survey.style.ChoiceStyles

class OpenAnalyticsFragment : OpenAnalyticsBottomSheetBase() {
    /**
     * This field is set from outside the fragment. Reading it before it is assigned throws
     * UninitializedPropertyAccessException, and that read happens during composition.
     */
    lateinit var analytics: Analytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ChoiceStyles.ChoiceToggle(false) {
                    // The scroll state is remembered across recompositions, so a long event list
                    // keeps its position while the sheet stays open.
                    Column(
                        modifier = Modifier.verticalScroll(rememberScrollState())
                    ) {
                        // Events recorded by the first tracker of this type; it must be registered.
                        val eventss =
                            ((analytics.trackers.firstOrNull { it is FirebaseAnalyticsAdapter })
                                    as? FirebaseAnalyticsAdapter)?.events!!

                        // Each event takes 24dp of spacing plus a 3dp red divider. For example,
                        // three events stack as three text blocks, each followed by its own
                        // divider, including the last one.
                        for (event in eventss) {
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(text = event)
                            Spacer(modifier = Modifier.height(8.dp))
                            HorizontalDivider(thickness = 3.dp, color = Color.Red)
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                    }
                }
            }
        }
    }
}
