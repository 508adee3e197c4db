/*
 * Keeps the given fragment in a final field and calls its dismiss on each click; the clicked view
 * is ignored, so one instance can serve several views.
 */
package app.ui.bottomsheet;

import android.view.View;

import com.bravevan.myapplication.ui.campaign.trial.TrialCounterBottomSheetFragment;

/**
 * Every click dismisses the fragment it was built with.
 */
public final class CounterClickListener implements View.OnClickListener {

  public final TrialCounterBottomSheetFragment fragment;

  public CounterClickListener(TrialCounterBottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    this.fragment.dismiss();
  }
}
