package com.bravevan.myapplication.ui.debug.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.FragmentInterstScreenBinding
import app.debug.InterestBottomSheetBase
import app.debug.InterestViewModel
import app.util5.ViewBindings

class InterestFragment : InterestBottomSheetBase() {
    private val viewModel: InterestViewModel by viewModels()
    private var binding: FragmentInterstScreenBinding by ViewBindings()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInterstScreenBinding.inflate(layoutInflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().setOnShowListener {
            val sheetDialog = it as BottomSheetDialog
            val behavior = sheetDialog.behavior
            behavior.peekHeight = heightWithScaleFactor(0.6f)
        }
        viewModel.loadInterests()
        viewModel.interests.observe(this) { items ->
            binding.list.adapter = DebugInterestAdapter(items) { state ->
                viewModel.update(state)
                dismiss()
            }
        }
    }
}
