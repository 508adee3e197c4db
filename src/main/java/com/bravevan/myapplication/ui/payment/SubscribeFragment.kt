package com.bravevan.myapplication.ui.payment

import app.subscription2.SubscriptionBridge
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.FragmentSubscribeBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import display.isDarkTheme
import navigation.navigateSafely
import app.offers.SpecialOffer
import app.payment.di.SubscribeFragmentArgs
import app.payment.di.SubscribeHiltFragment
import app.payment.di.SubscribeViewModel
import theme.darkPalette
import theme.lightPalette
import app.util3.observeLiveData
import util.requireNavHolder
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * Subscription bottom sheet; a nav argument can override its title and chooses the product to
 * load.
 */
class SubscribeFragment : SubscribeHiltFragment(), View.OnClickListener {

    var binding: FragmentSubscribeBinding by Delegates.notNull()
        private set

    private val subscribeViewModel: SubscribeViewModel by activityViewModels()

    @Inject
    lateinit var userService: SubscriptionBridge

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

        // A safe cast, so the behavior settings are skipped when the dialog is not a
        // BottomSheetDialog.
        val bottomSheet = (dialog as? BottomSheetDialog)
        bottomSheet?.behavior?.apply {
            // Not hideable, so dragging down cannot dismiss the sheet; it opens fully expanded and
            // the peek height of 100 px only matters when collapsed.
            isHideable = false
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

        // A null or blank title keeps the layout's default text.
        if (!args.title.isNullOrBlank()) {
            binding.tvTitle.text = args.title
        }

        // These events only make buttons visible and never hide them again, so they stay shown
        // once revealed.
        observeLiveData(subscribeViewModel.promoEvents) { promo ->
            if (promo.showNegativeButton) binding.btnLogin.visibility = View.VISIBLE
            if (promo.canBeDismiss) binding.btnClose.visibility = View.VISIBLE
        }

        viewModel.loadProduct(args.productId)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether from the close button, showLoading or the system.
        viewModel.onSheetDismissed()
        analytics.onScreenDismissed(requireActivity())
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnClose -> {
                analytics.onScreenConfirmed(requireActivity())
                dismiss()
            }
            // The login button calls onCloseClick, not a login action.
            R.id.btnLogin -> viewModel.onCloseClick()
            R.id.btnUserAgreement -> {
                CustomTabsIntent.Builder().build().apply {
                    launchUrl(
                        requireContext(),
                        Uri.parse(subscribeViewModel.promoRepository.userAgreementUrl)
                    )
                }
            }
            R.id.btnPrivacyPolicy -> {
                CustomTabsIntent.Builder().build().apply {
                    launchUrl(
                        requireContext(),
                        Uri.parse(subscribeViewModel.promoRepository.privacyPolicyUrl)
                    )
                }
            }
        }
    }

    override fun getTheme() = R.style.SubscribeBottomSheetDialogTheme

    override fun setupUi() {
    }

    /**
     * Treats the flag as a result: a visible state for a user who is not subscribed opens login,
     * and anything else dismisses the sheet.
     */
    override fun showLoading(isVisible: Boolean) {
        analytics.onScreenConfirmed(requireActivity())
        if (!userService.isSubscribed && isVisible) {
            //Show log in screen
            requireNavHolder().apply {
                logNavigation("go to login BottomSheet dialog")
                // navigateSafely wraps the action so a navigation that is no longer valid is
                // handled there.
                navigateSafely(R.id.action_subscribe_to_login, navController)
            }
        } else {
            dismiss()
        }
    }

    override fun showPackages(packages: List<SpecialOffer>?) {
        // A null list leaves the previous package content in place.
        packages?.let {
            binding.packagesCompose.setContent {
                MaterialTheme(
                    colorScheme = if (isDarkTheme()) lightPalette
                    else darkPalette
                ) {
                    SubscribeListContent(items = it, fragment = this@SubscribeFragment)(currentComposer, 0)
                }
            }
        }
    }

    override fun loadSubscriptions() {
        analytics.onScreenLoaded(requireActivity())
    }

    override fun setPurchaseButtonEnabled(enable: Boolean) {
        binding.clPurchase.visibility = if (enable) View.VISIBLE else View.GONE
    }
}
