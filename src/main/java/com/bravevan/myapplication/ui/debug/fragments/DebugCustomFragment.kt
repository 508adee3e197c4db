/*
 * Shows a debug panel of recommendation prompt counters: each value the view model exposes is
 * observed and written into its own text view through a formatted label, and a button asks the
 * view model to reset recommendations. The binding is created in onCreateView and must exist
 * before onViewCreated wires the observers, after which refresh is called on the view model.
 */
package com.bravevan.myapplication.ui.debug.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bravevan.myapplication.R
import android.widget.TextView
import com.bravevan.myapplication.databinding.FragmentDebugCustomBinding
import app.debug.DebugCustomBottomSheetBase
import app.debug.RecommendationViewModel
import livedata.observeLiveData
import kotlin.properties.Delegates

class DebugCustomFragment : DebugCustomBottomSheetBase() {
    /**
     * Delegates.notNull makes any read before onCreateView assigns it throw IllegalStateException
     * instead of holding null.
     */
    private var binding: FragmentDebugCustomBinding by Delegates.notNull()
    private val viewModel: RecommendationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDebugCustomBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeLiveData(viewModel.promptCycles) { setPromptView(binding.promptCycle, it, R.string.label_prompt_cycle) }
        observeLiveData(viewModel.dismissalCount) { setPromptView(binding.dismissalCount, it, R.string.label_dismissals) }
        observeLiveData(viewModel.lastPromptDate) { setPromptView(binding.totalShown, it, R.string.label_prompts_shown) }
        observeLiveData(viewModel.elapsedHours) { setPromptView(binding.timeFromLast, it, R.string.label_time_from_last) }
        observeLiveData(viewModel.windowHours) { setPromptView(binding.timeFromInstall, it, R.string.label_time_from_install) }
        observeLiveData(viewModel.cycleLimit) { setPromptView(binding.promptCycleLimit, it, R.string.label_prompt_cycle_limit) }
        
        binding.buttonResetRecom.setOnClickListener { viewModel.resetRecommendations() }
        
        viewModel.refresh()
    }

    /**
     * Formats the string resource with the value as its only argument, so a null value is handed
     * to the format as it is.
     */
    private fun setPromptView(view: TextView, value: String?, label: Int) {
        view.text = getString(label, value)
    }
}
