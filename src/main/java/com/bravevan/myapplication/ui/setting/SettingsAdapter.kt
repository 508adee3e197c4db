/*
 * Renders the settings list with two view types: ActionSettingItem rows inflate a switch layout,
 * and every other item uses a title-and-value row. Binding maps each item to its text and its
 * click action. Switch changes go to the callback picked by the item's key, custom-alert rows call
 * customAlert, and other clickable rows pass themselves to rowClick. List updates are diffed by
 * full equality.
 */
package com.bravevan.myapplication.ui.setting

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.myapplication.R

/**
 * The rows of SettingsFragment, one per SettingItem: section titles, spacers, switches (reported
 * by their key) and rows that open something (reported to rowClick).
 */
class SettingsAdapter(
    private val notificationSwitch: () -> Unit,
    private val adSwitch: () -> Unit,
    private val nightMode: () -> Unit,
    private val customAlert: () -> Unit,
    private val backClick: () -> Unit,
    private val toolbarCallback: () -> Unit,
    private val themeCallback: () -> Unit,
    private val rowClick: (SettingItem) -> Unit
) : ListAdapter<SettingItem, SettingsAdapter.Holder>(Diff) {

    /**
     * Only two view types exist, so a recycled holder always has the layout its item needs.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is ActionSettingItem) VIEW_SWITCH else VIEW_ROW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layout = if (viewType == VIEW_SWITCH) R.layout.item_setting_switch else R.layout.item_setting
        return Holder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        val view = holder.itemView
        if (item is ActionSettingItem) {
            // The switch layout's root view is the SwitchCompat itself, and onCreateViewHolder
            // chose that layout for this view type.
            val switch = view as SwitchCompat
            // The old listener is removed before isChecked is set, so binding a recycled switch
            // does not fire the previous item's callback.
            switch.setOnCheckedChangeListener(null)
            switch.text = item.title
            switch.isChecked = item.isChecked
            // A change in either direction calls the same callback with no new state, so the
            // callee has to work out the state itself.
            switch.setOnCheckedChangeListener { _, _ ->
                when (item.key) {
                    Key.NOTIFICATION -> notificationSwitch()
                    Key.AD -> adSwitch()
                    Key.NIGHT_MODE -> nightMode()
                    Key.CUSTOM_ALERT -> customAlert()
                }
            }
            // Switch rows skip the title and value binding below, which expects the row layout's
            // TextViews.
            return
        }
        val context = view.context
        val title = view.findViewById<TextView>(R.id.settingTitle)
        val value = view.findViewById<TextView>(R.id.settingValue)
        // Cleared first because holders are reused; only sign-out rows and text rows set it again
        // below.
        value.text = ""
        // Reset on every bind for the same reason: bold for section titles, normal for everything
        // else.
        title.setTypeface(null, if (item is TitleSettingItem) Typeface.BOLD else Typeface.NORMAL)
        // The when covers every case of the sealed class, so a new SettingItem type does not
        // compile until it gets a title here.
        title.text = when (item) {
            is TitleSettingItem -> item.title
            SignInSettingItem -> context.getString(R.string.setting_sign_in)
            is SignoutSettingItem -> item.email
            EmptySettingItem -> ""
            is ActionClickSettingItem -> item.title
            SubscribeSettingItem -> context.getString(R.string.setting_subscribe)
            is CustomAlertActionClickSettingItem -> item.title
            HelpCustomAlertItem -> context.getString(R.string.setting_help_custom_alert)
            FeedbackSettingItem -> context.getString(R.string.setting_feedback)
            is WebViewSettingItem -> item.title
            is DeleteActionClickSettingItem -> item.title
            DebugSettingItem -> context.getString(R.string.setting_debug)
            is TextSettingItem -> item.title
            is ActionSettingItem -> item.title
        }
        // For example, a SignoutSettingItem shows its email as the title and the sign-out string
        // as the value.
        when (item) {
            is SignoutSettingItem -> value.text = context.getString(R.string.setting_sign_out)
            is TextSettingItem -> value.text = item.value
            else -> Unit
        }
        // Titles, spacers and plain text rows get no listener. Custom-alert rows call customAlert,
        // the same callback as the CUSTOM_ALERT switch, and every other row hands itself to
        // rowClick.
        when (item) {
            is TitleSettingItem, EmptySettingItem, is TextSettingItem -> view.setOnClickListener(null)
            is CustomAlertActionClickSettingItem -> view.setOnClickListener { customAlert() }
            else -> view.setOnClickListener { rowClick(item) }
        }
        // Setting a null listener does not reset clickable, so it is set from hasOnClickListeners;
        // a holder reused from a clickable row then stops reacting.
        view.isClickable = view.hasOnClickListeners()
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private object Diff : DiffUtil.ItemCallback<SettingItem>() {
        /**
         * Identity and contents both use equals. Data class items match by their fields, and
         * objects match by being the same instance. A changed title therefore counts as a
         * different item and is removed and inserted rather than rebound in place.
         */
        override fun areItemsTheSame(oldItem: SettingItem, newItem: SettingItem) = oldItem == newItem

        override fun areContentsTheSame(oldItem: SettingItem, newItem: SettingItem) = oldItem == newItem
    }

    companion object {
        /**
         * The values only need to differ; getItemViewType and onCreateViewHolder are their only
         * readers.
         */
        private const val VIEW_ROW = 0
        private const val VIEW_SWITCH = 1
    }
}
