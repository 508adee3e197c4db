/*
 * Replays StoryDetailFragment.renderLoadingBar with the captured enabled flag and the Composer
 * passed to invoke, then returns Unit.
 */
package app.storydetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposeContentEnabledLambda implements Function2 {
   public final app.storydetails.StoryDetailFragment fragment;

  /**
   * This is fixed at construction, so every replay draws the loading bar in the same state.
   */
  public final boolean enabled;

  public ComposeContentEnabledLambda(app.storydetails.StoryDetailFragment storyDetailFragment, boolean enabled, int changed) {
    this.fragment = storyDetailFragment;
    this.enabled = enabled;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    // Flags are always RecomposeScopeImplKt.updateChangedFlags(1), whatever value the caller passes.
    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
    fragment.renderLoadingBar(enabled, composer, changedFlags);
    return Unit.INSTANCE;
  }
}
