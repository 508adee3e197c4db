package app.debug;

import com.bravevan.myapplication.ui.debug.fragments.OpenAnalyticsFragment;

/** Injection entry point for OpenAnalyticsFragment. */
public interface OpenAnalyticsComponent {
  /**
   * Fills the fragment's injected members; called once, during attach.
   */
  void injectFragment(OpenAnalyticsFragment fragment);
}
