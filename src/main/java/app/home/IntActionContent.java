/*
 * Zero-argument callback that passes its stored page number, boxed, to a one-argument action and
 * returns Unit; page 3 results in action(3).
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntActionContent implements Function0<Object> {
   public final Function1<Object, Object> $action;
   public final int $pageNumber;

   public IntActionContent(int pageNumber, Function1<Object, Object> action) {
      this.$action = action;
      this.$pageNumber = pageNumber;
   }

   @Override
   public final Object invoke() {
      this.$action.invoke(Integer.valueOf(this.$pageNumber));
      return Unit.INSTANCE;
   }
}
