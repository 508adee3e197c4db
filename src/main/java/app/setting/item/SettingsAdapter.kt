/*
 * Shows a fixed list of settings rows in a RecyclerView. getItemViewType maps each row's class to
 * an integer constant. onCreateViewHolder turns that constant into a holder over an inflated
 * layout, wired to one constructor callback, and onBindViewHolder passes the row at the position
 * to that holder. The three must stay in step: a row class missing from the type chain falls back
 * to VIEW_ACTION, which is built as a pair-text row.
 */
package app.setting.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.analytics2.CompositeAnalytics
import app.prefs.PrefsStore
import app.ui.actions.DeleteActionListener
import app.ui.actions.HelpCustomAlertActionListener
import app.ui.binding.ActionItemBinding
import app.ui.binding.ActionRowBinding
import app.ui.binding.DatabaseHolder
import app.ui.binding.InformationViewBinding
import app.ui.binding.LongKeyedListSource
import app.ui.binding.SimpleTextBinding
import app.ui.binding.SwitchBinding
import app.ui.compose.ComposeItemBinding
import app.ui.notification.ActionCallback
import app.ui.signin.SignInListener
import app.ui.signout.SignOutListener
import app.ui.stories2.ActionRunnable
import app.ui.stories2.RetryClickListener
import app.navigation3.FeedbackListener
import app.ui.viewholder.BaseHolder
import io.getstream.avatarview.AvatarView
import com.google.android.gms.internal.ads.F5
import com.google.android.gms.internal.ads.dE
import com.google.android.material.button.MaterialButton

/**
 * Each of the eleven listeners goes to exactly one view type's holder, for example
 * openSignoutActionClick to the avatar row and openFeedbackActionClick to the sign-out row;
 * featureFlags and analytics reach only the ad holder. items is read by position on every call,
 * and the adapter itself posts no change notifications.
 */
