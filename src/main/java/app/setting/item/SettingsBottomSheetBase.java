package app.setting.item;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.Z_2;

import com.bravevan.myapplication.ui.setting.SettingsFragment;

/**
 * Hilt base for SettingsFragment as a bottom sheet; injection runs once, on whichever attach
 * callback comes first.
 */
public abstract class SettingsBottomSheetBase extends com.google.android.material.bottomsheet.c_2
        implements zi.b {
    public volatile wi.e_2 componentManager;


    public final Object componentLock = new Object();
    public boolean injectedFlag = false;

    public wi.h_2.a_2 componentContextHolder;

    public SettingsBottomSheetBase() {
        super();
    }

    public SettingsBottomSheetBase(int layoutRes) {
        super(layoutRes);
    }

    public final void ensureComponent() {
        if (componentContextHolder == null) {
            componentContextHolder = new wi.h_2.a_2(super.D(), this);
            injectedDetached = si.a_2.a(super.D());
        }
    }

    public boolean injectedDetached = false;

    @Override
    public final Context D() {
        // Before attach this yields null unless si.a_2.a returned true during ensureComponent.
        if (super.D() == null && !injectedDetached) {
            return null;
        }
        ensureComponent();
        return componentContextHolder;
    }

    @Override
    public final void R(Activity activity) {
        this.v0 = true;

        wi.h_2.a_2 contextHolder = componentContextHolder;

        // Fails when the fragment is attached again to a different Activity while the first
        // wrapper is kept.
        Da.b.i(contextHolder == null ||
                        wi.e_2.b(contextHolder) == activity,
                "onAttach called multiple times with " +
                        "different Context! Hilt Fragments should not be retained.");

        ensureComponent();
        if (!injectedFlag) {
            injectedFlag = true;
            SettingsFragmentInjector injector =
                    (SettingsFragmentInjector) d();
            // The cast throws ClassCastException if a subclass other than SettingsFragment extends
            // this base.
            injector.inject((SettingsFragment) this);
        }
    }

    @Override
    public final void S(Context context) {
        super.S(context);
        ensureComponent();
        if (!injectedFlag) {
            injectedFlag = true;
            SettingsFragmentInjector injector =
                    (SettingsFragmentInjector) d();
            injector.inject((SettingsFragment) this);
        }
    }

    @Override
    public final LayoutInflater Z(Bundle savedInstanceState) {
        LayoutInflater inflater = super.Z(savedInstanceState);
        return inflater.cloneInContext(new wi.h_2.a_2(inflater, this));
    }

    @Override
    public final Object d() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads from each creating a
            // manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new wi.e_2(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final Z_2.c_2 h() {
        return vi.a_2.a(this, super.h());
    }
}
