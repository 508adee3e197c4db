package app.ui.notification;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checks.Preconditions;

import com.bravevan.myapplication.ui.campaign.notification.NotificationCampaignFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import components.GeneratedComponent;
import flags.ContextChecker;
import managers.ComponentManager;
import managers.HiltContexts.ContextWrapper2;
import viewmodels.DefaultViewModelFactories;

/**
 * Bottom sheet base that wraps its context and injects the fragment once, on first attach.
 */
public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponent {

  public ContextWrapper2 contextWrapper;

  public volatile ComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltBottomSheetFragment() {}

  public HiltBottomSheetFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final void initializeContextWrapper() {
    if (contextWrapper == null) {
      Context superContext = super.getContext();
      contextWrapper = new ContextWrapper2(superContext, this);
      contextWrapperNeeded = ContextChecker.isContextValid(super.getContext());
    }
  }

  public boolean contextWrapperNeeded;

  @Override
  public final Context getContext() {
    // With no host context yet and no need for a wrapper, return null. Otherwise the wrapper is
    // created lazily and reused.
    if (super.getContext() == null && !contextWrapperNeeded) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is built once and kept, so attaching to a different activity later would leave
    // it pointing at the old one.
    Preconditions.checkState(
        contextWrapper == null || ComponentManager.getActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    // Both onAttach overloads can run for one attach; the flag keeps injection to a single call.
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
    // Cloning the inflater makes views inflated by this fragment see the wrapped context.
    return inflater.cloneInContext(new ContextWrapper2(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the field is volatile, so a manager built under the lock is visible
    // to other threads without locking.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
  }
}
