package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bravevan.myapplication.ui.firebas_messages.BannerMessageFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import l.q_2;

/**
 * Hilt base for the banner fragment: wraps its context, injects once, and lazily builds the
 * component.
 */
public abstract class BannerMessageBase extends q_2 implements zi.b {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BannerMessageBase() {
    }

    /**
     * Built once; later calls keep the first wrapper even if the host context changes.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.D(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.D());
        }
    }

    @Override
    public final Context D() {
        // With no host context and the fix not disabled, returns null rather than wrapping a
        // missing context.
        if (super.D() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void R(Activity activity) {
        v0 = true;
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // Fails if the fragment is re-attached to a different activity; a retained fragment would
        // keep a stale component.
        Da.b.i(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // injected guards against injecting twice when both attach paths run.
        if (!this.injected) {
            this.injected = true;
            BannerComponentEntryPoint entryPoint = (BannerComponentEntryPoint) d();
            BannerMessageFragment bannerMessageFragment = (BannerMessageFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void S(Context context) {
        super.S(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            BannerComponentEntryPoint entryPoint = (BannerComponentEntryPoint) d();
            BannerMessageFragment bannerMessageFragment = (BannerMessageFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater Z(Bundle bundle) {
        LayoutInflater Z = super.Z(bundle);
        // Inflated views get a context that can reach the fragment's Hilt component.
        return Z.cloneInContext(new ViewComponentManager.FragmentContextWrapper(Z, this));
    }

    @Override
    public final Object d() {
        // Double-checked locking; the volatile field lets other threads see a fully built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory h() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.h());
    }

    public BannerMessageBase(int i) {
        super(i);
    }
}
