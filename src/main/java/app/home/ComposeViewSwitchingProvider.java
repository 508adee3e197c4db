/*
 * Runs one of two zero-argument behaviors chosen by the stored id. The single stored object is
 * cast differently in each branch, so it must fit the id given at construction.
 */
package app.home;

import androidx.compose.ui.platform.ComposeView;

import com.bravevan.myapplication.ui.navigation.NavActivity;

import kotlin.Unit;

public final class ComposeViewSwitchingProvider implements kotlin.jvm.functions.Function0 {
   public final int $id;
   public final Object $this_findSharedViewModel;

   public ComposeViewSwitchingProvider(Object target, int id) {
      this.$id = id;
      this.$this_findSharedViewModel = target;
   }

   @Override
   public final Object invoke() {
      switch(this.$id) {
         case 0: {
            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)this.$this_findSharedViewModel;
            // A null action is skipped, and Unit.INSTANCE is still returned.
            if(action != null) {
               action.invoke();
            }

            return Unit.INSTANCE;
         }
         default: {
            // Any id other than 0, including negatives, lands here. A target that is not a
            // NavActivity fails the cast with ClassCastException.
            return (ComposeView)((NavActivity)this.$this_findSharedViewModel).findViewById(2131362059);
         }
      }
   }
}
