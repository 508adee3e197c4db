/*
 * Adapts a one-argument handler into a three-argument function: only the first argument, cast to
 * Throwable, is passed on, and Unit is returned.
 */
package rx.functions;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ErrorHandler implements Function3 {
   public final Function1 handler;

   public ErrorHandler(Function1 handler) {
      this.handler = handler;
   }

   public final Object invoke(Object cause, Object value, Object context) {
      this.handler.invoke((Throwable)cause);
      return Unit.INSTANCE;
   }
}
