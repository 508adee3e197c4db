package com.bravevan.myapplication.ui.interest.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravevan.myapplication.databinding.FragmentCustomAlertBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.properties.Delegates

/**
 * Bottom sheet that hosts the custom alerts help screen in a ComposeView and dismisses itself when the screen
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
            CustomAlertsScreenTheme(closeDialog = callback)
        }
        return binding.root
    }
}
