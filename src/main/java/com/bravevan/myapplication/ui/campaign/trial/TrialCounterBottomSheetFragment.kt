package com.bravevan.myapplication.ui.campaign.trial

import app.ui.bottomsheet.CounterClickListener
import app.ui.bottomsheet.HiltCounterBottomSheetBase
import app.ui.bottomsheet.TrialCounterViewModel
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics2.CompositeAnalytics
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.BottomSheetTrialCounterBinding
import java.util.Date
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * Bottom sheet that shows the trial counter campaign: its message, the remaining days and a
 * call-to-action button.
 */
class TrialCounterBottomSheetFragment: HiltCounterBottomSheetBase() {
    @Inject
    lateinit var analytics: CompositeAnalytics

    /**
     * Delegates.notNull throws if read before onCreateView assigns it, so every binding access
     * must come after view creation.
     */
    private var binding: BottomSheetTrialCounterBinding by Delegates.notNull()
    private val viewModel: TrialCounterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetTrialCounterBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.campaign.observe(viewLifecycleOwner) { counterCampaign ->
            if (counterCampaign != null) {
                val extras = counterCampaign.optionsMap
                // Falls back to the default message when the campaign has no body option or
                // formatting returns null.
                binding.tvMessage.applySafeHtml(
                    getFormattedString(
                        extras[KEY_BODY], counterCampaign)
                    ?: getString(R.string.bottomsheet_message
                    ))
            } else {
                // With no campaign, the default message is set directly without HTML handling.
                binding.tvMessage.text = getString(R.string.bottomSheet_message)
            }
        }
        viewModel.remainingDays.observe(viewLifecycleOwner) { text ->
            binding.tvDays.text = text
        }
        binding.btnCta.setOnClickListener(CounterClickListener(this))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The dismiss event is only sent when a campaign was loaded; a missing asset id is sent as
        // an empty string.
        viewModel.campaign.value?.let { campaign ->
            analytics.dispatchTimedEvent(requireActivity(), campaign.assetId ?: "", campaign.code, false, Date())
        }
    }
}
