/*
 * Composable lambda that renders PuzzleView.ViewModelContent with the stored state holder and
 * content, using the given composer and returning Unit.
 */
package app.puzzles.compose;

import androidx.compose.runtime.Composer;
import composables.ComposableContent;
import kotlin.Unit;
import functions.Function2;
import locals.PuzzleView;
import recompose.RecomposeScopeImplKt;
import saveable.StateHolder;

public final class BoardRenderer implements Function2 {
  public final StateHolder source;
  public final ComposableContent extra;

  public BoardRenderer(StateHolder source, ComposableContent extra, int changed) {
    this.source = source;
    this.extra = extra;
  }

  /**
   * The incoming flags are only cast to Integer; the call always passes updateChangedFlags(1),
   * whatever changed value was given to the constructor.
   */
  @Override
  public Object invoke(Object composer, Object flags) {
    Composer nativeComposer = (Composer) composer;
    ((Integer) flags).getClass();
    PuzzleView.ViewModelContent(
        this.source, this.extra, nativeComposer, RecomposeScopeImplKt.updateChangedFlags(1));

    return Unit.INSTANCE;
  }
}
