/*
 * getItemViewType maps each item's class to one of the VIEW_* constants, onCreateViewHolder turns
 * that constant into a holder, and onBindViewHolder passes the item at the position to that
 * holder's bind. Taps reach onAction by two routes. The trial, counter, interest and subscription
 * holders get a lambda that looks up their row through act. The switch, input and button holders
 * receive onAction itself and report the item they were bound to. The adapter only reads the item
 * list and does not change it.
 */
package devtools

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import app.debug.adapter.BlankViewHolder
import app.debug.adapter.OpenCounterViewHolder
import app.debug.adapter.OpenInterestViewHolder
import app.debug.adapter.OpenSubscriptionViewHolder
import app.debug.adapter.OpenTrialViewHolder
import app.debug.adapter.RemoteConfigViewHolder
import app.ui.binding.RemoteConfigBinding
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig
import app.interest.OpenInterestBinding
import app.stories.viewholders.CounterButtonBinding
import app.subscription.OpenSubscriptionBinding
import app.subscription.OpenTrialBinding
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.DebugFcmItemBinding
import com.bravevan.myapplication.databinding.DebugRevenueCatBinding
import com.bravevan.myapplication.ui.debug.debugList.BcIDItem
import com.bravevan.myapplication.ui.debug.debugList.CustomAlert
import com.bravevan.myapplication.ui.debug.debugList.DebugGoToAffiliateList
import com.bravevan.myapplication.ui.debug.debugList.DebugGoToCampaign
import com.bravevan.myapplication.ui.debug.debugList.DebugGoToStory
import com.bravevan.myapplication.ui.debug.debugList.DebugItem
import com.bravevan.myapplication.ui.debug.debugList.DebugSeparate
import com.bravevan.myapplication.ui.debug.debugList.FirebaseItem
import com.bravevan.myapplication.ui.debug.debugList.FirebaseTokenItem
import com.bravevan.myapplication.ui.debug.debugList.InterestItem
import com.bravevan.myapplication.ui.debug.debugList.LotmeText
import com.bravevan.myapplication.ui.debug.debugList.MUIDTokenItem
import com.bravevan.myapplication.ui.debug.debugList.ReplaceShareItem
import com.bravevan.myapplication.ui.debug.debugList.RevenueCatItem
import com.bravevan.myapplication.ui.debug.debugList.SegmentElriFenItem
import com.bravevan.myapplication.ui.debug.debugList.ShowCounter
import com.bravevan.myapplication.ui.debug.debugList.ShowTrial
import com.bravevan.myapplication.ui.debug.debugList.SubscriptionItemListItem
import com.bravevan.myapplication.ui.debug.debugList.viewholder.BaseFeedViewHolder
import com.bravevan.myapplication.ui.debug.debugList.viewholder.FcmViewHolder
import com.bravevan.myapplication.ui.debug.debugList.viewholder.RevenueCatViewHolder
import com.bravevan.myapplication.utils.Constant
import androidx.recyclerview.widget.RecyclerView

/**
 * The developer screen's rows: separators, values of this install (MUID, bcid, segments, Lotame
 * audience, FCM token, RevenueCat customer), and buttons that hand their row to [onAction]
 * (with the text typed into the row, for the article row); the remote config values, and the
 * trial, counter, interest and subscription rows are the app's own view holders.
 */
