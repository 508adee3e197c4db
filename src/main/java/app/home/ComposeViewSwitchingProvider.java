package app.home;

import androidx.compose.ui.platform.ComposeView;

import com.bravevan.myapplication.ui.navigation.NavActivity;

import lk.C_2;

public final class ComposeViewSwitchingProvider implements yk.a_2 {
   public final int $id;
   /**
    * Holds an action for id 0 and a NavActivity for any other id. An object of the wrong kind
    * fails the cast.
    */
   public final Object $this_findSharedViewModel;

   public ComposeViewSwitchingProvider(Object target, int id) {
      this.$id = id;
      this.$this_findSharedViewModel = target;
   }

   @Override
   public final Object invoke() {
      switch(this.$id) {
         case 0: {
            yk.a_2 action = (yk.a_2)this.$this_findSharedViewModel;
            // A null action is skipped, and C_2.a is still returned.
            if(action != null) {
               action.invoke();
            }

            return C_2.a;
         }
         default: {
            // findViewById returns null when no view has this id, so this can return null.
            return (ComposeView)((NavActivity)this.$this_findSharedViewModel).findViewById(2131362059);
         }
      }
   }
}
