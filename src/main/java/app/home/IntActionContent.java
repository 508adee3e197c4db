package app.home;

import lk.C_2;

public final class IntActionContent implements yk.a_2 {
   public final yk.l_2 $action;
   public final int $pageNumber;

   /**
    * The page number is bound here, and each call passes that same value to the action.
    */
   public IntActionContent(int pageNumber, yk.l_2 action) {
      this.$action = action;
      this.$pageNumber = pageNumber;
   }

   @Override
   public final Object invoke() {
      this.$action.invoke(Integer.valueOf(this.$pageNumber));
      return C_2.a;
   }
}
