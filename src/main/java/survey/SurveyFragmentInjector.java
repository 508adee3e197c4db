package survey;

import com.bravevan.myapplication.ui.survey.SurveyFragment;

/**
 * The survey sheet base casts its component to this type on first attach.
 */
public interface SurveyFragmentInjector {

  /**
   * Called at most once per fragment instance, guarded by the base's injected flag.
   */
  void injectSurveyFragment(SurveyFragment fragment);
}
