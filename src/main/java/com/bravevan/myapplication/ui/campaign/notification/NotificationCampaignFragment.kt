package com.bravevan.myapplication.ui.campaign.notification

import app.analytics2.CompositeAnalytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.navigation3.CampaignViewModel
import com.bravevan.myapplication.databinding.FragmentMessagingNotifBinding
import dagger.hilt.android.AndroidEntryPoint
import delegate.BlueConicBridge
import java.util.Date
import javax.inject.Inject
import app.ui.notification.ActionCallback
import app.ui.notification.ActionClickListener
import notification.BottomSheetShowListener
import app.ui.notification.InterestClickListener
import app.ui.notification.MessageClickListener
import notification.NotificationBaseFragment
import app.ui.notification.NotificationViewModel
import app.ui.notification.TextListAdapter
import app.util3.getInAppCallbacks
import app.util3.observeLiveData

@AndroidEntryPoint
class NotificationCampaignFragment : NotificationBaseFragment() {

    @Inject
    lateinit var analytics: CompositeAnalytics

    /**
     * The view binding is held through a property delegate, so it is written in onCreateView
     * before any read in onViewCreated.
     */
    private var binding: FragmentMessagingNotifBinding by BlueConicBridge()

    private val viewModel by viewModels<NotificationViewModel>()
    private val campaignViewModel by activityViewModels<CampaignViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMessagingNotifBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The dialog closes on return only when an action was launched earlier and the session is
        // now active; otherwise the sheet stays open.
        if (viewModel.actionLaunched && viewModel.userSession.isActive()) {
            requireDialog().dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().setOnShowListener(BottomSheetShowListener(this))
        getInAppCallbacks()?.impressionDetected()

        // With no current campaign the texts and list keep their layout defaults and no analytics
        // event is sent, but the click listeners below are still set.
        campaignViewModel.currentCampaign?.let {
            binding.itemsList.apply {
                adapter = TextListAdapter(it.items ?: emptyList())
            }
            binding.primaryButton.text = it.primaryText
            binding.titleText.text = it.title
            binding.actionButton.text = it.actionText
            // The campaign name is forced non-null here, so a campaign with a null name throws
            // when the view is created.
            analytics.dispatchEvent(
                context = requireActivity(),
                eventName = it.campaignName!!,
                eventType = it.campaignType,
                eventDate = Date(),
            )
        }

        binding.iconImage.setOnClickListener(InterestClickListener(this, 0))
        binding.primaryButton.setOnClickListener(MessageClickListener(this, 0))
        binding.actionButton.setOnClickListener(ActionClickListener(this, 0))
        viewModel.apply {
            // The observers are tied to this fragment, so a dismiss event closes the sheet only
            // while the view is alive.
            observeLiveData(actionResult, ActionCallback(this@NotificationCampaignFragment, 0))
            observeLiveData(dismissEvent) {
                dismiss()
            }
        }
    }

    override fun getTheme(): Int = 2132083103
}
