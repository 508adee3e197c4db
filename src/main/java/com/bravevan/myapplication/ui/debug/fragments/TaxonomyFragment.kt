/*
 * Lists the interests attached to one story in a bottom sheet. `onCreateView` inflates the
 * binding. `onViewCreated` then asks the view model to load taxonomies for the story id from the
 * navigation arguments. It observes two streams: loaded taxonomies fill the list, and an error
 * signal shows a fixed message.
 */
package com.bravevan.myapplication.ui.debug.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.debug.TaxonomyBottomSheetBase
import app.debug.TaxonomyFragmentArgs
import app.debug.InterestAdapter
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.FragmentInterstScreenBinding
import kotlin.properties.Delegates

class TaxonomyFragment : TaxonomyBottomSheetBase() {
    private val _args: TaxonomyFragmentArgs by navArgs()
    private val _viewModel: TaxonomyViewModel by viewModels()
    /**
     * With Delegates.notNull, any read before `onCreateView` assigns the binding throws
     * IllegalStateException.
     */
    private var binding: FragmentInterstScreenBinding by Delegates.notNull()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInterstScreenBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _viewModel.getStoryTaxonomies(_args.storyId)
        _viewModel.loadTaxonomies.observe(this) { taxonomy ->
            binding.list.adapter = InterestAdapter(taxonomy)
        }
        _viewModel.showInterestError.observe(this) {
            // The emitted value is ignored, so every error emission sets the same string.
            binding.errorText.text = getString(R.string.label_no_story_interests)
        }
    }
}
