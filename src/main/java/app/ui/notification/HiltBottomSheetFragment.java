/*
 * Base bottom sheet that gives the fragment a Hilt-wrapped context and injects it from its
 * fragment component. getContext and both onAttach overloads create the context wrapper lazily,
 * and onAttach injects once through generatedComponent, which builds the component manager on
 * first use. Subclasses must be NotificationCampaignFragment, since injection casts this to that
 * type.
 */
package app.ui.notification;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.bravevan.myapplication.ui.campaign.notification.NotificationCampaignFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Bottom sheet base that wraps its context and injects the fragment once, on first attach.
 */
public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

  public ContextWrapper contextWrapper;

  /**
   * Volatile together with componentLock makes the double-checked creation in generatedComponent
   * publish one manager to all threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Never reset, so a later attach after a detach does not inject again.
   */
  public boolean injected = false;

  public HiltBottomSheetFragment() {}

  public HiltBottomSheetFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Runs its body only while contextWrapper is null, so the wrapper and the flag are computed once
   * per instance.
   */
  public final void initializeContextWrapper() {
    if (contextWrapper == null) {
      Context superContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
      contextWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * True only when the fix flag reports disabled, in which case getContext still returns the
   * wrapper while the fragment has no host context.
   */
  public boolean contextWrapperNeeded;

  @Override
  public final Context getContext() {
    // With a null host context and the fix active, null is returned and no wrapper is created.
    if (super.getContext() == null && !contextWrapperNeeded) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails fast if an existing wrapper belongs to a different activity than the one now
    // attaching.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    // Shared with the Context overload so injection happens once even if both overloads run during
    // one attach.
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent())
          .inject((NotificationCampaignFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent())
          .inject((NotificationCampaignFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped for this fragment, so they can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, so injected view models resolve first.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
