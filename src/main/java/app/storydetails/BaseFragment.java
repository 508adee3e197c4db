package app.storydetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseFragment extends Fragment
    implements zi.b {

  public volatile wi.e_2 componentManager;

  public final Object componentLock = new Object();

  public wi.h_2.a_2 componentContext;

  public boolean contextInitFailed;

  public boolean injected = false;

  @Override
  public final Object d() {
    // Double-checked locking; the volatile field lets other threads see a fully built manager
    // without taking the lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new wi.e_2(this);
        }
      }
    }
    return componentManager.d();
  }

  @Override
  public final Context getContext() {
    // Returns null while the fragment is detached, unless contextInitFailed is set.
    if (super.getContext() == null && !contextInitFailed) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    // Built only once; a later attach keeps the first wrapper and its base context.
    if (componentContext == null) {
      componentContext = new wi.h_2.a_2(super.getContext(), this);
      contextInitFailed = si.a_2.a(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    wi.h_2.a_2 context = componentContext;
    // Fails if the fragment is attached again to a different activity than the one the existing
    // wrapper holds.
    Da.b.i(context == null || wi.e_2.b(context) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The flag keeps injection to a single run, even when both onAttach overloads are called.
    if (!injected) {
      injected = true;
      ((FragmentInjector) d()).inject((StoryDetailFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((FragmentInjector) d()).inject((StoryDetailFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the wrapper makes views inflated by this fragment see the wrapped context.
    return inflater.cloneInContext(
        new wi.h_2.a_2(inflater, this)
    );
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
     ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
     // The default factory is passed through vi.a_2.a rather than returned directly.
     return vi.a_2.a(this, factory);
  }


}
