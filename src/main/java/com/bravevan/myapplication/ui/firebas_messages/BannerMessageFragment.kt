/*
 * Shows a Firebase in-app banner message as a dialog that spans the width at the top of the
 * screen. The message comes from a CampaignViewModel scoped to the activity, so it is read from
 * the same instance the activity holds. onViewCreated reports an impression, binds the image,
 * colours and texts, logs a viewed event and wires the card click. onDismiss reports the dismissal
 * to Firebase, then logs a dismiss event unless a campaign-link click set dismissHandled first.
 */
package com.bravevan.myapplication.ui.firebas_messages

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.lifecycle.ViewModelLazy
import app.listeners.BannerMessageBase
import com.bravevan.myapplication.ui.navigation.CampaignViewModel
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.myapplication.databinding.FragmentDialogBannerMessageBinding
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.BannerMessage
import com.squareup.picasso.Picasso
import kotlin.properties.Delegates
import app.util3.ResizeToViewTransformation
import com.bravevan.myapplication.utils.getFirebaseCallback

class BannerMessageFragment : BannerMessageBase() {

    /**
     * Set only by a click on a non-web address. onDismiss reads it to skip the dismiss analytics
     * event.
     */
    private var dismissHandled = false
    private var binding: FragmentDialogBannerMessageBinding by Delegates.notNull()

    /**
     * Uses the activity's store, factory and extras, so this is the activity's CampaignViewModel
     * rather than a new one per banner.
     */
    private val viewModelLazy = ViewModelLazy(
        CampaignViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * Assigned only when the view model holds a message, which is why onDismiss checks
     * isInitialized before using it.
     */
    private lateinit var message: BannerMessage

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialogBannerMessageBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ensure drawable transparent background applied
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // align top
        dialog?.window?.setGravity(Gravity.TOP)

        //fill parent
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Reported before checking whether the view model holds a message, so it fires even when
        // nothing gets bound.
        getFirebaseCallback().impressionDetected()

        // When inAppMessage is null, nothing is bound and no click listener is set. A message that
        // is not a BannerMessage makes the cast throw ClassCastException.
        viewModelLazy.value.inAppMessage?.let { im ->
            message = im as BannerMessage
            viewModelLazy.value.viewedCampaignAnalytics(
                requireActivity(),
                message.campaignMetadata.campaignName
            )

            im.imageData?.let { imageData ->
                imageData.imageUrl?.let { url ->
                    if (url.isNotEmpty()) {
                        // Skipped for a null or empty address. Otherwise the image is loaded and
                        // resized to fit the image view.
                        Picasso.get().load(im.imageData?.imageUrl)
                            .transform(ResizeToViewTransformation(binding.imageView)).into(
                                binding.imageView
                            )
                    }
                }
            }
            // Color.parseColor accepts forms such as "#FF0000" and throws IllegalArgumentException
            // for a string it cannot parse.
            im.backgroundHexColor?.let { color ->
                binding.cardView.setCardBackgroundColor((Color.parseColor(color)))
            }

            im.title?.let { title -> title.text?.let { text -> binding.titleText.text = text } }

            im.title?.let { title -> title.hexColor?.let { color -> binding.titleText.setTextColor(Color.parseColor(color)) } }

            im.body?.let { body ->
                body.text?.let {
                    // The body is made visible only when it has text. Without text its visibility
                    // stays as the layout sets it.
                    binding.bodyText.visibility = View.VISIBLE
                    binding.bodyText.text = it
                }
            }
            im.body?.let { body ->
                body.hexColor?.let { binding.bodyText.setTextColor(Color.parseColor(it)) }
            }

            // A click opens the message's address and closes the banner; without an address the
            // banner stays. A web address opens directly; anything else is tracked and handled as
            // a campaign link, and does not count as a dismissal.
            binding.cardView.setOnClickListener {
                val url = message.action?.actionUrl ?: return@setOnClickListener
                if (URLUtil.isValidUrl(url)) {
                    (requireActivity() as NavActivity).openInBrowser(url)
                } else {
                    // This event uses the campaign id, while the viewed and dismiss events use the
                    // campaign name.
                    viewModelLazy.value.ctaTappedCampaignAnalytics(requireActivity(), message.campaignMetadata.campaignId)
                    // Set before dismiss() below, because dismiss() leads to onDismiss, which
                    // reads this flag.
                    dismissHandled = true
                    viewModelLazy.value.getCampaign(url)
                }
                dismiss()
            }

        }
    }

    /**
     * Runs on every close, whether from the click handler or any other cause.
     */
    override fun onDismiss(dialog: DialogInterface) {

        super.onDismiss(dialog)

        // Always reported with the CLICK dismiss type, whatever actually closed the dialog.
        getFirebaseCallback().messageDismissed(
            FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType.CLICK
        )

        // the message is only set when the view model had one to show
        if (!dismissHandled && ::message.isInitialized) {
            // Runs only when the banner closed other than by a campaign-link click and a message was
            // bound.
            viewModelLazy.value.dismissCampaignAnalytics(
                requireActivity(),
                message.campaignMetadata.campaignName
            )
        }
    }
}
