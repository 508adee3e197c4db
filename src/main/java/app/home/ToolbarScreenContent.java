/*
 * Captures every argument of one Toolbar call and replays it when invoked with a Composer, so the
 * same Toolbar content can be composed again with identical inputs. Only the flag words are
 * adjusted before the call. All other captured values pass through as stored.
 */
package app.home;

import com.bravevan.myapplication.ui.navigation.ToolbarModes;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToolbarScreenContent implements Function2 {
   /**
    * First changed-flag word from the captured call, reworked on each replay.
    */
   public final int $changed;
   public final int $changed1;
   /**
    * Default-argument mask, handed to Toolbar without change.
    */
   public final int $default;
   public final List $items;
   public final int $pageNumber;
   public final Function1 $pageNumberChanges;
   public final Function0 content;
   public final Function0 leadingItem;
   public final Function0 moveToEndItem;
   public final boolean navActionsEnabled;
   public final ToolbarModes toolbarMode;
   public final Function0 trailingAction;
   public final Function0 trailingViewItems;
   public final boolean useToolbar;
   public final String viewTitle;

   /**
    * Parameters arrive in the same order as Toolbar's arguments, which differs from the order the
    * fields are declared in.
    */
   public ToolbarScreenContent(List items, int pageNumber, Function1 pageNumberChanges, Function0 trailingViewItems, Function0 content, Function0 moveToEndItem, ToolbarModes toolbarMode, Function0 leadingItem, Function0 trailingAction, boolean useToolbar, String viewTitle, boolean navActionsEnabled, int changed, int changed1, int defaults) {
      this.$items = items;
      this.$pageNumber = pageNumber;
      this.$pageNumberChanges = pageNumberChanges;
      this.trailingViewItems = trailingViewItems;
      this.content = content;
      this.moveToEndItem = moveToEndItem;
      this.toolbarMode = toolbarMode;
      this.leadingItem = leadingItem;
      this.trailingAction = trailingAction;
      this.useToolbar = useToolbar;
      this.viewTitle = viewTitle;
      this.navActionsEnabled = navActionsEnabled;
      this.$changed = changed;
      this.$changed1 = changed1;
      this.$default = defaults;
   }

   /**
    * The second argument is read as a Number and its value discarded; only the captured flag words
    * reach Toolbar.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ((Number)changedArg).intValue();
      Composer composer = (Composer)composerArg;
      // The low bit is forced on in the first flag word before it goes through updateChangedFlags. The second
      // word is passed unchanged.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
      int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
      List items = this.$items;
      boolean actionsEnabled = this.navActionsEnabled;
      // Arguments must stay in Toolbar's parameter order. The composer is the one passed into this
      // call, not a captured one.
      ToolbarKt.Toolbar(items, this.$pageNumber, this.$pageNumberChanges, this.trailingViewItems, this.content, this.moveToEndItem, this.toolbarMode, this.leadingItem, this.trailingAction, this.useToolbar, this.viewTitle, actionsEnabled, composer, changedFlags, changedFlags1, this.$default);
      return Unit.INSTANCE;
   }
}
