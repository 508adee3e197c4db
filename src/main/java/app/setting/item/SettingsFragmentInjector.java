package app.setting.item;

import com.bravevan.myapplication.ui.setting.SettingsFragment;

/**
 * SettingsBottomSheetBase casts the result of generatedComponent() to this type and calls it once on attach.
 */
public interface SettingsFragmentInjector {
    /**
     * Injects dependencies into a SettingsFragment instance.
     */
    void inject(SettingsFragment fragment);
}
