/*
 * Drives a RecyclerView over a fixed list of State objects by mapping each concrete State class to
 * an integer view type and each view type to an inflated layout wrapped in a holder.
 * getItemViewType picks the code by class. onCreateViewHolder inflates the matching layout, checks
 * that its required children exist, and wraps them in a binding for the holder. onBindViewHolder
 * then hands the item at that position to the holder. The adapter only forwards the constructor's
 * services and nullable callbacks to the holders that need them, and it reads the items list by
 * position in every callback.
 */
package app.inapp.state

import actionbindings.FragmentActionBinding
import actionbindings.UiActionBinding
import adinfo.AdInfoBinding
import affiliate.StoryMapper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DebugActionItemBinding
import app.ui.binding.DebugItemBinding
import app.ui.binding.DebugResetItemBinding
import app.ui.binding.EditTextBinding
import app.ui.binding.ListOptionsItemBinding
import app.ui.binding.SettingsBinding
import buttons.DebugButtonBinding
import com.bravevan.myapplication.utils.customview.CutCopyPasteEditText
import com.bravevan.myapplication.utils.customview.webview.AdvanceWebView
import com.google.ads.interactivemedia.v3.impl.L_2
import com.google.ads.interactivemedia.v3.impl.Z_2
import com.google.android.gms.internal.ads.Dh_2
import com.google.android.gms.internal.ads.Ev
import com.google.android.gms.internal.ads.F2_2
import com.google.android.gms.internal.ads.F5
import com.google.android.gms.internal.ads.cr
import configviews.RemoteConfigBinding
import database.DatabaseHolder
import app.ui.handlers.ActionRunner
import app.ui.handlers.DebugSettingsAction
import app.ui.handlers.DialogFactory
import app.ui.handlers.FragmentAction
import app.ui.handlers.FragmentCallback
import app.ui.handlers.FragmentCallback2
import app.ui.handlers.LazyActionHandler
import app.ui.handlers.OptionalRegexSupplier
import app.news.readitlater.DeleteTrialAction
import app.news.readitlater.FragmentInvoker
import app.xmlorder.DebugUiFunction
import debugui.XmlOrder
import app.di.DispatchWrapper
import fragmentviews.OpenFragmentBinding
import holders.AdInfoViewHolder
import holders.BannerWebViewHolder
import app.debug.adapter.ClipboardPasteViewHolder
import holders.DebugActionItemViewHolder
import app.debug.adapter.DebugButtonViewHolder
import app.debug.adapter.DebugItemViewHolder
import app.debug.adapter.DebugItemViewHolder2
import holders.DebugResetViewHolder
import app.debug.adapter.DebugSettingsViewHolder
import holders.DialogButtonViewHolder
import app.debug.adapter.FlagToggleViewHolder
import holders.FragmentActionViewHolder
import holders.HostButtonViewHolder
import app.debug.adapter.OpenDebugButtonViewHolder2
import app.debug.adapter.OpenDebugItemViewHolder
import holders.OpenFragmentViewHolder
import holders.PlainViewHolder
import holders.PreferenceSwitchViewHolder
import holders.RegexViewHolder
import app.debug.adapter.RemoteConfigViewHolder
import holders.SectionHeaderViewHolder
import app.debug.adapter.SettingToggleViewHolder
import holders.SwitchViewHolder
import app.debug.adapter.TextDebugViewHolder
import app.debug.adapter.ToggleViewHolder
import holders.UiActionViewHolder
import hostviews.HostButtonBinding
import inflation.LayoutInflation
import layouts.DialogButtonBinding
import layouts.ErrorViewBinding
import app.events.NotificationsBus
import app.preferences.SharedPrefsStore
import remoteconfig.AdvanceRemoteConfig
import reset.ResetCompleteAction
import viewlookup.ChildViews

/**
 * The first four services are non-null, and each nullable callback after items goes unchanged to
 * specific holders, for example host to view types 0, 3 and 24. A holder may therefore receive
 * null. Because items is kept by reference and read on every call, its contents must not change
 * between counting, typing and binding.
 */
