/*
 * Shows a bottom-sheet promotion whose message comes from the activity-scoped SubscribeViewModel.
 * On view creation it hides the status text, requests one promotion and observes it to fill the
 * message. Every button, and close, dismisses the sheet.
 */
package com.bravevan.myapplication.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.FragmentPromoBinding
import app.offers.SpecialOffer
import app.payment.di.PromoHiltFragment
import fragments.BottomSheetShowListener
import kotlin.properties.Delegates

class PromoFragment : PromoHiltFragment() {

    var binding: FragmentPromoBinding by Delegates.notNull()
        private set

    /**
     * Because it is scoped to the activity, this sheet and SubscribeFragment share one instance
     * and the promotion it has loaded.
     */
    private val promoViewModel: SubscribeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPromoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireDialog throws when no dialog exists, so this fragment must be displayed as a
        // dialog.
        requireDialog().setOnShowListener(BottomSheetShowListener())
        setupUi()
        promoViewModel.loadSinglePromo()
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnNegative.setOnClickListener { dismiss() }
        binding.btnPositive.setOnClickListener { dismiss() }

        // The observer is tied to viewLifecycleOwner, so updates stop once the view is destroyed;
        // bodyText fills the message string's format argument.
        promoViewModel.singlePromo.observe(viewLifecycleOwner) { promo ->
            binding.tvMessage.text = getString(R.string.dialog_promo_message, promo.bodyText)
        }
    }

    override fun getTheme() = R.style.SubscribeBottomSheetDialogTheme

    private fun setupUi() {
        binding.tvStatus.visibility = View.GONE
    }

    override fun updateOffer(offerItem: List<SpecialOffer>) {
    }


    override fun onResAnalyticsShown() {
    }

    override fun updateLoadingOfferScreen(isLoading: Boolean) {
    }

    override fun hideSignInButton() {
    }

    override fun close() {
        dismiss()
    }
}
