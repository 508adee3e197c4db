/*
 * Lists campaigns for debugging. The fragment's own CampaignListViewModel supplies the list and a
 * loading flag. Tapping a row passes a link-style string to the activity-scoped CampaignViewModel,
 * which other screens share.
 */
package com.bravevan.myapplication.ui.debug.campaignList

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bravevan.myapplication.databinding.FragmentItemListBinding
import com.bravevan.myapplication.ui.navigation.CampaignViewModel
import com.bravevan.myapplication.utils.observe
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates

@AndroidEntryPoint
class CampaignListFragment : Hilt_CampaignListFragment() {
    private var binding: FragmentItemListBinding by Delegates.notNull()
    private val viewModel by viewModels<CampaignListViewModel>()
    /**
     * Scoped to the activity, so this is the same instance the host activity and its other
     * fragments use.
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

        // A new adapter is built for each emitted list, so the list's scroll position starts over
        // each time.
        observe(viewModel.showListOfCampaign) { list ->
            binding.recyclerView.adapter = CampaignListAdapter(list) { campaign ->
                // Opened as the campaign's link would open it: the activity's campaign view model
                // routes it to its screen.
                sharedViewModel.getCampaign(Uri.Builder().appendQueryParameter("campaign", campaign.id).build().toString())
            }
        }

        // GONE rather than INVISIBLE, so the hidden bar takes no space in the layout.
        observe(viewModel.loading) { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

}
