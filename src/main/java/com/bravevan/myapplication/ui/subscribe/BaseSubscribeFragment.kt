/*
 * Bridges a subscription view model to RevenueCat purchases, dialogs, navigation and subclass
 * hooks. onViewCreated subscribes to each LiveData stream: when a package is chosen, a purchase
 * starts with this fragment as its PurchaseCallback, and onCompleted or onError sends the result
 * back to the view model. Restored customer info goes through the billing manager, whose purchases
 * flow is collected while the fragment is started and also ends in checkForProEntitlement.
 * Subclasses supply how offers, loading, closing and the sign-in button appear.
 */
package com.bravevan.myapplication.ui.subscribe

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bravevan.domain.analytics.Analytics
import com.bravevan.myapplication.R
import app.offers.SpecialOffer
import androidx.navigation.fragment.findNavController
import com.bravevan.myapplication.NavigationDirections
import livedata.observeLiveData
import com.bravevan.payment.billing.revenuecat.google.BillingManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.models.StoreTransaction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class BaseSubscribeFragment : Hilt_BaseSubscribeFragment(), PurchaseCallback {

    val subscribeViewModel by viewModels<BaseSubscribeViewModel>()

    lateinit var type: String

    /**
     * Lazy so requireActivity runs only on first use, after the fragment is attached, which is no
     * earlier than onViewCreated's flow collection or a restore.
     */
    internal val billingManager: BillingManager by lazy {
        BillingManager(requireActivity())
    }

    @Inject
    protected lateinit var analytics: Analytics

    abstract fun updateLoadingOfferScreen(isLoading: Boolean)

    abstract fun updateOffer(offerItem: List<SpecialOffer>)

    protected open fun closeRestore() {}

    protected open fun completePurchase() {}

    /**
     * Built once and shared by every dismiss call below; it is not cancelable, so the user cannot
     * close it while a payment is being verified.
     */
    protected val showPaymentMaterialDialog: MaterialDialog by lazy {
        MaterialDialog(requireContext()).apply {
            customView(R.layout.verifying_payment_dialog)
            cancelable(false)
            lifecycleOwner(this@BaseSubscribeFragment)
        }
    }

    /**
     * Closing the dialog window tells the view model to close the article as well.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        subscribeViewModel.closeArticle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeLiveData(subscribeViewModel.makePurchases) { pkg ->
            analytics.checkoutStarted(requireActivity())
            analytics.offerSelected(requireActivity())

            // The outcome arrives later in onCompleted or onError of this same fragment.
            Purchases.sharedInstance.purchase(
                PurchaseParams.Builder(
                    requireActivity(),
                    pkg
                ).build(),
                this
            )
        }

        observeLiveData(subscribeViewModel.showErrorDialog) { titleAndMessage ->
            analytics.checkoutCancelled(requireActivity())

            // The verifying dialog is dismissed first so the error dialog is not shown behind it.
            showPaymentMaterialDialog.dismiss()
            showErrorDialog(titleAndMessage.first, titleAndMessage.second)
        }

        observeLiveData(subscribeViewModel.restorePurchases) { customerInfo ->
            billingManager.queryPurchases(customerInfo)
        }

        observeLiveData(subscribeViewModel.dismissDialog) {
            showPaymentMaterialDialog.dismiss()
        }

        observeLiveData(subscribeViewModel.closeBlockingView) {
            close()
        }

        observeLiveData(subscribeViewModel.restore) {
            closeRestore()
        }

        observeLiveData(subscribeViewModel.isUserLoggedIn) { isLoggedIn ->
            if (isLoggedIn) {
                hideSignInButton()
            }
        }

        // This path logs checkoutComplete rather than a cancellation, then shows a warning whose
        // OK button also closes and blocks.
        observeLiveData(subscribeViewModel.showErrorWithInternalAccess) {
            analytics.checkoutComplete(requireActivity())

            showPaymentMaterialDialog.dismiss()
            showWarningDialog(it.first, it.second)
        }

        observeLiveData(subscribeViewModel.offering) {
            updateOffer(it)
        }

        observeLiveData(subscribeViewModel.loadingOffers) {
            updateLoadingOfferScreen(it)
        }

        observeLiveData(subscribeViewModel.auth0Login) {
                findNavController().navigate(NavigationDirections.actionGlobalAuth0(
                    "Subscription"
                ))
        }

        // Collection runs in the fragment's lifecycleScope, stops when the fragment leaves STARTED
        // and restarts on each return, so billing results are not handled in the background.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Pairs whose second value is null are skipped; the true flag marks this restore
                // route, in contrast to false from onCompleted.
                billingManager.purchases.collect { purchaseValue ->
                    if (purchaseValue.second != null) {
                        subscribeViewModel.checkForProEntitlement(
                            purchaseValue.first,
                            purchaseValue.second!!,
                            true
                        )
                    }
                }
            }
        }

        // Bound to viewLifecycleOwner so the callback is removed with the view; back presses close
        // both the article and the blocking view instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    subscribeViewModel.closeArticleAndBlockingView()
                }
            })
    }

    private fun showErrorDialog(title: String, content: String) {
        MaterialDialog(requireContext()).show {
            title(text = title)
            message(text = content)
            negativeButton(R.string.ok) {
                this.dismiss()
            }
            lifecycleOwner(this@BaseSubscribeFragment)
        }
    }

    private fun showWarningDialog(title: String, content: String) {
        MaterialDialog(requireContext()).show {
            title(text = title)
            message(text = content)
            negativeButton(R.string.ok) {
                // The view model is told to close and block before the dialog goes away.
                subscribeViewModel.closeArticleAndBlock()
                this.dismiss()
            }
            lifecycleOwner(this@BaseSubscribeFragment)
        }
    }

    /**
     * Called by RevenueCat after a successful purchase started in onViewCreated.
     */
    override fun onCompleted(storeTransaction: StoreTransaction, customerInfo: CustomerInfo) {
        analytics.checkoutComplete(requireActivity())

        subscribeViewModel.checkForProEntitlement(
            storeTransaction,
            customerInfo,
            false
        )

        // Subclass hook, run after the entitlement check has been requested.
        completePurchase()
    }

    override fun onError(error: PurchasesError, userCancelled: Boolean) {
        showPaymentMaterialDialog.dismiss()
        // A user cancellation only closes the verifying dialog; any other failure goes to the view
        // model, which may emit showErrorDialog.
        if (!userCancelled) {
            subscribeViewModel.showError(error)
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so each return to the screen reports the screen as shown again.
        onResAnalyticsShown()
    }

    abstract fun hideSignInButton()

    abstract fun close()

    abstract fun onResAnalyticsShown()
}
