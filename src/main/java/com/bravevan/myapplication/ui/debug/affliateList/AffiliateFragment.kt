/*
 * Shows a debug list of affiliates in a RecyclerView and saves the one the user picks through
 * AffiliateViewModel. Once the view exists the fragment asks the view model to load items, then
 * reacts to two streams: debugList refills the adapter, and notifyAdapter redraws the rows after a
 * save.
 */
package com.bravevan.myapplication.ui.debug.affliateList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.bravevan.myapplication.databinding.FragmentAffiliateBinding
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.myapplication.utils.observe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates

@AndroidEntryPoint
class AffiliateFragment : Hilt_AffiliateFragment() {

    /**
     * Created lazily on its first use in onViewCreated, after Hilt has injected prefs. The first
     * lambda reads prefs at each call, so the adapter always gets the current debug affiliate
     * rather than a copy.
     */
    private val adapter by lazy {
        AffiliateAdapter({ prefs.debugAffiliate }) { affiliate -> viewModel.saveAffiliate(affiliate) }
    }
    @Inject
    lateinit var prefs: Prefs
    /**
     * Reading this before onCreateView assigns it throws IllegalStateException.
     */
    private var binding: FragmentAffiliateBinding by Delegates.notNull()
    private val viewModel by viewModels<AffiliateViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAffiliateBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        viewModel.loadDebugItems()

        // Each change is shown as a short toast naming the new affiliate; this needs an attached
        // context.
        observe(viewModel.notifyAdapter) {
            adapter.notifyDataSetChanged()
            Toast.makeText(requireContext(), prefs.debugAffiliate, Toast.LENGTH_SHORT).show()
        }

        observe(viewModel.debugList) { list ->
            adapter.clear()
            adapter.set(list)
        }
    }
}
