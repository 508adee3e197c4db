/*
 * Captures the arguments of one StoryDetailFragment.renderContentBlock call, so Compose can replay
 * it through a Function2 taking a Composer. Each invoke renders the same block, pager, story and
 * index with the Composer passed in.
 */
package app.storydetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.viewpager2.widget.ViewPager2;

import com.bravevan.domain.model.newStory.ContentBlock;
import com.bravevan.domain.model.newStory.Story;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposeBlockLambda implements Function2 {

  public final app.storydetails.StoryDetailFragment fragment;
  public final int index;
  public final ContentBlock block;
  public final ViewPager2 pager;
  public final int flags;
  public final Story story;

  public ComposeBlockLambda(app.storydetails.StoryDetailFragment storyDetailFragment, ContentBlock contentBlock, ViewPager2 viewPager2, Story story, int index, int flags) {
    this.fragment = storyDetailFragment;
    this.block = contentBlock;
    this.pager = viewPager2;
    this.story = story;
    this.index = index;
    this.flags = flags;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    // The stored flags, not the incoming argument, are used. The low bit is set before
    // updateChangedFlags, so flags 0 becomes 1 and flags 6 becomes 7 before conversion.
    fragment.renderContentBlock(block, pager, story, index, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
    return Unit.INSTANCE;
  }
}
