package com.bravevan.myapplication.ui.debug.affliateList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.bravevan.myapplication.databinding.FragmentAffiliateBinding
import affiliate.AdSinceQuery
import app.affiliate.AffiliateViewModel
import delegate.BindingDelegate
import app.preferences.SharedPrefsStore
import app.util3.observeLiveData

class AffiliateFragment : AdSinceQuery() {

    /**
     * Created once per fragment instance, on first access, so it survives view recreation.
     */
    private val adapter by lazy {
        itemAdapterOf(AffiliateDomainItem())
    }
    lateinit var prefs: SharedPrefsStore
    private var binding: FragmentAffiliateBinding by BindingDelegate()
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
        // Seeds the list from the map's keys on every view creation, so the list follows the map's
        // iteration order and is rebuilt after each configuration change.
        viewModel.domainList.value = viewModel.domainMap.keys.toList()

        // Each event is shown as a short toast; this needs an attached context.
        observeLiveData(this, viewModel.resultEvent) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }

        observeLiveData(this, viewModel.domainList) { list ->
            adapter.clear()
            // Clearing first means each emission fully replaces the shown domains instead of
            // adding to them.
            adapter.set(AffiliateDomainItem.toList(list))
        }
    }
}
