/*
 * Declares the hook TopStoriesHiltFragment calls with itself, once, on first attach.
 */
package topstories;

import com.bravevan.myapplication.compose.articles.topstories.TopStoriesParentFragment;

public interface TopStoriesEntryPoint {
  void injectFragment(TopStoriesParentFragment parentFragment);
}
