package app.debug2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Z_2;

import com.bravevan.myapplication.compose.debug.DebugMeteringPaywallFragment;

import wi.h_2;

/**
 * Hilt base for DebugMeteringPaywallFragment; the casts in the attach callbacks throw
 * ClassCastException for any other subclass.
 */
public abstract class HiltFragmentBase extends Fragment implements zi.b {
    public volatile wi.e_2 componentManager;
    public final Object componentLock;
    public boolean injected;
    public boolean injectedFlag;
    public h_2.a_2 componentContext;

    public HiltFragmentBase() {
        this.componentLock = new Object();
        this.injectedFlag = false;
    }

    public HiltFragmentBase(int layoutRes) {
        super(layoutRes);
        this.componentLock = new Object();
        this.injectedFlag = false;
    }

    @Override
    public final Context D() {
        // Before attach this returns null unless si.a_2.a returned true on an earlier
        // ensureComponent call.
        if (super.D() == null && !this.injected) {
            return null;
        }
        this.ensureComponent();
        return this.componentContext;
    }

    public final void ensureComponent() {
        if (this.componentContext == null) {
            Context context = super.D();
            this.componentContext = new h_2.a_2(context, this);
            this.injected = si.a_2.a(super.D());
        }
    }

    @Override
    public final void R(Activity activity) {
        this.v0 = true;
        h_2.a_2 contextWrapper = this.componentContext;
        // A second attach to a different Activity fails here, since the wrapper keeps the first
        // context.
        Da.b.i(contextWrapper == null || wi.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponent();
        // The flag limits this step to one run, whichever attach callback fires first.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            // Nothing is injected; only the casts and the null check remain.
            DebugMeteringPaywallFragmentInjector injector = (DebugMeteringPaywallFragmentInjector)this.d();
            DebugMeteringPaywallFragment fragment = (DebugMeteringPaywallFragment)this;
            injector.getClass();
        }
    }

    @Override
    public final void S(Context context) {
        super.S(context);
        this.ensureComponent();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            DebugMeteringPaywallFragmentInjector injector = (DebugMeteringPaywallFragmentInjector)this.d();
            DebugMeteringPaywallFragment fragment = (DebugMeteringPaywallFragment)this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater Z(Bundle bundle) {
        LayoutInflater layoutInflater = super.Z(bundle);
        // Views inflated by this fragment get a context wrapper bound to it.
        return layoutInflater.cloneInContext(new h_2.a_2(layoutInflater, this));
    }

    @Override
    public final Object d() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                // Checked again under the lock so two threads never both create a manager;
                // volatile lets the unlocked read see it.
                if (this.componentManager == null) {
                    this.componentManager = new wi.e_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final Z_2.c_2 h() {
        return vi.a_2.a(this, super.h());
    }
}
