package app.home;

import com.bravevan.myapplication.ui.navigation.ToolbarModes;

import java.util.List;

import kotlin.Unit;

/**
 * Holds every Toolbar argument so the same call can be repeated with whichever composer is passed
 * in.
 */
public final class ToolbarScreenContent implements kotlin.jvm.functions.Function2 {
   public final int $changed;
   public final int $changed1;
   public final int $default;
   public final List $items;
   public final int $pageNumber;
   public final kotlin.jvm.functions.Function1 $pageNumberChanges;
   public final kotlin.jvm.functions.Function0 content;
   public final kotlin.jvm.functions.Function0 leadingItem;
   public final kotlin.jvm.functions.Function0 moveToEndItem;
   public final boolean navActionsEnabled;
   public final ToolbarModes toolbarMode;
   public final kotlin.jvm.functions.Function0 trailingAction;
   public final kotlin.jvm.functions.Function0 trailingViewItems;
   public final boolean useToolbar;
   public final String viewTitle;

   public ToolbarScreenContent(List items, int pageNumber, kotlin.jvm.functions.Function1 pageNumberChanges, kotlin.jvm.functions.Function0 trailingViewItems, kotlin.jvm.functions.Function0 content, kotlin.jvm.functions.Function0 moveToEndItem, ToolbarModes toolbarMode, kotlin.jvm.functions.Function0 leadingItem, kotlin.jvm.functions.Function0 trailingAction, boolean useToolbar, String viewTitle, boolean navActionsEnabled, int changed, int changed1, int defaults) {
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
    * Only the composer argument is used; the change flags come from the stored fields.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ((Number)changedArg).intValue();
      androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2)composerArg;
      // The low bit is forced on in the first flag word before it goes through Aj.m.x. The second
      // word is passed unchanged.
      int changedFlags = Aj.m.x(this.$changed | 1);
      int changedFlags1 = Aj.m.x(this.$changed1);
      List items = this.$items;
      boolean actionsEnabled = this.navActionsEnabled;
      // The order must match Toolbar's parameters. Five of them are lambdas of the same type and
      // two are booleans, so swapped arguments would still compile.
      ToolbarKt.Toolbar(items, this.$pageNumber, this.$pageNumberChanges, this.trailingViewItems, this.content, this.moveToEndItem, this.toolbarMode, this.leadingItem, this.trailingAction, this.useToolbar, this.viewTitle, actionsEnabled, composer, changedFlags, changedFlags1, this.$default);
      return Unit.INSTANCE;
   }
}
