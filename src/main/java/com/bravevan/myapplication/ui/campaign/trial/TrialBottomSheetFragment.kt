package com.bravevan.myapplication.ui.campaign.trial

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.bottomsheet.HiltFragmentBase
import fragments.BottomSheetShowListener
import com.bravevan.myapplication.databinding.BottomSheetTrialBinding
import delegate.BlueConicBridge
import java.util.Date
import app.offers.SpecialOffer
import livedata.observeLiveData

/**
 * TrialBottomSheetFragment displays a bottom sheet dialog for trial subscriptions.
 */
class TrialBottomSheetFragment : HiltFragmentBase() {

    private val viewModel2 by viewModels<TrialCampaignViewModel>()
    private var binding: BottomSheetTrialBinding by BlueConicBridge()

    override fun completePurchase() {
        // Completing a purchase stores state 2 in the trial campaign settings.
        viewModel2.markAsCompleted()
    }

    fun setupUi() {
        // The primary button starts hidden, but its click listener is still set in onViewCreated.
        binding.primaryButton.setVisibility(View.GONE)
    }

    fun loadSubscriptions() {
    }

    override fun updateOffer(offerItem: List<SpecialOffer>) {
        // The UI is set up before the packages are drawn, on every offers update.
        setupUi()
        showPackages(offerItem)
    }

    override fun updateLoadingOfferScreen(isLoading: Boolean) {
    }

    /** The additional button signs the reader in; a signed-in reader does not see it. */
    override fun hideSignInButton() {
        binding.additionalButton.setVisibility(View.GONE)
    }

    override fun close() {
        dismiss()
    }

    override fun onResAnalyticsShown() {
    }

    /**
     * Display trial subscription packages from campaign data
     */
    fun showPackages(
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
                setOnClickListener {
                    // The purchase starts before the campaign check, so it happens even when no
                    // campaign has loaded; analytics is skipped while the campaign has no value.
                    subscribeViewModel.purchase(trialCampaign.productId)
                    viewModel2.campaign.value?.let { campaign ->
                        analytics.campaignCtaTapped(requireActivity(), campaign.name, "1", 1, Date())
                    }
                }
            }
        }
    }

    fun setPurchaseButtonEnabled(isEnabled: Boolean) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetTrialBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class runs its own view setup first, which may call setupUi and showPackages
        // before the observers here are attached.
        super.onViewCreated(view, savedInstanceState)

        requireDialog().setOnShowListener(BottomSheetShowListener())

        // Observe campaign data changes
        observeLiveData(viewModel2.campaign) { state ->
            if (state == null) return@observeLiveData
            binding.apply {
                primaryActionTitle.text = state.primaryButtonTitle; primaryActionInAppOfferTitle.text = state.primaryText
                secondaryActionTitle.text = state.secondaryButtonTitle; secondaryActionInAppOfferTitle.text = state.secondaryText
            }
            analytics.campaignViewed(requireActivity(), state.name, "1", 1, Date(), null)
        }
        observeLiveData(viewModel2.offerId) { offerId -> subscribeViewModel.loadOffers(offerId) }


        // Set up action click listener for primary button
        binding.primaryButton.setOnClickListener { close() }
        // Set up click listener for additional action button
        binding.additionalButton.setOnClickListener { subscribeViewModel.login() }
        // Set up click listener for the icon: the offers are loaded again
        binding.iconImage.setOnClickListener { subscribeViewModel.loadOffers(viewModel2.offerId.value) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A close event is sent only when campaign data has loaded.
        viewModel2.campaign.value?.let { campaign ->
            analytics.campaignDismissed(requireActivity(), campaign.name, "1", false, 1, Date())
        }
        // The shared view model hears of the dismissal in the base's onDismiss (closeArticle),
        // whichever way the sheet was closed.
    }
}
