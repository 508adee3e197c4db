/*
 * Replays StoryDetailFragment.renderStoryList with the captured pager and story and the Composer
 * given to invoke. It lets the same list be rendered again in a later composition pass.
 */
package app.storydetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.viewpager2.widget.ViewPager2;

import com.bravevan.domain.model.newStory.Story;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposePagerLambda implements Function2 {
  public final StoryDetailFragment fragment;
  /**
   * The pager and story are fixed at construction and passed unchanged on every invoke.
   */
  public final ViewPager2 pager;
  public final Story story;

  public ComposePagerLambda(StoryDetailFragment storyDetailFragment, ViewPager2 viewPager2, Story story, int changed) {
    this.fragment = storyDetailFragment;
    this.pager = viewPager2;
    this.story = story;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    // Flags are always RecomposeScopeImplKt.updateChangedFlags(1), whatever value the caller passes.
    fragment.renderStoryList(pager, story, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
