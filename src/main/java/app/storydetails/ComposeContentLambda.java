/*
 * Replays StoryDetailFragment.renderErrorState with the Composer given to invoke. Only the
 * fragment is captured, so each replay renders the error state the same way.
 */
package app.storydetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
   public final app.storydetails.StoryDetailFragment fragment;

  public ComposeContentLambda(app.storydetails.StoryDetailFragment storyDetailFragment, int changed) {
    this.fragment = storyDetailFragment;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    // Flags are always RecomposeScopeImplKt.updateChangedFlags(1), whatever value the caller passes.
    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
    fragment.renderErrorState(composer, changedFlags);
    return Unit.INSTANCE;
  }
}
