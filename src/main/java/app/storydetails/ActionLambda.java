/*
 * Packs three no-argument actions into one Function0, chosen by kind. target must have the
 * matching type, or the cast throws ClassCastException. 0 sends Retry to a StoryDetailFragment's
 * view model. 1 restarts metering on a MeteringViewModel. Any other kind invokes target as a
 * Function0. Every branch returns Unit.
 */
package app.storydetails;

import app.debug.MeteringViewModel;
import app.preferences.SharedPrefsStore;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {

  public final int kind;
  public final Object target;

  public ActionLambda(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        ((StoryDetailFragment)target).getStoryViewModel().send(StoryEvents.Retry.INSTANCE);
        return Unit.INSTANCE;

      // Sets the metering window start to the current time, clears the viewed article ids, and
      // then refreshes the view model.
      case 1:
        MeteringViewModel vm = (MeteringViewModel) target;
        long now = System.currentTimeMillis();
        SharedPrefsStore prefsStore = vm.preferences;
        prefsStore.setMeteringWindowStart(now);
        prefsStore.setMeteringArticleIdsViewed(kotlin.collections.SetsKt.emptySet());
        vm.refresh();
        return Unit.INSTANCE;

      default:
        ((Function0)target).invoke();
        return Unit.INSTANCE;
    }
  }
}
