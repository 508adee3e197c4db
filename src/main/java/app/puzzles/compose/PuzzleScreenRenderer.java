/*
 * Composable lambda holding the arguments for PuzzleScreen, namely a navigation controller, graph,
 * modifier, alignment and four callbacks, and rendering that screen with whatever composer invokes
 * it.
 */
package app.puzzles.compose;

import androidx.compose.runtime.Composer;
import app.navigation.NavController;
import app.navigation.NavGraph;
import kotlin.Unit;
import functions.Function1;
import functions.Function2;
import recompose.RecomposeScopeImplKt;
import ui.Alignment;
import ui.Modifier2;

public final class PuzzleScreenRenderer implements Function2 {
  public final NavController state;
  public final NavGraph actions;
  public final Modifier2 modifier;
  public final Alignment options;
  public final Function1 onBack;
  public final Function1 onSelect;
  public final Function1 onShare;
  public final Function1 onClose;
  /**
   * Changed flags supplied at construction; the OR with 1 in invoke keeps their lowest bit set.
   */
  public final int changed;

  public PuzzleScreenRenderer(
      NavController state,
      NavGraph actions,
      Modifier2 modifier,
      Alignment options,
      Function1 onBack,
      Function1 onSelect,
      Function1 onShare,
      Function1 onClose,
      int changed) {
    this.state = state;
    this.actions = actions;
    this.modifier = modifier;
    this.options = options;
    this.onBack = onBack;
    this.onSelect = onSelect;
    this.onShare = onShare;
    this.onClose = onClose;
    this.changed = changed;
  }

  /**
   * The second argument is only cast to Integer. Example: changed 2 yields 2 | 1 = 3 before
   * updateChangedFlags.
   */
  @Override
  public Object invoke(Object composer, Object flags) {
    Composer nativeComposer = (Composer) composer;
    ((Integer) flags).getClass();
    PuzzleScreenKt.PuzzleScreen(
        state,
        actions,
        modifier,
        options,
        onBack,
        onSelect,
        onShare,
        onClose,
        nativeComposer,
        RecomposeScopeImplKt.updateChangedFlags(changed | 1));

    return Unit.INSTANCE;
  }
}
