/*
 * Composable lambda that captures a navigation controller, modifier, placement and five callbacks
 * and renders PuzzleScreenBox with them on each invoke.
 */
package app.puzzles.compose;

import androidx.compose.runtime.Composer;
import app.navigation.NavController;
import kotlin.Unit;
import functions.Function1;
import functions.Function2;
import recompose.RecomposeScopeImplKt;
import ui.Modifier2;
import ui.Placement;

public final class PuzzleScreenBoxRenderer implements Function2 {
  public final NavController state;
  public final Modifier2 modifier;
  public final Placement options;
  public final Function1 onOpen;
  public final Function1 onBack;
  public final Function1 onSelect;
  public final Function1 onShare;
  public final Function1 onClose;

  /**
   * Whatever changed value is given here, invoke always passes updateChangedFlags(49) to
   * PuzzleScreenBox.
   */
  public PuzzleScreenBoxRenderer(
      NavController state,
      Modifier2 modifier,
      Placement options,
      Function1 onOpen,
      Function1 onBack,
      Function1 onSelect,
      Function1 onShare,
      Function1 onClose,
      int changed) {
    this.state = state;
    this.modifier = modifier;
    this.options = options;
    this.onOpen = onOpen;
    this.onBack = onBack;
    this.onSelect = onSelect;
    this.onShare = onShare;
    this.onClose = onClose;
  }

  /**
   * Only the composer is used for rendering; the flags argument is cast to Integer, which throws
   * if it is not one.
   */
  @Override
  public Object invoke(Object composer, Object flags) {
    Composer nativeComposer = (Composer) composer;
    ((Integer) flags).getClass();
    PuzzleScreenKt.PuzzleScreenBox(
        state,
        modifier,
        options,
        onOpen,
        onBack,
        onSelect,
        onShare,
        onClose,
        nativeComposer,
        RecomposeScopeImplKt.updateChangedFlags(49));

    return Unit.INSTANCE;
  }
}
