/*
 * Shows the settings list as a full-height bottom sheet and connects its rows and switches to
 * SettingsViewModel and the app navigator. SettingsAdapter is built from lambdas that forward
 * clicks to the view model or the navigator. onViewCreated then observes the view model's streams
 * to redraw the list, open screens, show dialogs and start mail or browser intents. Reported
 * setting changes go through settingsChangedListener. The toolbar callback registers a destination
 * listener on the nav controller, which removes itself at the destinations it handles and is also
 * removed in onDestroyView.
 */
package com.bravevan.myapplication.ui.setting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.FragmentSettingsBinding
import com.bravevan.myapplication.ui.navigation.AppTheme
import com.bravevan.myapplication.ui.navigation.ToolbarModes
import com.bravevan.myapplication.utils.getNavigator
import com.bravevan.myapplication.utils.observe
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates
import app.home.Toolbar
import app.setting.item.SettingsBottomSheetBase

@AndroidEntryPoint
class SettingsFragment : SettingsBottomSheetBase() {

    /**
     * Public so ResultCallback can reach it; viewModels() scopes it to this fragment.
     */
    val viewModel by viewModels<SettingsViewModel>()

    @Inject
    lateinit var preferenceStore: Prefs

    @Inject
    lateinit var analytics: Analytics

    /**
     * Delegates.notNull throws if this is read before onCreateView assigns it.
     */
    private var binding: FragmentSettingsBinding by Delegates.notNull()

    /**
     * Switch lambdas only forward the click; the list is redrawn solely from settingList.
     */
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
     * NIGHT_MODE recreates the activity so the new theme applies to the whole screen, NOTIFICATION
     * refills the list, and AD and CUSTOM_ALERT change nothing here.
     */
    private val settingsChangedListener: (Key) -> Unit = { changedType ->
        when (changedType) {
            Key.NIGHT_MODE -> requireActivity().recreate()
            Key.NOTIFICATION -> viewModel.fillSettingItem()
            else -> Unit
        }
    }

    /**
     * NavController calls a newly added listener at once with the current destination. The
     * listener stays registered until a handled destination or onDestroyView removes it.
     */
    private val toolbarCallback: () -> Unit = {
        findNavController().addOnDestinationChangedListener(changeListener)
    }

    private val themeCallback: () -> Unit = {
        viewModel.onNightModeToggleClicked()
    }

    /**
     * Lazy, so the same instance is added and removed, and findNavController runs only once it is
     * first needed. The lambda's own reference to changeListener resolves to this same instance,
     * which is why removing it from inside works.
     */
    private val changeListener: NavController.OnDestinationChangedListener by lazy {
        val controller = findNavController()
        NavController.OnDestinationChangedListener { _, currentDestination, _ ->
            when (currentDestination.id) {
                R.id.theme_popup_menu -> returnToSettingsScreen(controller)
                R.id.map -> returnToSettingsScreen(controller)
                R.id.titleSettings -> returnToSettingsScreen(controller)
                R.id.notificationSettings -> returnToSettingsScreen(controller, key = Key.NOTIFICATION)
                R.id.feedSettings -> returnToSettingsScreen(controller, key = Key.AD)
                // Unlike the cases above, this one reports no setting change before it
                // unregisters.
                R.id.preferredNewsSort -> {
                    showConfirmDialog(title = "", message = "")
                    controller.removeOnDestinationChangedListener(changeListener)
                }
            }
        }
    }

    /**
     * Rows that open something: the sign-in, sign-out, subscription, web, help, feedback, delete
     * and debug rows.
     */
    private val rowClickListener: (SettingItem) -> Unit = { item ->
        when (item) {
            // Object rows match by equality and data-carrying rows by type; any other item falls
            // to else and does nothing.
            SignInSettingItem -> getNavigator().goToLoginFragment(LOGIN_ID)
            is SignoutSettingItem -> viewModel.logout()
            SubscribeSettingItem -> getNavigator().showToSubscribeBottomSheetDialog()
            is ActionClickSettingItem -> viewModel.cancelSubscription()
            is WebViewSettingItem -> getNavigator().goToWebviewFragment(item.url)
            HelpCustomAlertItem -> getNavigator().goToHelpCustomAlertFragment()
            FeedbackSettingItem -> viewModel.openFeedback()
            is DeleteActionClickSettingItem -> showDeleteAccountDialog()
            DebugSettingItem -> getNavigator().goToDebugFragment()
            else -> Unit
        }
    }

