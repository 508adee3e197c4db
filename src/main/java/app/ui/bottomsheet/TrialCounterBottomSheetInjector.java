/*
 * Implemented by the component that HiltCounterBottomSheetBase casts generatedComponent() to on
 * its first onAttach.
 */
package app.ui.bottomsheet;

import com.bravevan.myapplication.ui.campaign.trial.TrialCounterBottomSheetFragment;

public interface TrialCounterBottomSheetInjector {

  void injectTrialCounterSheet(
      TrialCounterBottomSheetFragment fragment
  );
}