class MultiTypeAdapter(
    val remoteConfig: AdvanceRemoteConfig,
    val prefs: SharedPrefsStore,
    val notificationsBus: NotificationsBus,
    val affiliateInfo: StoryMapper,
    val items: List<State>,
    val host: DebugUiFunction?,
    val themeCallback: FragmentCallback?,
    val dialogFactory: DialogFactory?,
    val xmlOrder: XmlOrder?,
    val actionRunner: ActionRunner?,
    val fragmentCallback2: FragmentCallback2?,
    val resetCompleteAction: ResetCompleteAction?,
    val deleteTrialAction: DeleteTrialAction?,
    val fragmentInvoker: FragmentInvoker?,
    val optionalRegexSupplier: OptionalRegexSupplier?,
    val fragmentAction: FragmentAction?,
    val lazyActionHandler: LazyActionHandler?,
    val debugSettingsAction: DebugSettingsAction?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The row count is the list size, so an empty list produces no rows.
     */
    override fun getItemCount() = items.size

    /**
     * RecyclerView asks for this code per position, and the same number selects the branch in
     * onCreateViewHolder. For example, a FooterItem yields 19, which builds a
     * DebugButtonViewHolder, and a SpacerItem yields 12, which builds an OpenFragmentViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        // Branches are tested top to bottom and the first matching class wins, so an object that
        // passes two is checks gets the earlier code. Codes 0 through 24 each appear once. Any
        // other State falls to else and gets 2, the same code as DividerItem.
        return when (items[position]) {
            is DividerItem -> 2
            is ClipboardPasteItem -> 1
            is OpenDebugItem -> 0
            is OpenDebugButtonItem -> 3
            is HostButtonItem -> 24
            is ButtonItem -> 4
            is InfoItem -> 5
            is SettingsItem -> 6
            is HeaderItem -> 7
            is OptionsItem -> 8
            is TitleItem -> 9
            is DebugResetItem -> 10
            is EmptyItem -> 11
            is SpacerItem -> 12
            is TextItem -> 13
            is RegexItem -> 14
            is ToggleItem -> 15
            is ProgressItem -> 16
            is AdItem -> 17
            is DebugTogglesItem -> 18
            is BannerItem -> 20
            is FooterItem -> 19
            is SwitchItem -> 21
            is PreferenceSwitchItem -> 22
            is FlagItem -> 23
            else -> 2
        }
    }

    /**
     * The when has only an else branch, so every holder of every view type is cast to
     * DebugItemViewHolder and given items[position]. The cast succeeds only for holders of that
     * type; for any other holder Kotlin throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            else -> (holder as DebugItemViewHolder).bind(items[position])
        }
    }

    /**
     * Each branch inflates its own layout, looks up the children its binding needs and returns one
     * holder. An absent child throws a NullPointerException that names its resource through
     * missingView. Types 2 and 8 have no branch of their own and reach else.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            22 -> {
                val view = LayoutInflation.inflate(parent, 2131558463, parent, false)
                // The nullable cast runs before the elvis, so a child of the wrong class fails
                // with ClassCastException, and only a missing child reaches missingView.
                val switch = ChildViews.findChildViewById(view, 2131362286) as Switch?
                    ?: throw missingView(view, 2131362286)
                // PreferenceSwitchItem rows get only the root and the switch, with no constructor
                // service.
                return PreferenceSwitchViewHolder(
                    DatabaseHolder((view as ConstraintLayout), switch)
                )
            }

            // The inflated root is the button itself, so it is null-checked directly and passed
            // twice to HostButtonBinding, as root and as button. Here host may be null.
            24 -> {
                val view = LayoutInflation.inflate(parent, 2131558467, parent, false)
                    ?: throw NullPointerException("rootView")
                val button = view as AppCompatButton
                return HostButtonViewHolder(
                    HostButtonBinding(button, button), host
                )
            }

            // Sixteen children are looked up and fourteen are kept. SettingsBinding takes them
            // positionally after the root, so the argument order below must match its parameters.
            // The holder also gets four nullable actions plus remoteConfig and prefs.
            6 -> {
                val view = LayoutInflation.inflate(parent, 2131558478, parent, false)
                val button = ChildViews.findChildViewById(view, 2131362006) as AppCompatButton?
                    ?: throw missingView(view, 2131362006)
                val button1 = ChildViews.findChildViewById(view, 2131362008) as AppCompatButton?
                    ?: throw missingView(view, 2131362008)
                val button2 = ChildViews.findChildViewById(view, 2131362009) as AppCompatButton?
                    ?: throw missingView(view, 2131362009)
                val button3 = ChildViews.findChildViewById(view, 2131362010) as AppCompatButton?
                    ?: throw missingView(view, 2131362010)
                val text1 = ChildViews.findChildViewById(view, 2131362077) as TextView?
                    ?: throw missingView(view, 2131362077)
                val button4 = ChildViews.findChildViewById(view, 2131362097) as AppCompatButton?
                    ?: throw missingView(view, 2131362097)
                val button5 = ChildViews.findChildViewById(view, 2131362098) as AppCompatButton?
                    ?: throw missingView(view, 2131362098)
                val button6 = ChildViews.findChildViewById(view, 2131362543) as AppCompatButton?
                    ?: throw missingView(view, 2131362543)
                val button7 = ChildViews.findChildViewById(view, 2131362544) as AppCompatButton?
                    ?: throw missingView(view, 2131362544)
                val edit1 = ChildViews.findChildViewById(view, 2131362545) as EditText?
                    ?: throw missingView(view, 2131362545)
                val edit2 = ChildViews.findChildViewById(view, 2131362546) as EditText?
                    ?: throw missingView(view, 2131362546)
                val button8 = ChildViews.findChildViewById(view, 2131362641) as AppCompatButton?
                    ?: throw missingView(view, 2131362641)
                // These two TextViews are never passed on; the lookups only make creation fail if
                // either is absent.
                ChildViews.findChildViewById(view, 2131362785) as TextView?
                    ?: throw missingView(view, 2131362785)
                ChildViews.findChildViewById(view, 2131362786) as TextView?
                    ?: throw missingView(view, 2131362786)
                val text2 = ChildViews.findChildViewById(view, 2131362863) as TextView?
                    ?: throw missingView(view, 2131362863)
                val text3 = ChildViews.findChildViewById(view, 2131362864) as TextView?
                    ?: throw missingView(view, 2131362864)
                return DebugSettingsViewHolder(
                    SettingsBinding(
                        (view as LinearLayoutCompat),
                        button,
                        button1,
                        button2,
                        button3,
                        text1,
                        button4,
                        button5,
                        button6,
                        button7,
                        edit1,
                        edit2,
                        button8,
                        text2,
                        text3
                    ), actionRunner, fragmentCallback2, resetCompleteAction, deleteTrialAction, remoteConfig, prefs
                )
            }

            // Uses the same child ID as view type 4, but inside a different layout. The button and
            // xmlOrder, which may be null, go to UiActionViewHolder.
            5 -> {
                val view = LayoutInflation.inflate(parent, 2131558475, parent, false)
                val button = ChildViews.findChildViewById(view, 2131362700) as AppCompatButton?
                    ?: throw missingView(view, 2131362700)
                return UiActionViewHolder(
                    UiActionBinding((view as ConstraintLayout), button), xmlOrder
                )
            }

            // The two buttons and two TextViews go into DebugItemBinding in lookup order, and this
            // holder is built without any constructor callback.
            7 -> {
                val view = LayoutInflation.inflate(parent, 2131558460, parent, false)
                val button = ChildViews.findChildViewById(view, 2131362074) as AppCompatButton?
                    ?: throw missingView(view, 2131362074)
                val button1 = ChildViews.findChildViewById(view, 2131362075) as AppCompatButton?
                    ?: throw missingView(view, 2131362075)
                val text1 = ChildViews.findChildViewById(view, 2131362165) as TextView?
                    ?: throw missingView(view, 2131362165)
                val text2 = ChildViews.findChildViewById(view, 2131362179) as TextView?
                    ?: throw missingView(view, 2131362179)
                return DebugItemViewHolder2(
                    DebugItemBinding((view as ConstraintLayout), button, button1, text1, text2)
                )
            }

            // optionalRegexSupplier is forwarded as it is, including when it is null.
            14 -> {
                val view = LayoutInflation.inflate(parent, 2131558459, parent, false)
                val button = ChildViews.findChildViewById(view, 2131362559) as AppCompatButton?
                    ?: throw missingView(view, 2131362559)
                return RegexViewHolder(
                    F2_2((view as ConstraintLayout), button), optionalRegexSupplier
                )
            }

            // FlagItem rows check a single switch, and the holder gets no constructor service.
            23 -> {
                val view = LayoutInflation.inflate(parent, 2131558457, parent, false)
                val switch = ChildViews.findChildViewById(view, 2131361983) as Switch?
                    ?: throw missingView(view, 2131361983)
                return FlagToggleViewHolder(
                    L_2(2, (view as ConstraintLayout), switch)
                )
            }

            // AdItem rows need three TextViews, which reach AdInfoBinding in lookup order, and no
            // constructor service reaches this holder.
            17 -> {
                val view = LayoutInflation.inflate(parent, 2131558470, parent, false)
                val text1 = ChildViews.findChildViewById(view, 2131362645) as TextView?
                    ?: throw missingView(view, 2131362645)
                val text2 = ChildViews.findChildViewById(view, 2131362646) as TextView?
                    ?: throw missingView(view, 2131362646)
                val text3 = ChildViews.findChildViewById(view, 2131362647) as TextView?
                    ?: throw missingView(view, 2131362647)
                return AdInfoViewHolder(
                    AdInfoBinding((view as ConstraintLayout), text1, text2, text3)
                )
            }

            // SwitchItem rows need one switch and get no constructor service, like view type 22
            // but built from a different layout and binding.
            21 -> {
                val view = LayoutInflation.inflate(parent, 2131558465, parent, false)
                val switch = ChildViews.findChildViewById(view, 2131362340) as Switch?
                    ?: throw missingView(view, 2131362340)
                return SwitchViewHolder(
                    Z_2((view as ConstraintLayout), switch)
                )
            }

            // SpacerItem is the State class mapped to 12, so a spacer row is this one-button
            // layout, and its holder receives fragmentInvoker.
            12 -> {
                val view = LayoutInflation.inflate(parent, 2131558464, parent, false)
                val button = ChildViews.findChildViewById(view, 2131362295) as AppCompatButton?
                    ?: throw missingView(view, 2131362295)
                return OpenFragmentViewHolder(
                    OpenFragmentBinding((view as ConstraintLayout), button), fragmentInvoker
                )
            }

            // Reached by ButtonItem rows; dialogFactory goes to DialogButtonViewHolder unchanged,
            // null included.
            4 -> {
                val view = LayoutInflation.inflate(parent, 2131558474, parent, false)
                val button = ChildViews.findChildViewById(view, 2131362700) as AppCompatButton?
                    ?: throw missingView(view, 2131362700)
                return DialogButtonViewHolder(
                    DialogButtonBinding((view as ConstraintLayout), button), dialogFactory
                )
            }

            // OpenDebugButtonItem rows follow the same root-is-the-button pattern as view type 24,
            // with host forwarded.
            3 -> {
                val view = LayoutInflation.inflate(parent, 2131558453, parent, false)
                    ?: throw NullPointerException("rootView")
                val button = view as AppCompatButton
                return OpenDebugButtonViewHolder2(
                    DebugButtonBinding(button, button), host
                )
            }

            // TitleItem rows require two TextViews to exist, but only the first reaches the
            // binding.
            9 -> {
                val view = LayoutInflation.inflate(parent, 2131558468, parent, false)
                val text = ChildViews.findChildViewById(view, 2131362493) as TextView?
                    ?: throw missingView(view, 2131362493)
                ChildViews.findChildViewById(view, 2131362494) as TextView?
                    ?: throw missingView(view, 2131362494)
                return SectionHeaderViewHolder(
                    DispatchWrapper(7, (view as ConstraintLayout), text)
                )
            }

            // FooterItem rows follow the root-is-the-button pattern again, with
            // debugSettingsAction given to the holder.
            19 -> {
                val view = LayoutInflation.inflate(parent, 2131558455, parent, false)
                    ?: throw NullPointerException("rootView")
                val button = view as AppCompatButton
                return DebugButtonViewHolder(
                    Dh_2(button, button), debugSettingsAction
                )
            }

            // ToggleItem rows check a single switch, as view type 23 does, and pass no constructor
            // service.
            15 -> {
                val view = LayoutInflation.inflate(parent, 2131558469, parent, false)
                val switch = ChildViews.findChildViewById(view, 2131362639) as Switch?
                    ?: throw missingView(view, 2131362639)
                return ToggleViewHolder(
                    cr(2, (view as ConstraintLayout), switch)
                )
            }

            // BannerItem rows use the web view as the root, passed twice. This is the only holder
            // given notificationsBus and affiliateInfo, together with prefs.
            20 -> {
                val view = LayoutInflation.inflate(parent, 2131558476, parent, false)
                    ?: throw NullPointerException("rootView")
                val webView = view as AdvanceWebView
                return BannerWebViewHolder(
                    Ev(webView, webView), prefs, notificationsBus, affiliateInfo
                )
            }

            // EmptyItem maps to 11, so an empty row is shown through RemoteConfigViewHolder with
            // one TextView and remoteConfig.
            11 -> {
                val view = LayoutInflation.inflate(parent, 2131558461, parent, false)
                val text = ChildViews.findChildViewById(view, 2131362180) as TextView?
                    ?: throw missingView(view, 2131362180)
                return RemoteConfigViewHolder(
                    RemoteConfigBinding((view as ConstraintLayout), text), remoteConfig
                )
            }

            // This branch shares its button ID with view type 7. Unlike the other bindings,
            // DebugResetItemBinding takes the text, then the button, and the root last.
            10 -> {
                val view = LayoutInflation.inflate(parent, 2131558456, parent, false)
                val text = ChildViews.findChildViewById(view, 2131361977) as TextView?
                    ?: throw missingView(view, 2131361977)
                val button = ChildViews.findChildViewById(view, 2131362074) as AppCompatButton?
                    ?: throw missingView(view, 2131362074)
                return DebugResetViewHolder(
                    DebugResetItemBinding(text, button, (view as ConstraintLayout))
                )
            }

            // OpenDebugItem rows follow the root-is-the-button pattern, with host forwarded.
            0 -> {
                val view = LayoutInflation.inflate(parent, 2131558458, parent, false)
                    ?: throw NullPointerException("rootView")
                val button = view as AppCompatButton
                return OpenDebugItemViewHolder(
                    F5(button, button), host
                )
            }

            // The edit field must be a CutCopyPasteEditText, or the cast throws. The second
            // TextView is only checked for presence, and themeCallback goes to the holder.
            1 -> {
                val view = LayoutInflation.inflate(parent, 2131558462, parent, false)
                val edit = ChildViews.findChildViewById(view, 2131362134) as CutCopyPasteEditText?
                    ?: throw missingView(view, 2131362134)
                ChildViews.findChildViewById(view, 2131362792) as TextView?
                    ?: throw missingView(view, 2131362792)
                return ClipboardPasteViewHolder(
                    EditTextBinding((view as ConstraintLayout), edit), themeCallback
                )
            }

            // DebugTogglesItem rows need a button and two switches, and the holder also gets prefs
            // and lazyActionHandler.
            18 -> {
                val view = LayoutInflation.inflate(parent, 2131558452, parent, false)
                val button = ChildViews.findChildViewById(view, 2131361927) as AppCompatButton?
                    ?: throw missingView(view, 2131361927)
                val switch1 = ChildViews.findChildViewById(view, 2131362752) as Switch?
                    ?: throw missingView(view, 2131362752)
                val switch2 = ChildViews.findChildViewById(view, 2131362754) as Switch?
                    ?: throw missingView(view, 2131362754)
                return SettingToggleViewHolder(
                    ListOptionsItemBinding((view as ConstraintLayout), button, switch1, switch2),
                    prefs,
                    lazyActionHandler
                )
            }

            // ProgressItem rows use a one-button layout whose holder receives fragmentAction.
            16 -> {
                val view = LayoutInflation.inflate(parent, 2131558477, parent, false)
                val button = ChildViews.findChildViewById(view, 2131362748) as AppCompatButton?
                    ?: throw missingView(view, 2131362748)
                return FragmentActionViewHolder(
                    FragmentActionBinding((view as ConstraintLayout), button), fragmentAction
                )
            }

            // TextItem rows check the same child ID as view type 1 within their own layout, but
            // only the first TextView is bound.
            13 -> {
                val view = LayoutInflation.inflate(parent, 2131558466, parent, false)
                val text = ChildViews.findChildViewById(view, 2131362351) as TextView?
                    ?: throw missingView(view, 2131362351)
                ChildViews.findChildViewById(view, 2131362792) as TextView?
                    ?: throw missingView(view, 2131362792)
                return TextDebugViewHolder(
                    ErrorViewBinding((view as ConstraintLayout), text)
                )
            }

            // View type 2 and any unknown type use the plain layout.
            else -> {
                // A null root throws with the message rootView. Otherwise the root goes straight
                // into PlainViewHolder with no child lookups.
                val view = LayoutInflation.inflate(parent, 2131558472, parent, false)
                    ?: throw NullPointerException("rootView")
                return PlainViewHolder(view)
            }
        }
    }

    // Exception for an inflated layout that lacks a required child view.
    private fun missingView(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

}
