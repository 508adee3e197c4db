package com.bravevan.myapplication.ui.firebas_messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.FragmentDialogImageMessageBinding
import com.squareup.picasso.Picasso
import kotlin.properties.Delegates
import app.listeners.ImageMessageBase
import model.InAppMessage
import app.navigation3.CampaignViewModel
import app.ui.notification.ActionClickListener
import app.ui.notification.MessageClickListener
import app.util3.ResizeToViewTransformation
import app.util3.getInAppCallbacks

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
        // Transparent window background so only the layout's own shapes are visible around the
        // dialog.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        getInAppCallbacks()?.impressionDetected()

        // The non-null assertion throws if no current message is set, unlike the card and modal
        // fragments, which skip setup silently.
        with(viewModel.currentMessage!!) {
            message = this
            viewModel.trackCampaignImpression(message.metadata.campaignId, requireActivity())

            if (!imageData()?.url.isNullOrEmpty()) {
                Picasso.get()
                    .load(imageData()?.url)
                    .transform(ResizeToViewTransformation(binding.image))
                    .into(binding.image)
            }
        }

        // A tap anywhere on the container and a tap on close go to different listeners, each given
        // its own integer code.
        binding.container.setOnClickListener(
            MessageClickListener(this, 1)
        )
        binding.close.setOnClickListener(
            ActionClickListener(this, 2)
        )
    }
}
