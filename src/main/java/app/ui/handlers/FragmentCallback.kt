/*
 * Single-argument callback that runs a fragment or activity action chosen by callbackType, and
 * always returns Unit. Type 0 checks a URL and starts archive ID extraction, type 1 switches
 * InterestFragment to its placeholder, type 2 logs a screen view, and any other type installs a
 * settings adapter built from the list it receives. Each branch casts fragment to the type it
 * needs, so a wrong pairing throws ClassCastException.
 */
package app.ui.handlers

import android.util.Patterns
import android.view.View
import androidx.lifecycle.viewModelScope
import app.navigation3.BaseActivity
import app.setting.item.SettingsAdapter
import com.bravevan.myapplication.ui.debug.DebugFragment
import com.bravevan.myapplication.ui.interest.InterestFragment
import com.bravevan.myapplication.ui.setting.SettingsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FragmentCallback(private val fragment: Any, private val callbackType: Int) : (Any?) -> Any {
    override fun invoke(event: Any?): Any {
        when (callbackType) {
            0 -> {
                val url = event as String
                val fragment = fragment as DebugFragment
                // The progress dialog opens before the URL check; input that is no web URL is
                // reported as such, which closes it.
                fragment.progressDialog.show()
                val viewModel = fragment.viewModel
                // The whole string has to match Patterns.WEB_URL, and extraction then runs on the
                // IO dispatcher inside viewModelScope, so it is cancelled when the view model is
                // cleared.
                if (Patterns.WEB_URL.matcher(url).matches()) {
                    viewModel.viewModelScope.launch(
                        context = Dispatchers.IO
                    ) {
                        viewModel.extractArchId(url)
                    }
                } else {
                    // postValue is safe from any thread and delivers the signal on the main
                    // thread.
                    viewModel.cantFindArcId.postValue(Unit)
                }
            }
            1 -> {
                val bindingValue = fragment as InterestFragment
                // INVISIBLE hides the content and action views but keeps their layout space,
                // unlike GONE.
                bindingValue.binding.placeholderView.visibility = View.VISIBLE
                bindingValue.binding.contentView.visibility = View.INVISIBLE
                bindingValue.binding.actionView.visibility = View.INVISIBLE
            }
            2 -> {
                val activity = fragment as BaseActivity
                activity.logScreenView()
            }
            else -> {
                // The list is not type-checked here and goes to the adapter as it is.
                val settingItems = event as List<*>
                val fragment = fragment as SettingsFragment
                val binding = fragment.binding
                val recyclerView = binding.recyclerView
                // The fragment's listeners, launchers and callbacks are passed through so each
                // settings row can call back into the fragment.
                val adapter = SettingsAdapter(
                    adSwitchListener = fragment.adSwitchListener,
                    nightModeListener = fragment.nightModeListener,
                    notificationSwitchListener = fragment.notificationSwitchListener,
                    onBackPressedCallback = fragment.onBackPressedCallback,
                    backClickListener = fragment.backClickListener,
                    settingsChangedListener = fragment.settingsChangedListener,
                    dialogLauncher = fragment.dialogLauncher,
                    permissionLauncher = fragment.permissionLauncher,
                    toolbarCallback = fragment.toolbarCallback,
                    themeCallback = fragment.themeCallback,
                    customAlertListener = fragment.customAlertListener,
                    analytics = fragment.analytics,
                    prefs = fragment.prefs,
                    settingItems = settingItems
                )
                // Each call builds a new adapter and replaces the old one, so the whole list is
                // shown again rather than merged.
                recyclerView.setAdapter(adapter)
            }
        }
        return Unit
    }
}
