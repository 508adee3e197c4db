/*
 * Wires Hilt injection into StoryDetailFragment. It creates a FragmentComponentManager on demand
 * and injects once, on the first attach of either kind. getContext, the layout inflater and the
 * default ViewModel factory all hand out Hilt-aware wrappers instead of the plain ones. Injection
 * casts this to StoryDetailFragment, so any other subclass fails with ClassCastException on
 * attach.
 */
package app.storydetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseFragment extends Fragment
    implements GeneratedComponentManager<Object> {

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper componentContext;

  public boolean contextInitFailed;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // This is double-checked locking. The volatile read lets later calls skip the lock, and the
    // second check inside the lock stops two threads from each building a manager.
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
  public final Context getContext() {
    // Before attach, super.getContext() is null and null is returned, unless contextInitFailed is
    // already true. Otherwise the wrapper is built if needed and returned.
    if (super.getContext() == null && !contextInitFailed) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    // The wrapper is built only once. contextInitFailed is read from the same super context at
    // that moment and not updated later.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitFailed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper context = componentContext;
    // An existing wrapper tied to a different activity means the fragment was reattached after
    // being retained. That throws IllegalStateException instead of keeping a context bound to the
    // old activity.
    Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // injected stops a second injection when attach runs again or both overloads fire.
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((StoryDetailFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((StoryDetailFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a component-backed context, so views it inflates can reach the
    // fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this)
    );
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
     ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
     // The default factory is passed through DefaultViewModelFactories.getFragmentFactory rather than returned directly.
     return DefaultViewModelFactories.getFragmentFactory(this, factory);
  }


}
