/*
 * Turns a fixed list of CustomItem values into RecyclerView rows. getItemViewType picks a number
 * for each subtype, onCreateViewHolder inflates the matching layout and builds a holder, and
 * onBindViewHolder hands the item to that holder. All three methods must agree on each subtype's
 * number, because binding casts the holder by item subtype. The notifications, interest and switch
 * listeners passed in go only to the holders that use them.
 */
package app.alerts

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.alerts.holders.DividerViewHolder
import app.alerts.holders.EmptyViewHolder
import app.alerts.holders.HeaderViewHolder
import app.alerts.holders.InterestViewHolder
import app.alerts.holders.SpacerTwoViewHolder
import app.alerts.holders.SpacerViewHolder
import app.alerts.holders.SwitchViewHolder
import app.alerts.holders.TextViewHolder
import app.interests.InterestClickListener
import app.notifications.NotificationsClickListener
import app.notifications.NotificationsViewHolder
import androidx.viewbinding.ViewBindings
import app.views.TextItemBinding
import app.widgets.InterestItemBinding
import com.bravevan.myapplication.ui.interest.list.CustomItem
import com.bravevan.myapplication.utils.customview.imageview.ToggleLoadingButton
import com.google.android.gms.internal.ads.HV
import com.google.android.gms.internal.ads.Nk_2

/**
 * Maps each CustomItem subtype to a view type and holder; the item list is read as given
 * and never changed here.
 */
class InterestAdapter(
    val items: List<CustomItem>,
    val clickOnNotifications: NotificationsClickListener,
    val clickOnInterest: InterestClickListener,
    val clickOnSwitch: InterestSwitchListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * An empty list gives zero rows, so no holder is ever created or bound.
     */
    override fun getItemCount(): Int = items.size

    /**
     * View type numbers must match the branches in onCreateViewHolder; the card's top edge is 7
     * and its bottom edge 6, so the order here is not numeric.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is CustomItem.Header -> 0
            is CustomItem.TextSwitch -> 1
            is CustomItem.TextButton -> 2
            is CustomItem.LongText -> 3
            is CustomItem.EmptySpace -> 4
            is CustomItem.NotificationDisabled -> 5
            is CustomItem.TopCardItem -> 7
            is CustomItem.BottomCardItem -> 6
            is CustomItem.LineItem -> 8
        }

    /**
     * Each cast expects the holder class that onCreateViewHolder built for this item's view type.
     * If the two when-blocks disagree, the cast throws ClassCastException.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val item = items[position]
        // Spacer, card-edge and divider rows carry no data, so they are left as inflated.
        when (item) {
            is CustomItem.Header -> (holder as TextViewHolder).bind(item)
            is CustomItem.TextSwitch -> (holder as SwitchViewHolder).bind(item)
            is CustomItem.TextButton -> (holder as InterestViewHolder).bind(item)
            is CustomItem.LongText -> (holder as HeaderViewHolder).bind(item)
            is CustomItem.NotificationDisabled -> (holder as NotificationsViewHolder).bind(item)
            is CustomItem.EmptySpace -> Unit
            is CustomItem.TopCardItem -> Unit
            is CustomItem.BottomCardItem -> Unit
            is CustomItem.LineItem -> Unit
        }
    }

    /**
     * Each layout is inflated without attaching to the parent, so RecyclerView can add the view
     * itself. An unknown view type throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // The parent's context is used so the inflated views take the parent's theme.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Switch row: the layout must hold a Switch and a TextView title. Both go into HV with
            // the root, and the holder gets the switch listener.
            1 -> {
                val view = inflater.inflate(2131558547, parent, false)
                // missingId always holds the ID of the lookup in progress. For example, if the
                // switch is found but the title is not, the exception names the title's ID.
                var missingId = 2131362753
                val switchView = ViewBindings.findChildViewById<Switch>(view, 2131362753)
                if (switchView != null) {
                    missingId = 2131362755
                    val title = ViewBindings.findChildViewById<TextView>(view, 2131362755)
                    if (title != null) {
                        return SwitchViewHolder(
                            HV(view as ConstraintLayout, switchView, title),
                            clickOnSwitch,
                        )
                    }
                }
                // getResourceName turns the numeric ID into its resource name, so the message
                // names the missing view.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(missingId)),
                )
            }

            // Interest row: the layout needs a TextView title and a ToggleLoadingButton. They are
            // packed with the root into InterestItemBinding for a holder that reports to the
            // interest listener.
            2 -> {
                val view = inflater.inflate(2131558542, parent, false)
                var missingId = 2131362011
                val title = ViewBindings.findChildViewById<TextView>(view, 2131362011)
                if (title != null) {
                    missingId = 2131362844
                    val button = ViewBindings.findChildViewById<ToggleLoadingButton>(view, 2131362844)
                    if (button != null) {
                        return InterestViewHolder(
                            InterestItemBinding(view as ConstraintLayout, title, button),
                            clickOnInterest,
                        )
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(missingId)),
                )
            }

            // LongText row: the layout's root is itself the TextView and is passed twice to Nk_2.
            // If the root becomes another view class, this cast throws.
            3 -> {
                val view = inflater.inflate(2131558548, parent, false)
                    ?: throw NullPointerException("rootView")
                val textView = view as TextView
                HeaderViewHolder(
                    Nk_2(textView, textView),
                )
            }

            // Header items get TextViewHolder, while LongText items get HeaderViewHolder.
            // onBindViewHolder relies on exactly this pairing.
            0 -> {
                val view = inflater.inflate(2131558545, parent, false)
                    ?: throw NullPointerException("rootView")
                val textView = view as TextView
                TextViewHolder(
                    TextItemBinding(textView, textView, false),
                )
            }

            // NotificationDisabled row; only this branch hands the holder the notifications
            // listener.
            5 -> {
                val view = inflater.inflate(2131558655, parent, false)
                var missingId = 2131362271
                // All four children are only checked for presence; the holder receives just the
                // root, and the first missing one is reported.
                if (ViewBindings.findChildViewById<ImageView>(view, 2131362271) != null) {
                    missingId = 2131362273
                    if (ViewBindings.findChildViewById<ImageView>(view, 2131362273) != null) {
                        missingId = 2131362541
                        if (ViewBindings.findChildViewById<TextView>(view, 2131362541) != null) {
                            missingId = 2131362542
                            if (ViewBindings.findChildViewById<TextView>(view, 2131362542) != null) {
                                // The root must be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                return NotificationsViewHolder(
                                    view as ConstraintLayout,
                                    clickOnNotifications,
                                )
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(missingId)),
                )
            }

            // Spacer, the card's edges and Divider need no child lookups, so the inflated
            // root goes straight to the holder.
            4 ->
                SpacerViewHolder(
                    inflater.inflate(2131558540, parent, false)
                        ?: throw NullPointerException("rootView"),
                )

            // TopCardItem rows are built as SpacerTwoViewHolder.
            7 ->
                SpacerTwoViewHolder(
                    inflater.inflate(2131558543, parent, false)
                        ?: throw NullPointerException("rootView"),
                )

            // BottomCardItem rows are built as EmptyViewHolder.
            6 ->
                EmptyViewHolder(
                    inflater.inflate(2131558544, parent, false)
                        ?: throw NullPointerException("rootView"),
                )

            // LineItem rows are built as DividerViewHolder.
            8 ->
                DividerViewHolder(
                    inflater.inflate(2131558546, parent, false)
                        ?: throw NullPointerException("rootView"),
                )

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}
