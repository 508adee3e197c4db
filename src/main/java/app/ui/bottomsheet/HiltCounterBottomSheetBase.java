/*
 * Gives a bottom sheet fragment Hilt injection: attaching wraps the host context, the component is
 * built on first use, and the subclass is injected once. Both onAttach overloads share
 * ensureComponentManager and the injected flag, getContext and onGetLayoutInflater hand out
 * wrapped contexts, and the view model factory is delegated to Hilt's fragment factory. The
 * subclass must be a TrialCounterBottomSheetFragment, or the cast in onAttach throws.
 */
package app.ui.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import com.bravevan.myapplication.ui.campaign.trial.TrialCounterBottomSheetFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Counter-sheet variant of the Hilt base; it also owns its component, built lazily in generatedComponent().
 */
public abstract class HiltCounterBottomSheetBase
    extends BottomSheetDialogFragment
    implements GeneratedComponentManager<Object> {

  public HiltCounterBottomSheetBase() {
    super();
  }

  public HiltCounterBottomSheetBase(int layoutRes) {
    super(layoutRes);
  }

  /**
   * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
   * created by another thread.
   */
  public volatile FragmentComponentManager component;

  public final Object componentLock =
      new Object();

  public ContextWrapper
      componentManager;

  /**
   * Set from the Hilt flag when the wrapper is made; when true, getContext keeps returning the
   * wrapper even after the host context is gone.
   */
  public boolean contextCreated;

  public boolean injected = false;

  @Override
  public final Context getContext() {

    if (super.getContext() == null && !contextCreated) {
      return null;
    }

    ensureComponentManager();

    return componentManager;
  }

  public final void ensureComponentManager() {

    if (componentManager == null) {

      componentManager =
          FragmentComponentManager.createContextWrapper(
              super.getContext(),
              this
          );

      contextCreated =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(
              super.getContext()
          );
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void onAttach(Activity activity) {

    super.onAttach(activity);

    ContextWrapper existing =
        componentManager;

    // Once a wrapper exists, attaching to a different activity throws IllegalStateException,
    // because the wrapper stays bound to the first context.
    Preconditions.checkState(
        existing == null ||
            FragmentComponentManager.findActivity(existing)
                == activity,
        "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained."
    );

    ensureComponentManager();

    if (!injected) {

      // The flag is set before injecting and is shared by both overloads, so a platform that calls
      // both onAttach versions injects only once.
      injected = true;

      ((TrialCounterBottomSheetInjector)
          generatedComponent())
          .injectTrialCounterSheet(
              (TrialCounterBottomSheetFragment) this
          );
    }
  }

  @Override
  public final void onAttach(Context context) {

    super.onAttach(context);

    ensureComponentManager();

    if (!injected) {

      injected = true;

      ((TrialCounterBottomSheetInjector)
          generatedComponent())
          .injectTrialCounterSheet(
              (TrialCounterBottomSheetFragment) this
          );
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(
      Bundle savedInstanceState) {

    LayoutInflater inflater =
        super.onGetLayoutInflater(savedInstanceState);

    // Views inflated through this inflater get a context wrapper tied to this fragment instead of
    // the plain host context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this)
    );
  }

  @Override
  public final Object generatedComponent() {

    if (component == null) {

      synchronized (componentLock) {

        if (component == null) {
          component = new FragmentComponentManager(this);
        }
      }
    }

    return component.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory()
    );
  }
}
