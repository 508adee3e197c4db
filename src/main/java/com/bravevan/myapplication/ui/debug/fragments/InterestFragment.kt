/*
 * Shows a list of interests in a dialog sheet. The view model is asked to load them, and each list
 * it then publishes replaces the list's adapter wholesale. A show listener built from this
 * fragment is attached to the dialog before loading starts.
 */
package com.bravevan.myapplication.ui.debug.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bravevan.myapplication.databinding.FragmentInterstScreenBinding
import app.debug.InterestAdapter
import app.debug.InterestBottomSheetBase
import app.debug.InterestViewModel
import app.debug.InterestSheetShowListener
import kotlin.properties.Delegates

class InterestFragment : InterestBottomSheetBase() {
    private val viewModel: InterestViewModel by viewModels()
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
        // requireDialog throws IllegalStateException if the fragment has no dialog at this point.
        requireDialog().setOnShowListener(InterestSheetShowListener(this))
        viewModel.loadInterest()
        viewModel.interests.observe(this) { items ->
            binding.list.adapter = InterestAdapter(items)
        }
    }
}
