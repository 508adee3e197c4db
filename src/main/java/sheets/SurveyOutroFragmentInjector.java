package sheets;

import com.bravevan.myapplication.ui.survey.SurveyOutroFragment;

/**
 * The outro sheet base casts its component to this type on first attach.
 */
public interface SurveyOutroFragmentInjector {

  /**
   * Called at most once per fragment instance, guarded by the base's injected flag.
   */
  void injectSurveyOutroFragment(SurveyOutroFragment fragment);
}
