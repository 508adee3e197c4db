package app.ui.bottomsheet;

import android.view.View;

import com.bravevan.myapplication.ui.campaign.trial.TrialCounterBottomSheetFragment;

/**
 * Every click calls t0() on the fragment it was built with.
 */
public final class CounterClickListener implements View.OnClickListener {

  public final TrialCounterBottomSheetFragment fragment;

  public CounterClickListener(TrialCounterBottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {

    // This reads the delegate array but never uses it.
    kotlin.reflect.KProperty<Object>[] delegates =
        TrialCounterBottomSheetFragment.propertyDelegates;

    this.fragment.t0();
  }
}
