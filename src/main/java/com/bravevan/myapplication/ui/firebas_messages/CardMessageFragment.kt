/*
 * Shows a card-style in-app message as a dialog, filling the layout from the message held by the
 * activity-scoped CampaignViewModel and reporting view, tap and dismiss analytics through that
 * view model. onCreateView must run first so binding is set before onViewCreated reads it.
 * onViewCreated then stores the message and wires both buttons to listeners that are given this
 * fragment. handleActionUrl and onDismiss share the message and the actionClicked flag, so a
 * campaign link taken through handleActionUrl stops onDismiss from logging a dismissal afterwards.
 */
package com.bravevan.myapplication.ui.firebas_messages

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.FragmentDialogCardMessageBinding
import com.squareup.picasso.Picasso
import kotlin.properties.Delegates
import app.listeners.CardActionClickListener
import app.listeners.CardLinkClickListener
import app.listeners.CardMessageBase
import com.google.firebase.inappmessaging.model.CardMessage
import com.google.firebase.inappmessaging.model.InAppMessage
import com.bravevan.myapplication.ui.navigation.CampaignViewModel
import com.bravevan.myapplication.ui.navigation.NavActivity
import app.util3.ResizeToViewTransformation
import com.bravevan.myapplication.utils.getFirebaseCallback

class CardMessageFragment : CardMessageBase() {

    /**
     * Delegates.notNull throws IllegalStateException if this is read before onCreateView assigns
     * it.
     */
    private var binding: FragmentDialogCardMessageBinding by Delegates.notNull()

    /**
     * Scoped to the host activity, so the message and all analytics calls go through the instance
     * shared with that activity.
     */
    private val viewModel: CampaignViewModel by activityViewModels()
    private lateinit var message: InAppMessage
    /**
     * Set only on the non-URL branch of handleActionUrl; while true, onDismiss skips the dismiss
     * analytics.
     */
    private var actionClicked = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDialogCardMessageBinding.bind(
            layoutInflater.inflate(R.layout.fragment_dialog_card_message, container, false)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        getFirebaseCallback().impressionDetected()

        // With no message nothing is filled in, no click listeners are attached and message stays
        // uninitialized.
        viewModel.inAppMessage?.let {
            message = it
            viewModel.viewedCampaignAnalytics(requireActivity(), message.campaignMetadata.campaignId)

            if (!it.imageData?.imageUrl.isNullOrEmpty()) {
                Picasso.get()
                    .load(it.imageData?.imageUrl)
                    .transform(ResizeToViewTransformation(binding.image))
                    .into(binding.image)
            }

            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB, so #FF0000 gives opaque
            // red, and throws IllegalArgumentException on a string it cannot parse.
            it.backgroundHexColor?.let { hex ->
                // Apply style for background
                binding.container.setBackgroundColor(Color.parseColor(hex))
            }

            it.title?.text?.let { value ->
                binding.title.text = value
            }
            it.title?.hexColor?.let { color ->
                binding.title.setTextColor(Color.parseColor(color))
            }

            // The body view is made visible only when the message has body text.
            it.body?.text?.let { value ->
                binding.body.apply {
                    isVisible = true
                    text = value
                }
            }
            it.body?.hexColor?.let { color ->
                binding.body.setTextColor(Color.parseColor(color))
            }

            // The cast throws ClassCastException unless the shared message is a CardMessage.
            val card = (it as CardMessage)

            val primary = card.primaryAction
            primary.button?.let { button ->
                binding.primaryButton.apply {
                    isVisible = true
                    this.text = "${button.text.text}"
                }
            }
            primary.button?.let { button ->
                button.text.hexColor?.let { color ->
                    binding.primaryButton.setTextColor(Color.parseColor(color))
                }
            }
            // The listener is attached even when the primary action has no button.
            binding.primaryButton.setOnClickListener(CardLinkClickListener(primary, this))

            val secondary = card.secondaryAction
            // Shown whatever the secondary action holds; its text is the button label, or null
            // when the secondary action or its button is absent.
            binding.secondaryButton.apply {
                isVisible = true
                text = secondary?.button?.let { button -> button.text.text }
            }
            secondary?.button?.let { button ->
                button.text.hexColor?.let { color ->
                    binding.secondaryButton.setTextColor(Color.parseColor(color))
                }
            }
            // secondary may be null here and is passed to the listener as it is.
            binding.secondaryButton.setOnClickListener(CardActionClickListener(secondary, this))
        }
    }

    /**
     * Reads message, which is assigned only when currentMessage was non-null in onViewCreated;
     * otherwise the dismiss event is skipped.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // The isInitialized check covers a null message in onViewCreated. A URL opened in the
        // browser leaves actionClicked false, so that path still logs a dismissal.
        if (!actionClicked && ::message.isInitialized) {
            viewModel.dismissCampaignAnalytics(requireActivity(), message.campaignMetadata.campaignId)
        }
    }

    // Valid URLs go to navigation; anything else is tracked as a click and handed to the view model.
    fun handleActionUrl(url: String) {
        if (URLUtil.isValidUrl(url)) {
            (requireActivity() as NavActivity).openInBrowser(url)
        } else {
            // message is read without an initialization check, so onViewCreated must have found a
            // message. The tap is logged before actionClicked is set and the campaign is
            // requested.
            viewModel.ctaTappedCampaignAnalytics(requireActivity(), message.campaignMetadata.campaignId)
            actionClicked = true
            viewModel.getCampaign(url)
        }
    }
}
