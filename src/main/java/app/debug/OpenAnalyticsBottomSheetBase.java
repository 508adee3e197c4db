package app.debug;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checks.ContextChecker;
import com.bravevan.myapplication.ui.debug.fragments.OpenAnalyticsFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import components.GeneratedComponent;
import app.core2.CoreUtils;
import factories.DefaultViewModelFactories;
import managers.ComponentManager;
import managers.ViewComponents.ContextWrapper2;

/**
 * Base for OpenAnalyticsFragment; unlike its siblings it performs real member injection on attach.
 */
public abstract class OpenAnalyticsBottomSheetBase extends BottomSheetDialogFragment
      implements GeneratedComponent {
    public OpenAnalyticsBottomSheetBase() {
    }

    public OpenAnalyticsBottomSheetBase(int contentLayoutId) {
      super(contentLayoutId);
    }

    public ContextWrapper2 componentContext;
    public boolean isHiltContext;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
      // Before attach with no Hilt context known, callers get null.
      if (super.getContext() == null && !isHiltContext) {
        return null;
      }
      ensureComponentContext();
      return componentContext;
    }

    /**
     * One wrapper per fragment instance; later attaches reuse it.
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
      // Reattaching to a different activity than the wrapper's fails here.
      CoreUtils.checkState(componentContext == null
            || ComponentManager.findActivity(componentContext) == activity,
          "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.");
      ensureComponentContext();
      // injectFragment must run once only, so the flag is set before the call and guards both
      // onAttach overloads.
      if (!injected) {
        injected = true;
        ((OpenAnalyticsComponent) generatedComponent()).injectFragment(
            (OpenAnalyticsFragment) this);
      }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      ((OpenAnalyticsComponent) generatedComponent()).injectFragment(
          (OpenAnalyticsFragment) this);
    }
  }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Inflated views use the wrapped context to reach this fragment's component.
      return inflater.cloneInContext(new ContextWrapper2(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
      // Double-checked locking on the volatile field yields exactly one ComponentManager.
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
