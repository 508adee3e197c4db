package com.bravevan.myapplication.ui.campaign.trial

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.bottomsheet.ActionHandler
import app.ui.bottomsheet.BottomSheetClickListener
import app.ui.bottomsheet.ClickActionListener
import app.ui.bottomsheet.ClickHandler
import app.ui.bottomsheet.HiltFragmentBase
import app.ui.bottomsheet.PurchaseClickListener
import app.ui.bottomsheet.TrialActionHandler
import app.ui.bottomsheet.TrialCampaignViewModel
import bottomsheet.TrialSheetShowListener
import com.bravevan.myapplication.databinding.BottomSheetTrialBinding
import delegate.BlueConicBridge
import java.util.Date
import app.offers.SpecialOffer
import app.util3.observeLiveData

/**
 * TrialBottomSheetFragment displays a bottom sheet dialog for trial subscriptions.
 */
class TrialBottomSheetFragment : HiltFragmentBase() {

    private val viewModel2 by viewModels<TrialCampaignViewModel>()
    private var binding: BottomSheetTrialBinding by BlueConicBridge()

    override fun onPurchaseFinished() {
        // Completing a purchase stores state 2 in the trial campaign settings.
        viewModel2.trialCampaignManagement.settings.setState(2L)
    }

    override fun setupUi() {
        // The primary button starts hidden, but its click listener is still set in onViewCreated.
        binding.primaryButton.setVisibility(View.GONE)
    }

    override fun loadSubscriptions() {
    }

    /**
     * Display trial subscription packages from campaign data
     */
    override fun showPackages(
        specialOffers: List<SpecialOffer>?,
    ) {
        // Process trial offer campaign data
        specialOffers?.firstOrNull()?.let { trialCampaign ->
            // Set campaign details in view components
            binding.titleText.text = trialCampaign.title
            binding.mainOfferText.text = trialCampaign.mainOffer
            // Only the first subsequent offer is shown; with an empty list or a null first entry
            // the text view is hidden instead of left empty.
            if (trialCampaign.subsequentOffers.getOrNull(0) != null) {
                binding.subsequentOfferText.text = trialCampaign.subsequentOffers.firstOrNull()
            } else {
                binding.subsequentOfferText.setVisibility(View.GONE)
            }

            // Set price information
            binding.originalPriceText.text = trialCampaign.originalToCross

            // Configure purchase button for trial subscription
            binding.subscribeButton.apply {
                // The button label is fixed in code and does not come from the campaign data.
                text ="Subscribe now"

                // Set click listener to handle trial purchase action
                setOnClickListener(PurchaseClickListener(0, this@TrialBottomSheetFragment, trialCampaign))
            }
        }
    }

    override fun setPurchaseButtonEnabled(isEnabled: Boolean) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetTrialBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class runs its own view setup first, which may call setupUi and showPackages
        // before the observers here are attached.
        super.onViewCreated(view, savedInstanceState)

        requireDialog().setOnShowListener(TrialSheetShowListener())

        // Observe campaign data changes
        observeLiveData(viewModel2.campaignLiveData, ActionHandler(this, 0))
        observeLiveData(viewModel2.offerId, TrialActionHandler(this, 0))


        // Set up action click listener for primary button
        binding.primaryButton.setOnClickListener(ClickActionListener(this, 0))
        // Set up click listener for additional action button
        binding.additionalButton.setOnClickListener(BottomSheetClickListener(this, 0))
        // Set up click listener for the icon
        binding.iconImage.setOnClickListener(ClickHandler(this, 0))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A timed close event is sent only when campaign data has loaded; a missing campaign name
        // is sent as an empty string.
        viewModel2.campaignLiveData.value?.let { campaign ->
            getAnalytics().dispatchTimedEvent(context = requireActivity(), eventName = campaign.campaignName?:"", triggerType = campaign.campaignType, isClosed = false, triggerDate = Date())
        }
        // The shared view model hears of the dismissal after the analytics event, whichever way
        // the sheet was closed.
        getViewModel().onSheetDismissed()
    }
}
