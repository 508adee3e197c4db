package app.ui.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.Z_2;

import com.bravevan.myapplication.ui.campaign.trial.TrialCounterBottomSheetFragment;
import com.google.android.material.bottomsheet.c_2;

/**
 * Counter-sheet variant of the Hilt base; it also owns its component, built lazily in d().
 */
public abstract class HiltCounterBottomSheetBase
    extends c_2
    implements zi.b {

  public HiltCounterBottomSheetBase() {
    super();
  }

  public HiltCounterBottomSheetBase(int layoutRes) {
    super(layoutRes);
  }

  public volatile wi.e_2 component;

  public final Object componentLock =
      new Object();

  public wi.h_2.a_2
      componentManager;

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
          new wi.h_2.a_2(
              super.getContext(),
              this
          );

      contextCreated =
          si.a_2.a(
              super.getContext()
          );
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void onAttach(Activity activity) {

    // This activity overload sets v0 and does not call super.onAttach(activity).
    v0 = true;

    wi.h_2.a_2 existing =
        componentManager;

    // Rejects re-attachment to a different activity, since the kept component manager is tied to
    // the first one.
    Da.b.i(
        existing == null ||
            wi.e_2.b(existing)
                == activity,
        "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained."
    );

    ensureComponentManager();

    // Injection is guarded by a flag, so only the first attach, through either overload, injects.
    if (!injected) {

      injected = true;

      ((TrialCounterBottomSheetInjector)
          d())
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
          d())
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

    return inflater.cloneInContext(
        new wi.h_2.a_2(inflater, this)
    );
  }

  @Override
  public final Object d() {

    // Double-checked creation: component is volatile, so other threads see a fully built instance
    // and at most one is made.
    if (component == null) {

      synchronized (componentLock) {

        if (component == null) {
          component = new wi.e_2(this);
        }
      }
    }

    return component.d();
  }

  @Override
  public final Z_2.c_2 getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models can be built from this fragment's component.
    return vi.a_2.a(
        this,
        super.getDefaultViewModelProviderFactory()
    );
  }
}
