package com.bravevan.myapplication.ui.debug.campaignList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bravevan.myapplication.databinding.FragmentItemListBinding
import campaign.CampaignBaseFragment
import campaign.CampaignListViewModel
import delegate.BindingDelegate
import app.navigation3.CampaignViewModel
import app.util3.observeLiveData

class CampaignListFragment : CampaignBaseFragment() {
    private var binding: FragmentItemListBinding by BindingDelegate()
    private val viewModel by viewModels<CampaignListViewModel>()
    /**
     * Scoped to the activity, so the selected campaign is shared with other fragments of that
     * activity.
     */
    private val sharedViewModel by activityViewModels<CampaignViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentItemListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // A new adapter is built for every emitted list, so scroll position resets on each update.
        observeLiveData(this, viewModel.campaigns) { list ->
            binding.recyclerView.adapter = CampaignListAdapter(list) { campaign ->
                sharedViewModel.selectCampaign(campaign)
            }
        }

        // Hidden with GONE rather than INVISIBLE, so the bar takes no layout space when idle.
        observeLiveData(this, viewModel.isLoading) { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

}
