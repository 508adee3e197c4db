package app.ui.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.subscribe.BaseSubscribeFragment;

import com.bravevan.myapplication.ui.campaign.trial.TrialBottomSheetFragment;

/**
 * Hilt base for the trial bottom sheet: injection runs once, on first attach.
 */
public abstract class HiltFragmentBase extends BaseSubscribeFragment {

  @Override
  public final void injectOnce() {

    if (!injected) {

      // The flag is set before injecting, so a second attach never injects again.
      injected = true;

      ((TrialBottomSheetInjector)
          this.d())
          .injectTrialSheet(
              (TrialBottomSheetFragment) this
          );
    }
  }

  @Override
  public void showLoading(boolean loading) {
    t0();
  }

  public wi.h_2.a_2
      componentManager;

  public boolean contextCreated;

  public boolean injected = false;

  @Override
  public final Context getContext() {

    // Returns null only when there is no host context and none was created earlier; otherwise the
    // wrapped context is returned.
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

    super.onAttach(activity);

    wi.h_2.a_2 existing =
        componentManager;

    // Fails if the fragment is re-attached to a different activity, since the component manager
    // kept the first one.
    Da.b.i(
        existing == null ||
            wi.e_2.b(existing)
                == activity,
        "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained."
    );

    ensureComponentManager();
    injectOnce();
  }

  @Override
  public final void onAttach(Context context) {

    super.onAttach(context);

    ensureComponentManager();
    injectOnce();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(
      Bundle savedInstanceState) {

    LayoutInflater inflater =
        super.onGetLayoutInflater(savedInstanceState);

    // The inflater is cloned with a wrapping context so inflated views see the fragment's
    // component.
    return inflater.cloneInContext(
        new wi.h_2.a_2(inflater, this)
    );
  }
}
