package com.bravevan.myapplication.ui.debug.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import com.bravevan.myapplication.databinding.FragmentDebugSubscriptionItemListBinding
import kotlin.properties.Delegates
import offerlist.OfferList
import subscribe.BaseSubscriptionFragment
import app.subscribe.ui.SubscriptionItemListViewModel

class DebugSubscriptionItemListFragment : BaseSubscriptionFragment() {

    /**
     * Set in onCreateView and read in the observer; reading it before inflation throws.
     */
    private var binding: FragmentDebugSubscriptionItemListBinding by Delegates.notNull()

    /**
     * Scoped to this fragment's own store, so each instance gets its own view model.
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


        // Observing with the fragment as owner keeps the observer until the fragment is destroyed;
        // a null list renders as empty.
        viewModelLazy.value.offers.observe(this) { offers ->
            binding.composeView.setContent {
                OfferList(
                    offers = offers ?: listOf(),
                    ::setup,
                    ::actionCallback
                )
            }
        }

        return binding.root
    }
}
