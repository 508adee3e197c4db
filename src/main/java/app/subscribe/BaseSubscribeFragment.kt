/*
 * A subscription dialog whose subclasses supply loading, layout and package display while this
 * base wires them to a shared view model. onViewCreated maps each view model LiveData signal to a
 * UI hook, a workflow or a MainActivity call, and collects purchase results from billingGraph only
 * while the fragment is started. Purchases made through the RevenueCat PurchaseCallback end in
 * onCompleted or onError. Entitlement checks run in the view model's scope so they keep going if
 * the view is destroyed. onStart triggers loadSubscriptions each time the fragment becomes
 * visible.
 */
package app.subscribe

import app.analytics2.CompositeAnalytics
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import billing.BillingGraph
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.models.StoreTransaction
import config.AppRemoteConfig
import dialogs.LoadingDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.AppLogging
import app.offers.SpecialOffer
import app.util3.observeLiveData

abstract class BaseSubscribeFragment : DialogFragment(), PurchaseCallback {
    /**
     * Scoped to this fragment. The same instance is passed to BillingGraph and to the entitlement
     * checks, so their results land in the LiveData observed below.
     */
    private val viewModel: BaseSubscribeViewModel by viewModels()

    /**
     * Deferred until first read in onViewCreated, when the fragment-scoped view model can be
     * resolved.
     */
    private val billingGraph
            by lazy {
                BillingGraph(viewModel)
            }

    /**
     * Deferred because requireActivity throws if the fragment is not attached. It is created on
     * first access in onError.
     */
    private val loadingDialog
            by lazy {
                LoadingDialog(requireActivity())
            }

    /**
     * Field-injected. It must be set before onCompleted runs, or the lateinit access throws.
     */
    @Inject
    lateinit var analytics: CompositeAnalytics

    @Inject
    lateinit var remoteConfig: AppRemoteConfig

    abstract fun loadSubscriptions()
    abstract fun setupUi()
    abstract fun showLoading(loading: Boolean)
    abstract fun showPackages(packages: List<SpecialOffer>)
    abstract fun setPurchaseButtonEnabled(enabled: Boolean)
    open fun onPurchaseFinished() {}
    open fun onSubscribeReady() {}

    /**
     * Final, so a subclass cannot skip the reload. Packages are fetched again on every start,
     * including a return from the background.
     */
    final override fun onStart() {
        super.onStart()
        loadSubscriptions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeLiveData(viewModel.packageOptions, ::showPackages)
        observeLiveData(viewModel.alertMessage) {
            showAlert(it)
        }
        // Fires after a restore, when SubscriptionStateLoader stores the restored purchaser info.
        observeLiveData(viewModel.proEntitlementInfo) {
            WorkflowVerificationService(
                requireContext(),
                it, viewModel.settingsStore
            ).start()
        }
        observeLiveData(viewModel.proceedEvent) {
            onSubscribeReady()
        }
        // Only true closes the article, so false is ignored. The cast throws if the host is not
        // MainActivity.
        observeLiveData(viewModel.articleOpen) {
            if (it == true) {
                (activity as MainActivity).closeSubscriptionArticle()
            }
        }
        observeLiveData(viewModel.refreshRequested) {
            (activity as MainActivity).initNav(true)
        }
        observeLiveData(viewModel.userLoggedIn) {
            onPurchaseFinished()
        }

        observeLiveData(viewModel.priceMessages) {
            showToast(it)
        }
        // setupUi runs before showPackages on every emission, so the layout is prepared again
        // whenever offers change.
        observeLiveData(viewModel.offers) {
            setupUi()
            showPackages(it)

        }
        observeLiveData(viewModel.loadingOffers) {
            showLoading(it)
        }
        // Set by RestoreResultCollector when a login completes.
        observeLiveData(viewModel.purchaseCompleted) {
            WorkflowSubscriptionComplete(
                requireContext(),
                viewModel.settingsStore
            ).start()
        }
        // repeatOnLifecycle cancels the collection when the fragment stops and restarts it on the
        // next start, so no purchase results are handled while it is hidden.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                billingGraph.purchaseFlow.collect { response ->

                    val customerInfo = response.second ?: return@collect
                    // Runs in the view model's scope rather than the view's, so the check still
                    // completes if the view is torn down mid-check.
                    viewModel.viewModelScope.launch {

                        ProEntitlementPurchasesCheck(
                            viewModel,
                            response.first,
                            customerInfo
                        ).load()
                    }
                }
            }
        }
        // Tied to viewLifecycleOwner, so it is removed with the view. While enabled, it takes back
        // presses that reach the dispatcher and only dismisses the article.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(
                enabled = true
            ) {
                override fun handleOnBackPressed() {
                    viewModel.onArticleDismissed()
                }
            })
    }

    /**
     * On success, the purchase is logged, analytics records it and the transaction check is
     * launched. onPurchaseFinished is then called at once, without waiting for the check.
     */
    final override fun onCompleted(storeTransaction: StoreTransaction, customerInfo: CustomerInfo) {
        AppLogging.log("Revenuecat makePurchases onCompleted ${storeTransaction.toString()}")
        analytics.onStoryRead(requireActivity())
        viewModel.viewModelScope.launch{
            ProEntitlementTransactionCheck(viewModel,storeTransaction, customerInfo).load()
        }
        onPurchaseFinished()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Remote config decides whether dismissing the dialog also closes the article.
        if (remoteConfig.closeArticleOnDismiss()) {
            viewModel.closeArticle()
        }
    }

    /**
     * The loading dialog is dismissed on any error. Only errors not caused by the user cancelling
     * are passed on, so a cancel raises no alert.
     */
    final override fun onError(error: PurchasesError, userCancelled: Boolean) {
        AppLogging.log("Revenuecat makePurchases PurchasesError ${error.toString()}")
        loadingDialog.dismiss()
        if (!userCancelled) {
            viewModel.revenuecatManager.onPurchaseError(error)
        }

    }
}
