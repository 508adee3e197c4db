/*
 * Shows an image-only in-app message as a dialog, using the message stored on the activity-scoped
 * CampaignViewModel. onViewCreated logs an impression and a view, then loads the image. It also
 * makes the whole container the action target and wires a close button that logs a dismissal
 * before dismissing.
 */
package com.bravevan.myapplication.ui.firebas_messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.fragment.app.activityViewModels
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.FragmentDialogImageMessageBinding
import com.squareup.picasso.Picasso
import kotlin.properties.Delegates
import app.listeners.ImageMessageBase
import com.google.firebase.inappmessaging.model.InAppMessage
import com.bravevan.myapplication.ui.navigation.CampaignViewModel
import com.bravevan.myapplication.ui.navigation.NavActivity
import app.util3.ResizeToViewTransformation
import com.bravevan.myapplication.utils.getFirebaseCallback

class ImageMessageFragment : ImageMessageBase() {

    private var binding: FragmentDialogImageMessageBinding by Delegates.notNull()

    private val viewModel: CampaignViewModel by activityViewModels()
    private lateinit var message: InAppMessage

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDialogImageMessageBinding.bind(
            layoutInflater.inflate(R.layout.fragment_dialog_image_message, container, false)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        getFirebaseCallback().impressionDetected()

        // The !! throws NullPointerException if no message is stored. Inside with(), imageData and
        // the other members resolve against the message.
        with(viewModel.inAppMessage!!) {
            message = this
            viewModel.viewedCampaignAnalytics(requireActivity(), message.campaignMetadata.campaignId)

            // Picasso is skipped for a null or empty URL, so the image view keeps whatever the
            // layout gives it.
            if (!imageData?.imageUrl.isNullOrEmpty()) {
                Picasso.get()
                    .load(imageData?.imageUrl)
                    .transform(ResizeToViewTransformation(binding.image))
                    .into(binding.image)
            }
        }

        binding.container.setOnClickListener {
            // The tap does nothing when the message has no action or no action URL.
            val url = message.action?.actionUrl ?: return@setOnClickListener
            // A web address opens directly; anything else is tracked and handled as a campaign
            // link.
            if (URLUtil.isValidUrl(url)) {
                (requireActivity() as NavActivity).openInBrowser(url)
            } else {
                // No flag is kept for this tap, and in this class dismissal analytics are logged
                // only from the close button below.
                viewModel.ctaTappedCampaignAnalytics(requireActivity(), message.campaignMetadata.campaignId)
                viewModel.getCampaign(url)
            }
        }
        binding.close.setOnClickListener {
            // The dismissal is tracked before the fragment is closed.
            viewModel.dismissCampaignAnalytics(requireActivity(), message.campaignMetadata.campaignId)
            dismiss()
        }
    }
}
