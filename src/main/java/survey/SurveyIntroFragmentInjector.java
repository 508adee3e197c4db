package survey;

import com.bravevan.myapplication.ui.survey.SurveyIntroFragment;

/**
 * The intro sheet base casts its component to this type on first attach.
 */
public interface SurveyIntroFragmentInjector {

  /**
   * Fills the fragment's injected members; the base calls it on first attach.
   */
  void injectSurveyIntroFragment(SurveyIntroFragment fragment);
}