class SettingsAdapter(private val openDebug: ActionRunnable,
                                          private val openActionClick: RetryClickListener,
                                          private val openWeb: ActionCallback,
                                          private val changeAction: app.ui.setting.ChangeActionListener,
                                          private val openDeleteActionClick: DeleteActionListener,
                                          private val openSignoutActionClick: SignOutListener,
                                          private val openSignInActionClick: SignInListener,
                                          private val openFeedbackActionClick: FeedbackListener,
                                          private val openSubscriberActionClick: app.ui.setting.SubscriberListener,
                                          private val openCustomAlertActionClick: app.ui.setting.CustomAlertActionListener,
                                          private val openHelpCustomAlertActionClick: HelpCustomAlertActionListener,
                                          private val analytics: CompositeAnalytics,
                                          private val featureFlags: PrefsStore?,
                                          private val items: List<SettingsItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * An empty list yields zero rows, so no holder is created or bound.
     */
    override fun getItemCount() = items.size

    /**
     * Checks run top to bottom and the first matching is-test wins, so a subclass takes the first
     * branch that one of its supertypes matches. Example: a SwitchItem returns 1, AdItem returns
     * 14, and any class with no branch returns 3, VIEW_ACTION.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (item is TextItem) {
            VIEW_TEXT
        } else if (item is SwitchItem) {
            VIEW_SWITCH
        } else if (item is WebItem) {
            VIEW_WEB
        } else if (item is DividerItem) {
            VIEW_DIVIDER
        } else if (item is SpacerItem) {
            VIEW_SPACER
        } else if (item is SectionHeaderItem) {
            VIEW_SECTION
        } else if (item is InfoItem) {
            VIEW_INFO
        } else if (item is LinkItem) {
            VIEW_SUBTITLE_ACTION
        } else if (item is AvatarItem) {
            VIEW_AVATAR
        } else if (item is OpenItem) {
            VIEW_OPEN
        } else if (item is SignOutItem) {
            VIEW_SIGNOUT
        } else if (item is OpenPageItem) {
            VIEW_OPEN_PAGE
        } else if (item is HelpItem) {
            VIEW_CLICK_ACTION
        } else if (item is AdItem) {
            VIEW_AD
        } else VIEW_ACTION
    }

    /**
     * The cast assumes every holder from onCreateViewHolder extends BaseHolder; any other holder
     * type would throw ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseHolder).bind(items[position])
    }

    /**
     * Each layout is inflated against parent with attachToRoot false, so it takes parent's layout
     * params while RecyclerView does the attaching. Any type without a case, VIEW_ACTION included,
     * reaches else and gets a pair-text holder with no listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TEXT -> app.ui.viewholder.SimpleTextHolder(SimpleTextBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false))
            // Divider rows are the only rows handed openDebug.
            VIEW_DIVIDER -> app.ui.viewholder.DebugOpenHolder(ComposeItemBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false),
                    openDebug)
            VIEW_SPACER -> app.ui.viewholder.EmptyHolder(InformationViewBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false))
            // Section headers and info rows both inflate ActionRowBinding but differ in holder and
            // listener: openActionClick here, openDeleteActionClick for info rows.
            VIEW_SECTION -> app.ui.viewholder.ActionRowHolder(ActionRowBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false),
                    openActionClick)
            VIEW_INFO -> app.ui.viewholder.ItemActionHolder(ActionRowBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false),
                    openDeleteActionClick)
            // Web, open, sign-out and open-page rows all inflate the same layout resource through
            // F5.c and differ only in holder class and listener.
            VIEW_WEB -> app.ui.viewholder.WebOpenHolder(F5.c(LayoutInflater.from(parent.context).inflate(2131558700,
                    parent,
                    false)),
                    openWeb)
            VIEW_AVATAR -> {
                // Binds the avatar row by hand and reports the first view that is missing.
                val view = LayoutInflater.from(parent.context).inflate(2131558715, parent, false)
                // missingId is moved ahead just before each lookup, so when a lookup returns null
                // it still names that view. Example: the avatar is found but the button is
                // missing, so the chain stops with missingId set to the button's id and the
                // exception names it.
                var missingId = 2131361971
                val avatar = ViewBindings.findChildViewById<AvatarView>(view, 2131361971)
                if (avatar != null) {
                    missingId = 2131362706
                    val button = ViewBindings.findChildViewById<MaterialButton>(view, 2131362706)
                    if (button != null) {
                        missingId = 2131362882
                        val title = ViewBindings.findChildViewById<TextView>(view, 2131362882)
                        if (title != null) {
                            // Reached only when all three views exist; the root cast expects the
                            // layout's top view to be a ConstraintLayout and throws
                            // ClassCastException otherwise.
                            return app.ui.viewholder.AvatarHolder(dE(view as ConstraintLayout, avatar, button, title),
                                    openSignoutActionClick)
                        }
                    }
                }
                // Any null lookup ends here; getResourceName turns the saved id into a readable
                // resource name for the message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Link rows are the only ones wired to openCustomAlertActionClick.
            VIEW_SUBTITLE_ACTION -> app.ui.viewholder.SubtitleActionHolder(ActionRowBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false),
                    openCustomAlertActionClick)
            VIEW_OPEN -> app.ui.viewholder.OpenHolder(F5.c(LayoutInflater.from(parent.context).inflate(2131558700,
                    parent,
                    false)),
                    openSignInActionClick)
            VIEW_SIGNOUT -> app.ui.viewholder.LabelOpenHolder(F5.c(LayoutInflater.from(parent.context).inflate(2131558700,
                    parent,
                    false)),
                    openFeedbackActionClick)
            VIEW_CLICK_ACTION -> app.ui.viewholder.ClickActionHolder(ActionItemBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false),
                    openHelpCustomAlertActionClick)
            VIEW_OPEN_PAGE -> app.ui.viewholder.OpenPageHolder(F5.c(LayoutInflater.from(parent.context).inflate(2131558700,
                    parent,
                    false)),
                    openSubscriberActionClick)
            VIEW_SWITCH -> app.ui.viewholder.SwitchHolder(SwitchBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false),
                    changeAction)
            // Ad rows are the only holders given featureFlags, which may be null, plus analytics.
            VIEW_AD -> app.ui.viewholder.ComposeHolder(LongKeyedListSource.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false),
                    featureFlags,
                    analytics)
            else -> app.ui.viewholder.PairTextHolder(DatabaseHolder.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false))
        }
    }

    /**
     * Values 0 through 14 are distinct, so each row kind gets its own holder. Declaration order
     * does not follow value order, so choose a new number by checking all of them.
     */
    companion object {
        const val VIEW_ACTION = 3
        const val VIEW_TEXT = 0
        const val VIEW_SWITCH = 1
        const val VIEW_WEB = 2
        private const val VIEW_DIVIDER = 4
        private const val VIEW_SPACER = 5
        private const val VIEW_SECTION = 6
        const val VIEW_INFO = 7
        const val VIEW_AVATAR = 8
        const val VIEW_OPEN = 9
        private const val VIEW_SIGNOUT = 10
        private const val VIEW_OPEN_PAGE = 11
        const val VIEW_SUBTITLE_ACTION = 12
        private const val VIEW_CLICK_ACTION = 13
        private const val VIEW_AD = 14
    }
}
