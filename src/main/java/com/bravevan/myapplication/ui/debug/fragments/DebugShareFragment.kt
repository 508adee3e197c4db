/*
 * Shows a debug recommendation sheet for one story. The story id from the navigation arguments
 * goes to the view model. The view model answers either with a matched interest or with a no-match
 * event. A matched interest turns on two labelled action buttons and sets a heading that names the
 * interest. A no-match event dismisses the sheet. Every button, whatever its label, only dismisses
 * the sheet.
 */
package com.bravevan.myapplication.ui.debug.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bravevan.myapplication.R
import androidx.core.view.isVisible
import com.bravevan.myapplication.databinding.DebugShareFragmentBinding
import app.debug.DebugShareBottomSheetBase
import app.debug.DebugShareFragmentArgs
import app.debug.DebugShareViewModel
import kotlin.properties.Delegates

class DebugShareFragment : DebugShareBottomSheetBase() {
    private var binding: DebugShareFragmentBinding by Delegates.notNull()
    /**
     * Read lazily from the fragment's arguments on first access, which here is the
     * getStoryTaxonomies call.
     */
    private val args: DebugShareFragmentArgs by navArgs()
    private val viewModel: DebugShareViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DebugShareFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.closeBtn.setOnClickListener { dismiss() }
        binding.viewAction.setOnClickListener { dismiss() }
        binding.clickAction.setOnClickListener { dismiss() }
        // Each emission sets both buttons visible and relabels them, so a later match only changes
        // the heading text.
        viewModel.matchedInterest.observe(this) {
            binding.viewAction.isVisible = true
            binding.clickAction.isVisible = true
            binding.viewAction.text = getString(R.string.label_mark_seen)
            binding.clickAction.text = getString(R.string.label_mark_clicked)
            binding.heading.text = getString(R.string.string_we_recommend, it.name)
        }
        viewModel.noMatchEvent.observe(this) { dismiss() }
        viewModel.getStoryTaxonomies(args.storyId)
    }
}
