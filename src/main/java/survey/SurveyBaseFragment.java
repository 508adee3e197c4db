/*
 * Base of the survey bottom sheet that ties the fragment to its own dependency component. On
 * attach, ensureComponentContext wraps the host context once. The first attach then casts
 * generatedComponent() to SurveyFragmentInjector and injects the SurveyFragment subclass.
 * generatedComponent() builds its FragmentComponentManager lazily under componentLock. getContext,
 * onGetLayoutInflater and the default ViewModel factory all hand out objects bound to that
 * component. The wrapper, the manager and the injected flag are each created once and kept for the
 * fragment's life.
 */
package survey;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.bravevan.myapplication.ui.survey.SurveyFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

/**
 * Hilt base for SurveyFragment: gives it a component-backed context and a one-time injection
 * step on attach.
 */
public abstract class SurveyBaseFragment extends BottomSheetDialogFragment
      implements GeneratedComponentManager<Object> {
    /**
     * Null until the first ensureComponentContext call; after that, getContext returns this same
     * wrapper.
     */
    public ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix when the wrapper is made; when true, getContext keeps
     * returning the wrapper even while super.getContext() is null.
     */
    public boolean isHiltContext;
    /**
     * Volatile, so a thread that skips the lock in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes injection run once per instance, although both onAttach overloads inject,
     * super.onAttach(context) can reach the Activity overload, and a fragment may attach again.
     */
    public boolean injected = false;

    public SurveyBaseFragment() {
    }

    public SurveyBaseFragment(int i) {
      super(i);
    }

    /**
     * Before attach, with no host context and isHiltContext false, this returns null like a plain
     * fragment; otherwise it returns the cached wrapper.
     */
    @Override
    public final Context getContext() {
      if (super.getContext() == null && !isHiltContext) {
        return null;
      }
      ensureComponentContext();
      return componentContext;
    }

    public final void ensureComponentContext() {
      if (componentContext == null) {
        Context parentContext = super.getContext();
        componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
        isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }

    @Override
    public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Throws IllegalStateException when a wrapper already exists but belongs to another
      // activity, as happens when a kept instance is attached to a new host.
      Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
          "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.");
      ensureComponentContext();
      if (!injected) {
        injected = true;
        ((SurveyFragmentInjector) generatedComponent())
            .injectSurveyFragment((SurveyFragment) this);
      }
    }

    @Override
    public final void onAttach(Context context) {
      super.onAttach(context);
      ensureComponentContext();
      if (!injected) {
        injected = true;
        ((SurveyFragmentInjector) generatedComponent())
            .injectSurveyFragment((SurveyFragment) this);
      }
    }

    /**
     * Clones the inflater with a component-backed context, so views inflated for this sheet can
     * reach the same component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
      if (componentManager == null) {
        // Double-checked: the outer test skips locking once the manager exists, and the inner test
        // stops two threads that both saw null from building two managers.
        synchronized (componentLock) {
          if (componentManager == null) {
            componentManager = new FragmentComponentManager(this);
          }
        }
      }
      return componentManager.generatedComponent();
    }

    /**
     * Passes the framework's default factory in as the delegate, so ViewModels requested here can
     * come from the component.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
  }
