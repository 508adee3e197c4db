package com.bravevan.myapplication.ui.setting

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.analytics2.CompositeAnalytics
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.FragmentSettingsBinding
import com.bravevan.myapplication.ui.navigation.ToolbarModes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import dialog.AppDialog
import extensions.observe
import extensions.setBannerText
import javax.inject.Inject
import kotlin.properties.Delegates
import navigation.Navigator
import preferences.SharedPreferencesStore
import app.setting.item.SettingsViewModel
import theme.AppTheme
import app.home.Toolbar

@AndroidEntryPoint
class SettingsFragment : BottomSheetDialogFragment() {

    val viewModel by viewModels<SettingsViewModel>()

    @Inject
    lateinit var preferenceStore: SharedPreferencesStore

    @Inject
    lateinit var analytics: CompositeAnalytics

    @Inject
    lateinit var navigator: Navigator

    private var binding: FragmentSettingsBinding by Delegates.notNull()

    private val notificationSwitchListener: () -> Unit = {
        viewModel.onNotificationSwitchClicked()
    }

    private val adSwitchListener: () -> Unit = {
        viewModel.onAdToggleSwitchClicked()
    }

    private val nightModeListener: () -> Unit = {
        viewModel.onNightModeSwitchClicked()
    }

    private val customAlertListener: () -> Unit = {
        viewModel.onCustomAlertSwitchClick()
    }

    private val backClickListener: () -> Unit = {
        requireActivity().onBackPressed()
    }

    /**
     * NIGHT_MODE recreates the activity so the new theme applies; NOTIFICATION reloads the view
     * model state; other keys need no follow-up.
     */
    private val settingsChangedListener: (Key) -> Unit = { changedType ->
        when (changedType) {
            Key.NIGHT_MODE -> requireActivity().recreate()
            Key.NOTIFICATION -> viewModel.load()
            else -> Unit
        }
    }

    private val toolbarCallback: () -> Unit = {
        findNavController().addOnDestinationChangedListener(changeListener)
    }

    private val themeCallback: () -> Unit = {
        viewModel.onNightModeToggleClicked()
    }

    /**
     * Built lazily because findNavController() needs the fragment attached; the same instance is
     * added in toolbarCallback and removed here, so it must stay a single object.
     */
    private val changeListener: NavController.OnDestinationChangedListener by lazy {
        val controller = findNavController()
        NavController.OnDestinationChangedListener { _, currentDestination, _ ->
            when (currentDestination.id) {
                // Each handled destination fires one settings update and then detaches the
                // listener, so a listener added by toolbarCallback reacts to one navigation only.
                R.id.theme_popup_menu -> returnToSettingsScreen(controller)
                R.id.map -> returnToSettingsScreen(controller)
                R.id.titleSettings -> returnToSettingsScreen(controller)
                R.id.notificationSettings -> returnToSettingsScreen(controller, key = Key.NOTIFICATION)
                R.id.feedSettings -> returnToSettingsScreen(controller, key = Key.AD)
                // Shows the confirm dialog and detaches without notifying settingsChangedListener.
                R.id.preferredNewsSort -> {
                    showConfirmDialog(title = "", message = "")
                    controller.removeOnDestinationChangedListener(changeListener)
                }
            }
        }
    }

    private val adapter by lazy {
        SettingsAdapter(
            notificationSwitchListener,
            adSwitchListener,
            nightModeListener,
            customAlertListener,
            backClickListener,
            toolbarCallback,
            themeCallback
        )
    }

    /**
     * Inflates from the fragment's own layoutInflater; binding must be set here before
     * onViewCreated reads it, or Delegates.notNull throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Runs in onStart because the dialog and its bottom sheet view exist only after the dialog is
     * created.
     */
    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.run {
            findViewById<View>(R.id.design_bottom_sheet)?.let {
                BottomSheetBehavior.from(it).run {
                    // Uses the full screen height of the device so the sheet opens at full height
                    // rather than peeking.
                    it.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
                    state = BottomSheetBehavior.STATE_EXPANDED
                    z0 = false
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setBannerText(getString(R.string.settings))

        val myComposeView = binding.composeView
        myComposeView.setContent {
            AppTheme(false) {
                Toolbar(
                    toolbarBottomItems = listOf(),
                    totalAdSize = 0,
                    viewModel = {},
                    onProfileIconClick = {},
                    onCloseTrayIconClick = { requireActivity().onBackPressed() },
                    onNavigationIconClick = {},
                    toolbarOperationMode = ToolbarModes.DONE,
                    headerText = "Settings",
                )
            }
        }

        // Loads data before the observers are registered; the values it posts are delivered once
        // observation starts.
        viewModel.load()
        observe(viewModel.backIconTapped) {
            requireActivity().onBackPressed()
        }
        observe(viewModel.showAlertWithTitle) {
            showMessageDialog(title = it.first, message = it.second)
        }
        observe(viewModel.showMessageDialogLiveData) {
            showMessageDialog(
                title = it.first, message = it.second
            )
        }
        observe(viewModel.showConfirmDialogLiveData) {
            showConfirmDialog(
                title = it.first, message = it.second
            )
        }
        // Only a true reset leads to the redirection popup.
        observe(viewModel.clientReset) {
            if (it) {
                navigator.launch("popup://redirectionFragment")
            }
        }
        // The logout outcome is handled by ResultCallback, which shows an error dialog or
        // completes the logout consent.
        observe(viewModel.onTouConsentButtonClicked) {
            viewModel.onLogoutClicked(ResultCallback(this))
        }
        observe(viewModel.onTouConsentButtonClickedOnLogin) {
            viewModel.onLoginClicked()
        }
        observe(viewModel.settingsItemClicked) {
            settingsChangedListener(it)
        }
        observe(viewModel.subscriptionStatusChanged1) {
            viewModel.subscriptionStatusChanged(
                adsAsinconsentstatus = it.first, adsAsinconsentTime = it.second
            ) {}
        }
        // refreshDataSet replaces the list contents, while refreshList redraws the current list
        // without a new one.
        observe(viewModel.refreshDataSet) {
            adapter.submitList(it)
        }
        observe(viewModel.refreshList) {
            adapter.notifyDataSetChanged()
        }
    }

    fun showMessageDialog(title: String, message: String) {
        val dialog = AppDialog(requireContext())
        dialog.title(title)
        dialog.message(message)
        dialog.positiveButton {
            dialog.dismiss()
        }
        // Ties the dialog to this fragment's lifecycle so it is not left showing after the
        // fragment goes away.
        dialog.bindToLifecycle(this)
        dialog.show()
    }

    /**
     * The positive button also leaves the screen; the negative button dismisses this whole sheet,
     * not only the dialog.
     */
    fun showConfirmDialog(title: String, message: String) {
        val dialog = AppDialog(requireContext())
        dialog.title(title)
        dialog.message(message)
        dialog.positiveButton {
            dialog.dismiss()
            requireActivity().onBackPressed()
        }
        dialog.negativeButton(R.string.cancel_lbl) {
            dismiss()
        }
        dialog.bindToLifecycle(this)
        dialog.show()
    }

    /**
     * Defaults to CUSTOM_ALERT, which settingsChangedListener ignores, so destinations without a
     * key only detach the listener.
     */
    private fun returnToSettingsScreen(controller: NavController, key: Key = Key.CUSTOM_ALERT) {
        settingsChangedListener(key)
        controller.removeOnDestinationChangedListener(changeListener)
    }
}
