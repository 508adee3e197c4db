/*
 * Shows a trial countdown bottom sheet whose message and day count come from two LiveData streams
 * of the view model. Both streams are observed against the view lifecycle, and the call-to-action
 * button passes its clicks to CounterClickListener together with this fragment. When the sheet is
 * dismissed, a campaign dismissal is reported through analytics, but only if the view model holds
 * a campaign at that moment. onCreateView must set the binding before onViewCreated reads it.
 */
package com.bravevan.myapplication.ui.campaign.trial

import app.ui.bottomsheet.CounterClickListener
import app.ui.bottomsheet.HiltCounterBottomSheetBase
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.core.text.HtmlCompat
import android.widget.TextView
import com.bravevan.domain.analytics.Analytics
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.BottomSheetTrialCounterBinding
import java.util.Date
import javax.inject.Inject
import kotlin.properties.Delegates

class TrialCounterBottomSheetFragment: HiltCounterBottomSheetBase() {
    @Inject
    lateinit var analytics: Analytics

    /**
     * Assigned in onCreateView; the notNull delegate has no starting value, so reading it before
     * then throws IllegalStateException.
     */
    private var binding: BottomSheetTrialCounterBinding by Delegates.notNull()
    /**
     * viewModels() scopes the view model to this fragment, so the campaign and the counter outlive
     * configuration changes.
     */
    private val viewModel: TrialCounterViewmodel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetTrialCounterBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner removes the callback when the view is destroyed, so
        // these updates stop with the view.
        viewModel.campaign.observe(viewLifecycleOwner) { counterCampaign ->
            if (counterCampaign != null) {
                // Falls back to the default message when the campaign has no body text.
                binding.tvMessage.applySafeHtml(
                    counterCampaign.primaryText
                    ?: getString(R.string.bottomsheet_message
                    ))
            } else {
                binding.tvMessage.text = getString(R.string.bottomSheet_message)
            }
        }
        // The count is shown through toString; a value of 3 is displayed as "3".
        viewModel.daysCounter.observe(viewLifecycleOwner) { days ->
            binding.tvDays.text = days.toString()
        }
        binding.btnCta.setOnClickListener(CounterClickListener(this))
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The base dismissal runs before the analytics call.
        super.onDismiss(dialog)
        // The dismiss event is only sent when a campaign was loaded.
        viewModel.campaign.value?.let { campaign ->
            analytics.campaignDismissed(requireActivity(), campaign.id, "1", false, 1, Date())
        }
    }

    /** Shows [html] with its markup applied. */
    private fun TextView.applySafeHtml(html: String) {
        // Legacy mode puts blank lines between block elements such as paragraphs.
        text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
