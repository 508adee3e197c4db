/*
 * Composable lambda with two modes chosen by kind: 0 renders createSafeAndroidView from a state
 * list and a collection, and any other kind renders a NavItem for a menu item and its click
 * function.
 */
package app.puzzles.compose;

import androidx.compose.runtime.Composer;
import app.navdrawer.NavMenuKt;
import kotlin.Unit;
import functions.Function1;
import functions.Function2;
import java.util.Collection;
import menu.MenuItem;
import recompose.RecomposeScopeImplKt;
import snapshots.StateList;

public final class ComposableRenderer implements Function2 {
  public final Object data;
  public final Object content;
  public final int kind;

  /**
   * The constructor's content argument is stored in data and temp in content; invoke casts both
   * according to kind, so a mismatched pair throws ClassCastException.
   */
  public ComposableRenderer(Object content, int changed, int kind, Object temp) {
    this.kind = kind;
    this.data = content;
    this.content = temp;
  }

  @Override
  public Object invoke(Object composer, Object flags) {
    int kind = this.kind;
    Composer nativeComposer = (Composer) composer;
    ((Integer) flags).getClass();
    switch (kind) {
      case 0:
        OverrideWarningTextProvider.createSafeAndroidView(
            (StateList) this.data,
            (Collection) this.content,
            nativeComposer,
            RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      default:
        break;
    }

    NavMenuKt.NavItem(
        (MenuItem) this.data, (Function1) this.content, nativeComposer, RecomposeScopeImplKt.updateChangedFlags(1));

    return Unit.INSTANCE;
  }
}
