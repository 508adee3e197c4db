package app.ui.bottomsheet;

import com.bravevan.myapplication.ui.campaign.trial.TrialBottomSheetFragment;
import com.bravevan.myapplication.ui.subscribe.BaseSubscribeFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for the trial bottom sheet: injection runs once, on first attach. The subscribe base
 * holds the component manager; this class only names the sheet's injector.
 */
public abstract class HiltFragmentBase extends BaseSubscribeFragment {

  public boolean injected = false;

  public HiltFragmentBase() {
    super();
  }

  @Override
  protected void inject() {

    if (!injected) {

      // The flag is set before injecting, so a second attach never injects again.
      injected = true;

      ((TrialBottomSheetInjector)
          this.generatedComponent())
          .injectTrialSheet(
              UnsafeCasts.<TrialBottomSheetFragment>unsafeCast(this)
          );
    }
  }
}
