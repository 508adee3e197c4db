/*
 * Shows a debug list of special offers so that each can be previewed. The view model's offering
 * list is observed, and every emission replaces the Compose content with a fresh list screen. That
 * screen gets two callbacks: one opens the subscribe sheet for the offer's product, the other
 * opens the trial campaign screen for the offer's identifier.
 */
package com.bravevan.myapplication.ui.debug.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.fragment.findNavController
import app.offers.SpecialOffer
import com.bravevan.myapplication.NavigationDirections
import com.bravevan.myapplication.databinding.FragmentDebugSubscriptionItemListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates

@AndroidEntryPoint
class DebugSubscriptionItemListFragment : Hilt_DebugSubscriptionItemListFragment() {

    /**
     * Set in onCreateView. Reading it before then throws IllegalStateException, because of the
     * notNull delegate.
     */
    private var binding: FragmentDebugSubscriptionItemListBinding by Delegates.notNull()

    /**
     * Scoped to this fragment's own ViewModelStore and created on the first access to value.
     */
    private val viewModelLazy = ViewModelLazy(
        SubscriptionItemListViewModel::class,
        storeProducer = { viewModelStore },
        extrasProducer = { defaultViewModelCreationExtras },
        factoryProducer = { defaultViewModelProviderFactory }
    )


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDebugSubscriptionItemListBinding.inflate(layoutInflater, container, false)


        // A null emission is shown as an empty list rather than skipped.
        viewModelLazy.value.offering.observe(this) { offers ->
            binding.composeView.setContent {
                SubsectionListScreen(
                    items = offers ?: listOf(),
                    ::setup,
                    ::actionCallback
                )
            }
        }

        return binding.root
    }

    /** Subscriber preview: the subscribe sheet for the tapped offer's product. */
    private fun setup(offer: SpecialOffer) {
        findNavController().navigate(NavigationDirections.actionGlobalSubscribeDialogFragment(offer.productId))
    }

    /** Trial preview: the trial campaign screen for the tapped offer. */
    private fun actionCallback(offer: SpecialOffer) {
        findNavController().navigate(NavigationDirections.actionGlobalTrialCampaignScreen(null, offer.identifier))
    }
}
