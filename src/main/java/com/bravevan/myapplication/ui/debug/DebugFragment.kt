package com.bravevan.myapplication.ui.debug

import devtools.DebugAdapter
import app.ui.handlers.DebugViewModel
import app.ui.handlers.HiltFragment
import app.events.NotificationsBus
import app.preferences.SharedPrefsStore
import app.inapp.state.State
import app.inapp.state.ProgressItem
import app.inapp.state.DividerItem
import app.inapp.state.EmptyItem
import app.inapp.state.Ready
import app.inapp.state.AdItem
import app.inapp.state.HeaderItem
import app.inapp.state.TitleItem
import app.inapp.state.TextItem
import app.inapp.state.Message
import app.inapp.state.Cancelled
import app.inapp.state.Failed
import app.inapp.state.Done
import app.inapp.state.ButtonItem
import app.inapp.state.InfoItem
import app.inapp.state.Idle
import app.inapp.state.SpacerItem
import app.inapp.state.Pending
import app.inapp.state.ToggleItem
import debugitems.DebugActionItem
import app.inapp.state.SwitchItem
import app.inapp.state.BannerItem
import app.inapp.state.Paused
import app.inapp.state.Loading
import app.inapp.state.FooterItem
import app.inapp.state.OptionsItem
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.analytics2.CompositeAnalytics
import app.logging.PrefsHolder
import remoteconfig.AppRemoteConfig
import stories.StoryMapper
import network.NetworkClient3
import extensions.observeLiveData
import extensions.setBannerText
import com.bravevan.myapplication.databinding.FragmentDebugBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates

@AndroidEntryPoint
class DebugFragment : HiltFragment() {
    @Inject
    lateinit var analytics: CompositeAnalytics
    @Inject
    lateinit var remoteConfig: AppRemoteConfig
    @Inject
    lateinit var preferences: SharedPrefsStore
    @Inject
    lateinit var sessionStore: StoryMapper
    @Inject
    lateinit var eventLogger: NotificationsBus
    @Inject
    lateinit var networkClient: NetworkClient3

    /**
     * Created lazily because requireContext() throws until the fragment is attached.
     */
    private val progressDialog: ProgressDialog by lazy { ProgressDialog(requireContext()) }
    /**
     * Reading this before onCreateView assigns it throws, so only use it from onViewCreated
     * onward.
     */
    private var binding: FragmentDebugBinding by Delegates.notNull()
    private val viewModel by viewModels<DebugViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDebugBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The list below is rebuilt on every view creation, so returning to this screen resets it
        // from current analytics and preferences.
        setBannerText("Developer Screen")
        viewModel.apply {
            val surveys = analytics.getSurveys(requireActivity())
            // An absent shared preferences instance or a missing "muid" both produce an empty
            // string rather than null.
            val muid = PrefsHolder.sharedPreferences?.getString("muid", null) ?: ""
            val analyticsMap = analytics.getAuthAnalytics(requireActivity())
            // Order matters: the adapter shows items in exactly this sequence, with DividerItem
            // entries separating the rows.
            val dataList = mutableListOf<State>().apply {
                add(DividerItem())
                add(EmptyItem())
                add(DividerItem())
                add(DividerItem())
                add(Ready())
                add(DividerItem())
                add(DividerItem())
                add(AdItem())
                add(DividerItem())
                add(DividerItem())
                add(HeaderItem())
                add(DividerItem())
                add(
                    TitleItem(muid)
                )
                add(DividerItem())
                add(DividerItem())
                add(
                    Message("${analyticsMap["bcid"]}"
                    )
                )
                add(DividerItem())
                add(FooterItem())
                // one placeholder entry per survey
                add(
                    OptionsItem(surveys?.map {
                        null })
                )
                add(Cancelled())
                add(DividerItem())
                add(Failed())
                add(DividerItem())
                add(Done())
                add(DividerItem())
                add(ButtonItem())
                add(DividerItem())
                add(InfoItem())
                add(Idle())
                add(SpacerItem())
                add(DividerItem())
                add(Pending())
                add(DividerItem())
                add(ToggleItem())
                add(DividerItem())
                add(DebugActionItem())
                add(DividerItem())
                // Read from the view model's preferences, not the injected preferences field; a
                // missing value shows a fixed notice.
                val audience = (appPreferences.prefs.getString("AUDIENCE", null) ?: "Not able to retrieve it").toString()
                add(
                    TextItem(audience)
                )
                add(DividerItem())
                add(SwitchItem())
                add(DividerItem())
                add(BannerItem())
                add(DividerItem())
                add(ProgressItem())
                add(DividerItem())
                add(Paused())
                add(DividerItem())
                add(Loading())
                add(DividerItem())
            }
            // Assigning here triggers the debugItems observer below once it is registered, which
            // builds the adapter.
            debugItems.value = dataList
            observeLiveData(archIdResult) { it }
            observeLiveData(toastEvent) { toastMessage ->
                toastMessage?.let { showToast(it, Toast.LENGTH_SHORT) }
            }
            // The event value is converted to Long before being passed back to the view model.
            observeLiveData(trialStartedEvent) { trialStartedTime ->
                trialStartedTime?.let { viewModel.applicationEvent(it.toLong()) }
            }
            // Shown on the child fragment manager so the dialog is tied to this fragment's
            // lifecycle.
            observeLiveData(invalidArchIdEvent) { _ ->
                AppDialogFragment(
                    "Login failed",
                    "Invalid ArchId",
                    "",
                    "Ok",
                    null,
                ).show(childFragmentManager, null)
            }
            // A new adapter is created on every emission, replacing the whole list rather than
            // updating rows.
            observeLiveData(debugItems) { items ->
                binding.recyclerView.adapter = DebugAdapter(items)
            }
        }
    }
}
