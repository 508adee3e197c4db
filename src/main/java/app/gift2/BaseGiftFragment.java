/*
 * Gives the no-gift-left bottom sheet its Hilt wiring. Each onAttach overload builds a context
 * wrapper once from the host context and then injects NoMoreGiftFragment a single time. getContext
 * and the layout inflater hand out wrapped contexts, so views inflated by the sheet can reach the
 * fragment component. The component manager is created lazily behind a lock and backs both
 * generatedComponent and injection, and the view model factory wraps the default one in Hilt's
 * fragment factory.
 */
package app.gift2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bravevan.myapplication.ui.articles.details.gift.NoMoreGiftFragment;
import com.bravevan.myapplication.ui.articles.details.gift.NoMoreGiftFragment_GeneratedInjector;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the no-gift-left bottom sheet (Hilt_NoMoreGiftFragment): wraps its context, injects
 * once, builds the fragment component lazily and hands out Hilt's view model factory.
 */
public abstract class BaseGiftFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A later attach must come from the same activity as the first, because the wrapper and the
    // injected fields belong to it; a fragment re-attached to another activity fails here with
    // IllegalStateException.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read once, together with the wrapper, and decides what getContext returns
      // after detach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach, when the super context is null, this returns null unless the fix is disabled;
    // in that case it returns the wrapper kept from the earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapped context lets views inflated for the sheet find the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The field is checked twice so that only the first caller holding the lock builds the
    // manager; later reads go through the volatile field without locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // Both onAttach overloads call this, and the flag limits injection to once per instance.
    if (!injected) {
      injected = true;
      ((NoMoreGiftFragment_GeneratedInjector) generatedComponent()).injectNoMoreGiftFragment(UnsafeCasts.<NoMoreGiftFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
