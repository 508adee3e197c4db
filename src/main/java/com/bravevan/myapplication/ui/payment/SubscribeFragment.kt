/*
 * Presents the subscription offer as a non-hideable, expanded bottom sheet whose body is drawn
 * with Compose and whose product list is rebuilt when offers arrive through updateOffer. On view
 * creation it wires four buttons to onClick and may override the title from navigation arguments.
 * It then asks the shared promotion view model and the subscribe view model to load their data. A
 * finished purchase goes through showLoading, which either routes an unsubscribed user to a
 * sign-in sheet or dismisses. Analytics screen events are logged on confirm, on dismiss and from
 * onResAnalyticsShown.
 */
package com.bravevan.myapplication.ui.payment

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.bravevan.domain.firebase.user.UserService
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.FragmentSubscribeBinding
import com.bravevan.myapplication.utils.getNavigator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.offers.SpecialOffer
import app.payment.di.SubscribeFragmentArgs
import app.payment.di.SubscribeHiltFragment
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates

@AndroidEntryPoint
class SubscribeFragment : SubscribeHiltFragment(), View.OnClickListener {

    var binding: FragmentSubscribeBinding by Delegates.notNull()
        private set

    /** The promotion and legal links, shared with the activity like the promo sheet's. */
    internal val promoViewModel: SubscribeViewModel by activityViewModels()

    @Inject
    lateinit var userService: UserService

    /**
     * These are read lazily from the fragment arguments; productId and title are first needed in
     * onViewCreated.
     */
    private val args by navArgs<SubscribeFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubscribeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bottomSheet = (dialog as? BottomSheetDialog)
        bottomSheet?.behavior?.apply {
            isHideable = false
            // With isHideable false and the state forced to expanded, the sheet cannot be swiped
            // away; peekHeight is in pixels.
            peekHeight = 100
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.btnClose.setOnClickListener(this)
        binding.btnUserAgreement.setOnClickListener(this)
        binding.btnPrivacyPolicy.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)

        binding.viewCompose.setContent {
            SubscribeScreen(this@SubscribeFragment)
        }

        // A null or blank title keeps whatever text the layout already gives tvTitle.
        if (!args.title.isNullOrBlank()) {
            binding.tvTitle.text = args.title
        }

        promoViewModel.loadSinglePromo()
        // The product id from the navigation arguments selects which offers are loaded.
        subscribeViewModel.loadOffers(args.productId)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs for every dismissal, so tapping close logs Subscribe confirmed and then
        // Subscribe dismissed.
        analytics.onScreenChanged("Subscribe dismissed", requireActivity())
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnClose -> {
                analytics.onScreenChanged("Subscribe confirmed", requireActivity())
                dismiss()
            }
            // Subscribers who bought elsewhere sign in to get their access here.
            R.id.btnLogin -> subscribeViewModel.login()
            R.id.btnUserAgreement -> {
                // Each legal link opens in a Custom Tab, with the URL taken from the shared
                // promotion view model at tap time.
                CustomTabsIntent.Builder().build().apply {
                    launchUrl(
                        requireContext(),
                        Uri.parse(promoViewModel.userAgreementUrl())
                    )
                }
            }
            R.id.btnPrivacyPolicy -> {
                CustomTabsIntent.Builder().build().apply {
                    launchUrl(
                        requireContext(),
                        Uri.parse(promoViewModel.privacyPolicyUrl())
                    )
                }
            }
        }
    }

    override fun getTheme() = R.style.SubscribeBottomSheetDialogTheme

    fun setupUi() {
    }

    fun showLoading(isVisible: Boolean) {
        analytics.onScreenChanged("Subscribe confirmed", requireActivity())
        // Only an unsubscribed user with isVisible true gets the sign-in sheet. A subscribed user,
        // or any call with false, dismisses instead, and the confirmed event is logged in every
        // case.
        if (!userService.isUserSubscribed() && isVisible) {
            //Show log in screen
            getNavigator().showPostSubLoginBottomSheetDialog()
        } else {
            dismiss()
        }
    }

    /** A finished purchase: unsubscribed readers are asked to sign in, others leave. */
    override fun completePurchase() {
        showLoading(true)
    }

    override fun updateOffer(offerItem: List<SpecialOffer>) {
        showPackages(offerItem)
    }

    fun showPackages(packages: List<SpecialOffer>?) {
        // A null list leaves the current package content untouched; a non-null one, even an empty
        // one, replaces it.
        packages?.let {
            binding.packagesCompose.setContent {
                MaterialTheme(
                    colorScheme = if (isSystemInDarkTheme()) lightColorScheme()
                    else darkColorScheme()
                ) {
                    SubscribeListContent(items = it, fragment = this@SubscribeFragment)(currentComposer, 0)
                }
            }
        }
    }

    fun loadSubscriptions() {
        analytics.onScreenChanged("Subscribe", requireActivity())
    }

    fun setPurchaseButtonEnabled(enable: Boolean) {
        // GONE also removes the purchase area's space from the layout, not just its visibility.
        binding.clPurchase.visibility = if (enable) View.VISIBLE else View.GONE
    }

    override fun updateLoadingOfferScreen(isLoading: Boolean) {
        // The purchase area is hidden while offers load and shown again when loading ends.
        setPurchaseButtonEnabled(!isLoading)
    }

    override fun onResAnalyticsShown() {
        loadSubscriptions()
    }

    override fun hideSignInButton() {
        binding.btnLogin.visibility = View.GONE
    }

    override fun close() {
        dismiss()
    }
}
