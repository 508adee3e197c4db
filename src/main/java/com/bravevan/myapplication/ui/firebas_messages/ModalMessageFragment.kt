/*
 * Shows a modal in-app message as a dialog; the message on the activity-scoped CampaignViewModel
 * supplies the image, colours, title, body and one action button. onViewCreated stores the
 * message, logs an impression and a view, and fills the layout. It then hands the action and close
 * clicks to listeners built with this fragment. Those listeners are attached only when a message
 * exists.
 */
package com.bravevan.myapplication.ui.firebas_messages

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.FragmentDialogModalMessageBinding
import com.squareup.picasso.Picasso
import kotlin.properties.Delegates
import app.listeners.ModalClickListener
import app.listeners.ModalMessageBase
import com.google.firebase.inappmessaging.model.InAppMessage
import com.bravevan.myapplication.ui.navigation.CampaignViewModel
import app.search.ClickListener
import app.util3.ResizeToViewTransformation
import com.bravevan.myapplication.utils.getFirebaseCallback

class ModalMessageFragment : ModalMessageBase() {

    private var binding: FragmentDialogModalMessageBinding by Delegates.notNull()

    /**
     * internal, so code in the same module that holds this fragment can reach the view model and
     * the message.
     */
    internal val viewModel: CampaignViewModel by activityViewModels()
    internal lateinit var message: InAppMessage

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDialogModalMessageBinding.bind(
            layoutInflater.inflate(R.layout.fragment_dialog_modal_message, container, false)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        getFirebaseCallback().impressionDetected()

        // A null message leaves the layout unfilled, message uninitialized and both buttons
        // without listeners.
        viewModel.inAppMessage?.let {
            message = it
            viewModel.viewedCampaignAnalytics(requireActivity(), message.campaignMetadata.campaignId)

            if (!it.imageData?.imageUrl.isNullOrEmpty()) {
                Picasso.get()
                    .load(it.imageData?.imageUrl)
                    .transform(ResizeToViewTransformation(binding.image))
                    .into(binding.image)
            }

            // This colours the card view rather than the root. parseColor throws
            // IllegalArgumentException on a malformed hex string.
            it.backgroundHexColor?.let { hex ->
                // Apply style for background
                binding.card.setCardBackgroundColor(Color.parseColor(hex))
            }

            it.title?.text?.let { value ->
                binding.title.text = value
            }
            it.title?.hexColor?.let { color ->
                binding.title.setTextColor(Color.parseColor(color))
            }

            it.body?.text?.let { value ->
                binding.body.apply {
                    isVisible = true
                    text = value
                }
            }
            it.body?.hexColor?.let { color ->
                binding.body.setTextColor(Color.parseColor(color))
            }

            // Visibility, text colour and fill are applied only inside the button block. An action
            // without a button leaves the button as the layout defines it.
            val action = it.action
            action?.button?.let { button ->
                binding.button.apply {
                    isVisible = true
                    this.text = "${button.text.text}"
                }
                button.text.hexColor?.let { color ->
                    binding.button.setTextColor(Color.parseColor(color))
                }

                // setBackgroundColor replaces the button's background drawable with a flat colour;
                // for example, #3366FF gives a solid blue fill.
                button.buttonHexColor?.let { color ->
                    binding.button.setBackgroundColor(Color.parseColor(color))
                }
            }

            // This listener is set whether or not the action has a button, and it receives this
            // fragment, not the action.
            binding.button.setOnClickListener(
                ClickListener(1, this)
            )
            binding.close.setOnClickListener(
                ModalClickListener(this, 0)
            )
        }
    }
}
