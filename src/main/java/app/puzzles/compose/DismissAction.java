/*
 * Callback that pops the stored navigator's back stack at the stored entry, passing false as the
 * second argument, and returns Unit.
 */
package app.puzzles.compose;

import app.navigation.BackStackEntry;
import kotlin.Unit;
import functions.Callback;

public final class DismissAction implements Callback {
  public final ScreenNavigator owner;
  public final BackStackEntry target;

  public DismissAction(ScreenNavigator owner, BackStackEntry target) {
    this.owner = owner;
    this.target = target;
  }

  @Override
  public Object invoke() {
    this.owner.popBackStack(target, false);
    return Unit.INSTANCE;
  }
}
