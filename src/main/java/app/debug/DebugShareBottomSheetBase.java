package app.debug;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checks.ContextChecker;
import com.bravevan.myapplication.ui.debug.fragments.DebugShareFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import components.GeneratedComponent;
import app.core2.CoreUtils;
import factories.DefaultViewModelFactories;
import managers.ComponentManager;
import managers.ViewComponents.ContextWrapper2;

/**
 * Base for DebugShareFragment that gives it a component-backed context and a one-time injection
 * step on attach.
 */
public abstract class DebugShareBottomSheetBase extends BottomSheetDialogFragment
    implements GeneratedComponent {

  public ContextWrapper2 componentContext;

  public boolean isHiltContext;

  public volatile ComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public DebugShareBottomSheetBase() {
  }

  public DebugShareBottomSheetBase(int i) {
    super(i);
  }

  @Override
  public final Context getContext() {
    // Returns null before attach unless a Hilt context was already detected.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  /**
   * Runs only while componentContext is null, so the first parent context is kept for the
   * fragment's lifetime.
   */
  public final void ensureComponentContext() {
    if (componentContext == null) {
      Context parentContext = super.getContext();
      componentContext = new ContextWrapper2(parentContext, this);
      isHiltContext = ContextChecker.isHiltContext(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to a different activity than the one the wrapper holds fails this check.
    CoreUtils.checkState(componentContext == null
            || ComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    // Guards against running the component lookup twice when both onAttach overloads fire.
    if (!injected) {
      injected = true;
      // The component declares no members to inject.
      DebugShareComponent component = (DebugShareComponent) generatedComponent();
      DebugShareFragment fragment = (DebugShareFragment) this;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // The component declares no members to inject.
      DebugShareComponent component = (DebugShareComponent) generatedComponent();
      DebugShareFragment fragment = (DebugShareFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated here see the wrapped context and therefore this fragment's component.
    return inflater.cloneInContext(new ContextWrapper2(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field plus the second null check under the lock ensure only one manager is ever
    // created.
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
