package com.bravevan.myapplication.ui.campaign.notification

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bravevan.domain.analytics.Analytics
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.FragmentMessagingNotifBinding
import com.bravevan.myapplication.ui.navigation.CampaignViewModel
import com.bravevan.myapplication.utils.getFirebaseCallback
import com.bravevan.myapplication.utils.observe
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.Button
import com.google.firebase.inappmessaging.model.Text
import dagger.hilt.android.AndroidEntryPoint
import delegate.BlueConicBridge
import java.util.Date
import javax.inject.Inject
import app.ui.notification.BottomSheetShowListener
import app.ui.notification.HiltBottomSheetFragment
import app.ui.notification.TextListAdapter

@AndroidEntryPoint
class NotificationCampaignFragment : HiltBottomSheetFragment() {

    @Inject
    lateinit var analytics: Analytics

    /**
     * The view binding is held through a property delegate, so it is written in onCreateView
     * before any read in onViewCreated.
     */
    private var binding: FragmentMessagingNotifBinding by BlueConicBridge()

    private val viewModel by viewModels<NotificationCampaignViewModel>()
    private val campaignViewModel by activityViewModels<CampaignViewModel>()

    /** The in-app messaging callbacks of the campaign shown, when the host holds any. */
    private fun inAppCallbacks(): FirebaseInAppMessagingDisplayCallbacks? =
        runCatching { getFirebaseCallback() }.getOrNull()

    /**
     * The click reported to in-app messaging: the campaign's title on a button of [color], with
     * the button's address, or null when it has none.
     */
    private fun clickAction(url: String?, color: Int): Action {
        val hex = "#" + Integer.toHexString(requireContext().getColor(color))
        return Action(url?.ifEmpty { null }, Button(Text(campaignViewModel.notificationCampaign?.primaryText, hex), hex))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMessagingNotifBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The dialog closes on return only when the settings were opened earlier and
        // notifications are now on; otherwise the sheet stays open.
        if (viewModel.notificationEnabled()) {
            requireDialog().dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().setOnShowListener(BottomSheetShowListener(this))
        inAppCallbacks()?.impressionDetected()

        // With no current campaign the texts and list keep their layout defaults and no analytics
        // event is sent, but the click listeners below are still set.
        campaignViewModel.notificationCampaign?.let {
            binding.itemsList.apply {
                adapter = TextListAdapter(it.bullets ?: emptyList())
            }
            binding.primaryButton.text = it.secondaryButtonTitle
            binding.titleText.text = it.primaryText
            binding.actionButton.text = it.primaryButtonTitle
            analytics.campaignViewed(requireActivity(), it.name, "1", 1, Date(), null)
        }

        // The close icon: the campaign is reported dismissed.
        binding.iconImage.setOnClickListener {
            inAppCallbacks()?.messageDismissed(FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType.CLICK)
            campaignViewModel.notificationCampaign?.let {
                analytics.campaignDismissed(requireActivity(), it.name, "1", false, 1, Date())
            }
            requireDialog().dismiss()
        }
        // "Not now": the click is reported to in-app messaging, then the sheet closes.
        binding.primaryButton.setOnClickListener {
            inAppCallbacks()?.messageClicked(clickAction(campaignViewModel.notificationCampaign?.secondaryButtonUrl, android.R.color.white))
            campaignViewModel.notificationCampaign?.let {
                analytics.campaignDismissed(requireActivity(), it.name, "1", false, 1, Date())
            }
            requireDialog().dismiss()
        }
        // The call to action: reported to in-app messaging and analytics, and the notification
        // settings are asked for while notifications are off.
        binding.actionButton.setOnClickListener {
            inAppCallbacks()?.messageClicked(clickAction(campaignViewModel.notificationCampaign?.primaryButtonUrl, R.color.secondary_text_color))
            campaignViewModel.notificationCampaign?.let {
                analytics.campaignCtaTapped(requireActivity(), it.name, "1", 1, Date())
            }
            viewModel.checkWhereNotificationWhereDisabled()
        }
        viewModel.apply {
            // The observers are tied to this fragment, so a dismiss event closes the sheet only
            // while the view is alive.
            observe(openNotificationSetting) {
                startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                )
            }
            observe(dismissDialog) {
                dismiss()
            }
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetTheme
}
