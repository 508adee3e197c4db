/*
 * Composable lambda with two modes chosen by kind. Kind 0 provides local providers for a back
 * stack entry, state holder and content; any other kind asks a puzzles fragment to render its list
 * screen with a navigation controller and view model.
 */
package app.puzzles.compose;

import androidx.compose.runtime.Composer;
import app.navigation.BackStackEntry;
import app.navigation.NavController;
import app.puzzles.ui.PuzzlesViewModel;
import com.bravevan.myapplication.compose.puzzles.PuzzlesFragment;
import composables.ComposableContent;
import kotlin.Unit;
import functions.Function2;
import locals.PuzzleView;
import recompose.RecomposeScopeImplKt;
import saveable.StateHolder;

public final class PuzzleFragmentRenderer implements Function2 {
  public final Object owner;
  public final Object source;
  public final Object extra;
  public final int kind;

  /**
   * The owner, source and extra objects are cast according to kind at each invoke, so they must
   * match the chosen mode or a ClassCastException is thrown.
   */
  public PuzzleFragmentRenderer(Object owner, Object source, Object extra, int changed, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.source = source;
    this.extra = extra;
  }

  @Override
  public Object invoke(Object composer, Object flags) {
    int kind = this.kind;
    Composer nativeComposer = (Composer) composer;
    ((Integer) flags).getClass();
    switch (kind) {
      case 0:
        PuzzleView.ProvideLocalProviders(
            (BackStackEntry) this.owner,
            (StateHolder) this.source,
            (ComposableContent) this.extra,
            nativeComposer,
            RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
      default:
        break;
    }

    ((PuzzlesFragment) this.owner)
        .PuzzlesListScreen(
            (NavController) this.source,
            (PuzzlesViewModel) this.extra,
            nativeComposer,
            RecomposeScopeImplKt.updateChangedFlags(1));

    return Unit.INSTANCE;
  }
}
