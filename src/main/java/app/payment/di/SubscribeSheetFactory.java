/*
 * A zero-argument callback whose action depends on kind. Kind 0 resets the preferences of the
 * SubscribeFragment view model and returns Unit. Any other value builds and returns a
 * non-cancelable AlertDialogBuilder for a SettingsFragment.
 */
package app.payment.di;

import androidx.fragment.app.Fragment;

import com.bravevan.myapplication.ui.payment.SubscribeFragment;
import com.bravevan.myapplication.ui.setting.SettingsFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.dialogs.AlertDialogBuilder;
import app.dialogs.helpers.DialogHelper;
import app.json.JsonParser;

public final class SubscribeSheetFactory implements kotlin.jvm.functions.Function0 {
    public final int $kind;
    public final BottomSheetDialogFragment $this_subscribe;

    public SubscribeSheetFactory(BottomSheetDialogFragment fragment, int kind) {
        this.$kind = kind;
        this.$this_subscribe = fragment;
    }

    @Override
    public final Object invoke() {
        // The stored fragment is cast in each branch, so a kind that does not match its type
        // throws ClassCastException.
        BottomSheetDialogFragment target = this.$this_subscribe;
        switch (this.$kind) {
            case 0: {
                kotlin.reflect.KProperty<Object>[] subscribeProperties = SubscribeFragment.delegatedProperties;
                ((SubscribeFragment) target).getViewModel().preferences.reset();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlin.reflect.KProperty<Object>[] settingsProperties = SettingsFragment.delegatedProperties;
                Fragment fragment = (SettingsFragment) target;
                // The builder takes whatever the fragment's m0() returns; its content layout is
                // then set by resource id before it is returned.
                AlertDialogBuilder dialog = new AlertDialogBuilder(fragment.m0());
                DialogHelper.setContentLayout(dialog, 2131558739);
                dialog.setCancelable(false);
                JsonParser.attachTo(dialog, fragment);
                return dialog;
            }
        }
    }
}
