/*
 * Gives a plain fragment a lazily created Hilt component manager, a context and layout inflater
 * wrapped to reach the component, and a view-model factory routed through Hilt. Each onAttach
 * overload wraps the base context once. On the first attach only, it also injects the fragment
 * through TopStoriesEntryPoint. componentManager() builds the FragmentComponentManager under
 * componentLock with double-checked locking, and generatedComponent() asks that manager for the
 * component. Most overrides here are not final, so subclasses may replace them.
 */
package topstories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bravevan.myapplication.compose.articles.topstories.TopStoriesParentFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class TopStoriesHiltFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first check in componentManager() sees a manager another thread
   * has fully built.
   */
  public volatile FragmentComponentManager generatedComponent;
  public final Object componentLock = new Object();
  /**
   * Set before injecting. When onAttach(Context) also drives onAttach(Activity), the second pass
   * therefore skips injection.
   */
  public boolean injected = false;

  public TopStoriesHiltFragment() {
  }

  public TopStoriesHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public ContextWrapper componentContext;

  public boolean disableGetContext;

  /**
   * Gets the base {@link Context} for the fragment, wrapped so that it can reach the fragment component.
   * Returns null while there is no base context, unless the get-context fix is disabled.
   */
  @Override
  public Context getContext() {
    // With no base context this returns null, unless the get-context fix flag says to wrap anyway.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    // The superclass body only marks the callback as called.
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper kept from an earlier attach must point to this same activity, or checkState throws
    // IllegalStateException with the message below.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      TopStoriesEntryPoint entryPoint = (TopStoriesEntryPoint) generatedComponent();
      // Throws ClassCastException unless the concrete subclass is a TopStoriesParentFragment.
      TopStoriesParentFragment uncheckedParentFragment = (TopStoriesParentFragment) this;
                entryPoint.injectFragment(uncheckedParentFragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      TopStoriesEntryPoint entryPoint = (TopStoriesEntryPoint) generatedComponent();
      TopStoriesParentFragment uncheckedParentFragment = (TopStoriesParentFragment) this;
                entryPoint.injectFragment(uncheckedParentFragment);
    }
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read only here, after the wrapper is cached. Before the first call it stays
      // false, so getContext() returns null for a missing base context.
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated through this cloned inflater receive the component-aware wrapper as their
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponent;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
