/*
 * Implemented by the component that HiltFragmentBase.inject casts generatedComponent() to.
 */
package app.ui.bottomsheet;

import com.bravevan.myapplication.ui.campaign.trial.TrialBottomSheetFragment;

public interface TrialBottomSheetInjector {

  void injectTrialSheet(
      TrialBottomSheetFragment fragment
  );
}
