package com.bravevan.myapplication.ui.interest.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravevan.myapplication.databinding.FragmentCustomAlertBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import flows.alertsFlow
import kotlin.properties.Delegates
import app.topics.ui.TopicsDialogs

/**
 * Bottom sheet that hosts the topics dialog in a ComposeView and dismisses itself when the dialog
 * calls back.
 */
class CustomAlertFragment : BottomSheetDialogFragment() {
    private var binding: FragmentCustomAlertBinding by Delegates.notNull()

    /**
     * Kept as a property so the same lambda instance is passed on each recomposition.
     */
    private val callback = { dismiss() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomAlertBinding.inflate(layoutInflater, container, false)

        binding.composeView.setContent {
            TopicsDialogs.topicsDialog(
                flow = alertsFlow(requireContext()),
                callback
            )
        }
        return binding.root
    }
}