class DebugAdapter(
    private val items: List<DebugItem>,
    private val remoteConfig: AdvanceRemoteConfig,
    private val onAction: (DebugItem, String?) -> Unit,
) : RecyclerView.Adapter<BaseFeedViewHolder>() {

    override fun getItemCount() = items.size

    /**
     * Branches are tested top to bottom, so an item of two listed types takes the first. Any other
     * item gets VIEW_BUTTON, and ButtonViewHolder then picks its label by the item's class.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is DebugSeparate -> VIEW_SEPARATE
        is FirebaseTokenItem -> VIEW_FCM
        is RevenueCatItem -> VIEW_REVENUE_CAT
        is MUIDTokenItem, is BcIDItem, is SegmentElriFenItem, is LotmeText -> VIEW_TEXT
        is DebugGoToStory -> VIEW_INPUT
        is ShowTrial -> VIEW_TRIAL
        is ShowCounter -> VIEW_COUNTER
        is InterestItem -> VIEW_INTEREST
        is SubscriptionItemListItem -> VIEW_SUBSCRIPTION
        is ReplaceShareItem -> VIEW_SWITCH
        is FirebaseItem -> VIEW_REMOTE_CONFIG
        else -> VIEW_BUTTON
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseFeedViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each viewType comes from getItemViewType, and any unmatched value falls to
        // ButtonViewHolder. Layouts are inflated with attachToRoot false because RecyclerView
        // attaches the views itself; the parent is passed only so the layout params fit it.
        return when (viewType) {
            VIEW_SEPARATE -> BlankViewHolder(inflater.inflate(R.layout.debug_separate_item, parent, false))
            // The lambda does not use the holder's bound item: act<ShowTrial>() finds the first
            // ShowTrial in the list and reports it. The counter, interest and subscription rows
            // work the same way for their own types.
            VIEW_TRIAL -> OpenTrialViewHolder(OpenTrialBinding.inflate(inflater, parent, false)) { act<ShowTrial>() }
            VIEW_COUNTER -> OpenCounterViewHolder(CounterButtonBinding.inflate(inflater, parent, false)) { act<ShowCounter>() }
            VIEW_INTEREST -> OpenInterestViewHolder(OpenInterestBinding.inflate(inflater, parent, false)) { act<InterestItem>() }
            VIEW_SUBSCRIPTION -> OpenSubscriptionViewHolder(OpenSubscriptionBinding.inflate(inflater, parent, false)) {
                act<SubscriptionItemListItem>()
            }
            // The FCM and RevenueCat holders get neither onAction nor remoteConfig; only their
            // binding is passed.
            VIEW_FCM -> FcmViewHolder(DebugFcmItemBinding.inflate(inflater, parent, false))
            VIEW_REVENUE_CAT -> RevenueCatViewHolder(DebugRevenueCatBinding.inflate(inflater, parent, false))
            VIEW_TEXT -> TextViewHolder(inflater.inflate(R.layout.debug_text_item, parent, false))
            // The remote config holder gets the AdvanceRemoteConfig so it can read its values.
            VIEW_REMOTE_CONFIG -> RemoteConfigViewHolder(RemoteConfigBinding.inflate(inflater, parent, false), remoteConfig)
            // These three holders take onAction itself and pass the item they were last bound to,
            // so a row's action follows the holder through recycling.
            VIEW_SWITCH -> SwitchViewHolder(inflater.inflate(R.layout.debug_switch_item, parent, false), onAction)
            VIEW_INPUT -> InputViewHolder(inflater.inflate(R.layout.debug_input_item, parent, false), onAction)
            else -> ButtonViewHolder(inflater.inflate(R.layout.debug_button_item, parent, false), onAction)
        }
    }

    override fun onBindViewHolder(holder: BaseFeedViewHolder, position: Int) {
        // Every holder gets the item at this position whatever its class; each bind handles the
        // item types that its view type stands for.
        holder.bind(items[position])
    }

    /** Hands the list's row of type T to [onAction]; each of these rows stands once in the list. */
    private inline fun <reified T : DebugItem> act() {
        // If the list has no row of type T, the tap does nothing; if it has several, only the
        // first is reported. The null second argument carries no text.
        items.firstOrNull { it is T }?.let { onAction(it, null) }
    }

    /** A value of this install; a tap copies it. */
    private class TextViewHolder(view: View) : BaseFeedViewHolder(view) {
        /**
         * Kotlin checks the platform-typed result when it is assigned here, so a layout without
         * debug_text fails as soon as the holder is built.
         */
        private val text: TextView = view.findViewById(R.id.debug_text)

        override fun bind(item: DebugItem) {
            val context = itemView.context
            // getItemViewType sends only these four classes to VIEW_TEXT, so the empty-string
            // branch covers any other item bound here. Each value is formatted into its string
            // resource; for example, a MUIDTokenItem's muid fills debug_muid.
            text.text = when (item) {
                is MUIDTokenItem -> context.getString(R.string.debug_muid, item.muid)
                is BcIDItem -> context.getString(R.string.debug_bcid, item.bcid)
                is SegmentElriFenItem -> context.getString(R.string.debug_segments, item.segments.toString())
                is LotmeText -> context.getString(R.string.debug_lotame, item.text)
                else -> ""
            }
            // The listener reads text.text when tapped, so it passes the formatted line set by the
            // latest bind, not the raw field value.
            text.setOnClickListener { copyToClipboard(it.context, text.text) }
        }
    }

    /** The article row: the link or id typed in goes with the tap. */
    private class InputViewHolder(view: View, private val onAction: (DebugItem, String?) -> Unit) :
        BaseFeedViewHolder(view) {
        private val input: EditText = view.findViewById(R.id.debug_input)
        private val button: Button = view.findViewById(R.id.debug_button)

        override fun bind(item: DebugItem) {
            button.setText(R.string.debug_open_story)
            // The field is read at tap time, not at bind. Typing 12345 and tapping sends
            // onAction(item, "12345"), and an empty field sends an empty string.
            button.setOnClickListener { onAction(item, input.text?.toString()) }
        }
    }

    /** The share switch: on, the article's share button opens the debug share screen. */
    private class SwitchViewHolder(view: View, private val onAction: (DebugItem, String?) -> Unit) :
        BaseFeedViewHolder(view) {
        private val switch: Switch = view.findViewById(R.id.debug_switch)

        override fun bind(item: DebugItem) {
            switch.setText(R.string.debug_replace_share)
            // The current value is shown before the listener is set, so showing it changes nothing.
            switch.setOnCheckedChangeListener(null)
            // Constant.isDebugShare is read on each bind, and this holder does not write it. A
            // toggle only sends "true" or "false" as text to onAction.
            switch.isChecked = Constant.isDebugShare
            switch.setOnCheckedChangeListener { _, checked -> onAction(item, checked.toString()) }
        }
    }

    private class ButtonViewHolder(view: View, private val onAction: (DebugItem, String?) -> Unit) :
        BaseFeedViewHolder(view) {
        private val button: Button = view.findViewById(R.id.debug_button)

        override fun bind(item: DebugItem) {
            // The label depends only on the item's class; every class not listed here gets the
            // trial-date label.
            button.setText(
                when (item) {
                    is DebugGoToCampaign -> R.string.debug_campaign_list
                    is DebugGoToAffiliateList -> R.string.debug_affiliate_list
                    is CustomAlert -> R.string.debug_custom_alert
                    // UpdateTrialDate, the one other button row
                    else -> R.string.debug_update_trial_date
                }
            )
            // Button rows carry no text, so the second argument is null.
            button.setOnClickListener { onAction(item, null) }
        }
    }

    /**
     * The values only need to be distinct and to agree between getItemViewType and
     * onCreateViewHolder; a duplicate would send two row kinds to the same holder.
     */
    companion object {
        const val VIEW_SEPARATE = 0
        const val VIEW_FCM = 1
        const val VIEW_REVENUE_CAT = 2
        const val VIEW_TEXT = 3
        const val VIEW_INPUT = 4
        /**
         * VIEW_BUTTON is also the fallback type in both when expressions.
         */
        const val VIEW_BUTTON = 5
        const val VIEW_TRIAL = 6
        const val VIEW_COUNTER = 7
        const val VIEW_INTEREST = 8
        const val VIEW_SUBSCRIPTION = 9
        const val VIEW_SWITCH = 10
        const val VIEW_REMOTE_CONFIG = 11
    }
}