    /**
     * Created on first access and kept for the fragment's life, so a recreated view reuses the
     * same adapter.
     */
    private val adapter by lazy {
        SettingsAdapter(
            notificationSwitchListener,
            adSwitchListener,
            nightModeListener,
            customAlertListener,
            backClickListener,
            toolbarCallback,
            themeCallback,
            rowClickListener
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment returns the root view itself.
        binding = FragmentSettingsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.run {
            findViewById<View>(R.id.design_bottom_sheet)?.let {
                BottomSheetBehavior.from(it).run {
                    // Uses the full screen height, so a 2400 px tall display gives a sheet at
                    // least 2400 px high. Expanded and non-draggable, it cannot be swiped down.
                    it.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isDraggable = false
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The Compose toolbar wires only the back action; its other callbacks are empty.
        val myComposeView = binding.composeView
        myComposeView.setContent {
            AppTheme {
                Toolbar(
                    items = listOf(),
                    selectedIndex = 0,
                    onSelect = {},
                    onMenuClick = {},
                    onBackClick = { requireActivity().onBackPressed() },
                    onProfileClick = {},
                    mode = ToolbarModes.DONE,
                    title = "Settings",
                )
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // Requests the list; the settingList observer below hands each emission to the adapter.
        viewModel.fillSettingItem()
        observe(viewModel.settingList) {
            adapter.submitList(it)
        }
        // View model reports of changed settings use the same handler as destination changes.
        observe(viewModel.settingsItemClicked) {
            settingsChangedListener(it)
        }
        observe(viewModel.showLogin) {
            getNavigator().showToInterestLoginPromoBottomSheetDialog()
        }
        observe(viewModel.showInterest) {
            getNavigator().goToOpenInterestSettingSheetDialog()
        }
        observe(viewModel.showError) {
            showMessageDialog(getString(R.string.delete_account), getString(R.string.delete_account_error))
        }
        // Refills the list after account deletion succeeds.
        observe(viewModel.showSuccess) {
            showMessageDialog(getString(R.string.delete_account), getString(R.string.delete_account_done))
            viewModel.fillSettingItem()
        }
        observe(viewModel.openWebSubscription) {
            getNavigator().goToWebviewFragment(it)
        }
        observe(viewModel.cancelSubscriptionUrl) {
            // The emitted value is used as the data Uri of a VIEW intent, so the system chooses
            // the app that opens it.
            startActivity(Intent(Intent.ACTION_VIEW, it))
        }
        // The emitted value destructures into affiliate, address and app name, in that order.
        observe(viewModel.feedback) { (affiliate, address, appName) ->
            try {
                // SENDTO with a mailto: Uri restricts the choice to email apps; startActivity
                // throws ActivityNotFoundException when none exists, and the catch below handles
                // that.
                startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    .putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
                    .putExtra(Intent.EXTRA_SUBJECT, "Feedback on $affiliate")
                    .putExtra(Intent.EXTRA_TEXT, "\n\nUsing $appName Version: 4.5.2.2"))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(requireActivity(), "There are no email client installed on your device.", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onDestroyView() {
        // Removed before the view goes away, so destination changes no longer reach this fragment.
        // Reading changeListener here creates it if it was never used.
        findNavController().removeOnDestinationChangedListener(changeListener)
        super.onDestroyView()
    }

    /**
     * Deletion starts only from the positive button; its result comes back through showError or
     * showSuccess.
     */
    private fun showDeleteAccountDialog() {
        val dialog = MaterialDialog(requireContext())
        dialog.title(text = getString(R.string.delete_account))
        dialog.message(text = getString(R.string.delete_account_message))
        dialog.positiveButton(R.string.delete_account) {
            viewModel.deleteAccount()
        }
        dialog.negativeButton(R.string.cancel_lbl)
        // Binding the dialog to this fragment's lifecycle dismisses it when the fragment is
        // destroyed.
        dialog.lifecycleOwner(this)
        dialog.show()
    }

    /**
     * Public so ResultCallback can show error dialogs; OK only closes the dialog.
     */
    fun showMessageDialog(title: String, message: String) {
        val dialog = MaterialDialog(requireContext())
        dialog.title(text = title)
        dialog.message(text = message)
        dialog.positiveButton(R.string.ok) {
            dialog.dismiss()
        }
        dialog.lifecycleOwner(this)
        dialog.show()
    }

    /**
     * OK closes the dialog and then performs a back press on the activity.
     */
    fun showConfirmDialog(title: String, message: String) {
        val dialog = MaterialDialog(requireContext())
        dialog.title(text = title)
        dialog.message(text = message)
        dialog.positiveButton(R.string.ok) {
            dialog.dismiss()
            requireActivity().onBackPressed()
        }
        dialog.negativeButton(R.string.cancel_lbl) {
            dismiss()
        }
        dialog.lifecycleOwner(this)
        dialog.show()
    }

    /**
     * The default CUSTOM_ALERT is ignored by settingsChangedListener. So theme_popup_menu, map and
     * titleSettings only unregister the listener, while notificationSettings passes NOTIFICATION
     * and refills the list.
     */
    private fun returnToSettingsScreen(controller: NavController, key: Key = Key.CUSTOM_ALERT) {
        settingsChangedListener(key)
        controller.removeOnDestinationChangedListener(changeListener)
    }

    companion object {
        /** The sign-in screen's id for a sign-in started from the settings. */
        const val LOGIN_ID = "SETTINGS"
    }
}
