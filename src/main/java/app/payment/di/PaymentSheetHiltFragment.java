/*
 * Gives a bottom-sheet dialog fragment its own lazily built Hilt fragment component, a context and
 * layout inflater wrapped to reach that component, and a view-model factory routed through Hilt.
 * Both onAttach overloads wrap the base context once. On the first attach they then fetch the
 * component as a PostSubscribeLoginEntryPoint, and the injected flag keeps that to a single pass
 * when both overloads run. generatedComponent() creates the FragmentComponentManager under
 * componentLock the first time it is needed and reuses it after that.
 */
package app.payment.di;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.bravevan.myapplication.ui.payment.PostSubscribeLoginFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class PaymentSheetHiltFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the unlocked null check in generatedComponent() sees a manager that another
   * thread has fully published.
   */
  public volatile FragmentComponentManager generatedComponent;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public PaymentSheetHiltFragment() {
  }

  public PaymentSheetHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public ContextWrapper componentContext;

  /**
   * Read from the base context only in initComponentContext(). Until that runs it stays false, so
   * getContext() returns null whenever the base context is null.
   */
  public boolean disableGetContext;

  @Override
  public final Context getContext() {
    // With no base context this returns null, unless the flag from FragmentGetContextFix allows wrapping anyway.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    // Fragment.onAttach(Activity) only marks the call as made (its package-private mCalled).
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper left from an earlier attach must belong to this same activity; otherwise
    // checkState throws IllegalStateException with the message below.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      // This cast throws ClassCastException unless the built component implements
      // PostSubscribeLoginEntryPoint.
      PostSubscribeLoginEntryPoint entryPoint = (PostSubscribeLoginEntryPoint) generatedComponent();
      PostSubscribeLoginFragment uncheckedPostSubscribeLoginFragment = (PostSubscribeLoginFragment) this;
                entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      PostSubscribeLoginEntryPoint entryPoint = (PostSubscribeLoginEntryPoint) generatedComponent();
      PostSubscribeLoginFragment uncheckedPostSubscribeLoginFragment = (PostSubscribeLoginFragment) this;
                entryPoint.getClass();
    }
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater under a component-aware wrapper, so views inflated for this fragment get
    // that context instead of the plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponent.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
