/*
 * Shows a developer screen that lists debug rows in a RecyclerView. loadItems gathers the reader's
 * segments, MUID and auth analytics map in a coroutine tied to the view and passes them to the
 * view model. The view model answers through debugList, and each answer installs a new adapter.
 * Taps on rows come back through debugAction, which navigates, updates the trial date, sets the
 * debug share flag, or shows the progress dialog and starts an article id lookup. The openArticle,
 * idNull and cantFindArcId streams each close that dialog, and reloadItems runs loadItems again.
 */
package com.bravevan.myapplication.ui.debug

import devtools.DebugAdapter
import com.bravevan.myapplication.ui.debug.debugList.DebugGoToAffiliateList
import com.bravevan.myapplication.ui.debug.debugList.DebugGoToCampaign
import com.bravevan.myapplication.ui.debug.debugList.DebugGoToStory
import com.bravevan.myapplication.ui.debug.debugList.CustomAlert
import com.bravevan.myapplication.ui.debug.debugList.DebugItem
import com.bravevan.myapplication.ui.debug.debugList.InterestItem
import com.bravevan.myapplication.ui.debug.debugList.ReplaceShareItem
import com.bravevan.myapplication.ui.debug.debugList.ShowCounter
import com.bravevan.myapplication.ui.debug.debugList.ShowTrial
import com.bravevan.myapplication.ui.debug.debugList.SubscriptionItemListItem
import com.bravevan.myapplication.ui.debug.debugList.UpdateTrialDate
import app.ui.handlers.HiltFragment
import com.bravevan.events.NotificationsBus
import com.bravevan.domain.firebase.prefs.Prefs
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.model.firebase.AdvanceSegment
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig
import com.bravevan.myapplication.utils.Constant
import com.bravevan.myapplication.utils.getNavigator
import com.bravevan.myapplication.utils.setTitle
import livedata.observeLiveData
import com.bravevan.myapplication.databinding.FragmentDebugBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DebugFragment : HiltFragment() {
    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var remoteConfig: AdvanceRemoteConfig
    @Inject
    lateinit var preferences: Prefs
    @Inject
    lateinit var sessionStore: AffiliateInfo
    @Inject
    lateinit var eventLogger: NotificationsBus

    /**
     * Lazy because requireContext needs an attached fragment. The same dialog is shown for every
     * story lookup and closed by whichever of the three lookup results arrives.
     */
    private val progressDialog: ProgressDialog by lazy { ProgressDialog(requireContext()) }
    /**
     * Assigned in onCreateView; reading it earlier throws IllegalStateException.
     */
    private var binding: FragmentDebugBinding by Delegates.notNull()
    private val viewModel by viewModels<DebugViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDebugBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitle("Developer Screen")
        viewModel.apply {
            // Starts gathering the row data before the observers below are registered; the data
            // arrives later through debugList.
            loadItems()
            // The view model posts the rows in the order the screen shows them, with DebugSeparate
            // entries separating the rows.
            observeLiveData(openArticle) { articleId ->
                progressDialog.dismiss()
                // Opens the found article as a one-element list at position 0; the last two
                // arguments are fixed strings.
                getNavigator().goToArticleDetailsFragment(arrayOf(articleId), 0, "undefined", "")
            }
            observeLiveData(idNull) { _ ->
                progressDialog.dismiss()
                showToast("Please paste an article link or id", Toast.LENGTH_SHORT)
            }
            // A date update of the trial reloads the rows.
            observeLiveData(reloadItems) { _ ->
                loadItems()
            }
            // Uses a long toast because this message is longer than the one for missing input.
            observeLiveData(cantFindArcId) { _ ->
                progressDialog.dismiss()
                showToast(
                    "having trouble extracting arc id, would you mind double check the link! Thanks :)",
                    Toast.LENGTH_LONG
                )
            }
            // Every emission replaces the adapter with a new one built from the full list, instead
            // of updating the old one.
            observeLiveData(debugList) { items ->
                binding.recyclerView.adapter = DebugAdapter(items, remoteConfig, debugAction)
            }
        }
    }

    /**
     * Segments, the MUID and the bcid of this reader are read afresh, so the rows show the current
     * values.
     */
    private fun loadItems() {
        // The activity is captured before the coroutine starts, so the suspended work does not
        // call requireActivity later, when that could throw.
        val activity = requireActivity()
        // Tied to the view lifecycle, so the work is cancelled if the view is destroyed before it
        // finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            val segments = analytics.getUserSegments(activity)
            // A missing MUID produces an empty string rather than null.
            val muid = preferences.firebaseMuid ?: ""
            val analyticsMap = analytics.getAuthAnalytics(activity)
            // A null segment list stays null rather than becoming empty; otherwise each segment is
            // wrapped in AdvanceSegment.
            viewModel.loadDebugItems(segments?.map { AdvanceSegment(it) }, muid, analyticsMap)
        }
    }

    /**
     * What a row does when tapped; text is what the row's input holds, if it has one.
     */
    private val debugAction: (DebugItem, String?) -> Unit = { item, text ->
        when (item) {
            is DebugGoToStory -> {
                progressDialog.show()
                // Blank or missing input becomes null before the lookup, so an empty field and
                // whitespace-only text reach extractArchId the same way.
                viewModel.extractArchId(text?.takeIf { it.isNotBlank() })
            }
            is DebugGoToCampaign -> getNavigator().goToDebugCampaignList()
            is DebugGoToAffiliateList -> getNavigator().goToDebugAffiliateList()
            is ShowCounter -> findNavController().navigate(DebugFragmentDirections.actionGlobalTrialCounterCampaignScreen())
            is ShowTrial -> findNavController().navigate(
                DebugFragmentDirections.actionGlobalTrialCampaignScreen("debug", preferences.activePromotionId)
            )
            is UpdateTrialDate -> viewModel.updateTrialDate()
            is InterestItem -> getNavigator().goToDebugInterestList()
            is CustomAlert -> getNavigator().goToDebugCustomAlert()
            is SubscriptionItemListItem -> getNavigator().goToDebugSubscriptionItemList()
            // From now on the article's share button opens the debug share screen (or no longer).
            is ReplaceShareItem -> Constant.isDebugShare = text.toBoolean()
            else -> Unit
        }
    }

    /**
     * Uses requireContext, so calling it while the fragment is detached throws.
     */
    private fun showToast(message: String, length: Int) {
        Toast.makeText(requireContext(), message, length).show()
    }
}
