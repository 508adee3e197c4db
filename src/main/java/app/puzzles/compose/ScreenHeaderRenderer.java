/*
 * Composable lambda that renders OverrideWarningTextProvider.ScreenHost for the stored navigator,
 * always with updateChangedFlags(1) and regardless of the flags it receives or the changed value
 * given at construction.
 */
package app.puzzles.compose;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import functions.Function2;
import recompose.RecomposeScopeImplKt;

public final class ScreenHeaderRenderer implements Function2 {
  public final ScreenNavigator owner;

  public ScreenHeaderRenderer(ScreenNavigator owner, int changed) {
    this.owner = owner;
  }

  @Override
  public Object invoke(Object composer, Object flags) {
    Composer nativeComposer = (Composer) composer;
    ((Integer) flags).getClass();
    OverrideWarningTextProvider.ScreenHost(owner, nativeComposer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
