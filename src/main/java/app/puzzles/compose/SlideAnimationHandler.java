/*
 * Two-float callback that launches a coroutine in the stored scope to run a CachedHostContainer
 * built from the progress value, transition state and back stack entry, returning Unit without
 * waiting for it.
 */
package app.puzzles.compose;

import animation.TransitionState;
import app.navigation.BackStackEntry;
import kotlin.Unit;
import rx.functions.CoroutineBuilders;
import rx.functions.CoroutineScope;
import functions.Function2;

public final class SlideAnimationHandler implements Function2 {
  public final CoroutineScope scope;
  public final TransitionState state;
  public final BackStackEntry target;

  public SlideAnimationHandler(CoroutineScope scope, TransitionState state, BackStackEntry target) {
    this.scope = scope;
    this.state = state;
    this.target = target;
  }

  @Override
  public Object invoke(Object progress, Object direction) {
    float value = (Float) progress;
    ((Float) direction).getClass();
    CoroutineBuilders.launch(
        this.scope,
        null,
        null,
        new SlideAnimations.CachedHostContainer(
            value, state, target, null),
        3);
    return Unit.INSTANCE;
  }
}
